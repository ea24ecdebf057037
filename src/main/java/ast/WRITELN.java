/*
 * Statement node with nothing but its position, printed as one self-closing element.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class WRITELN extends STATEMENT
{
  public WRITELN (int pos)
  {
    super(pos);
  }
  
  public String toString(int indent)
  { return blanks(indent) + "<WRITELN " +
                "pos=\"" + position + "\"/>\n";
  }
}
