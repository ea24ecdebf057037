/*
 * Assignment statement node pairing a designator target with an expression source; toString prints
 * the target before the source, each one level deeper and neither null.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class ASSIGN extends STATEMENT
{
  public DESIGNATOR left;
  public EXPRESSION right;

  public ASSIGN (DESIGNATOR left, EXPRESSION right, int pos)
  {
    super(pos);
    this.left = left;
    this.right = right;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<ASSIGN " +
                "pos=\"" + position + "\">\n";
    s += left.toString(indent+1);
    s += right.toString(indent+1);
    s += blanks(indent)+ "</ASSIGN>\n";
    return s;
  }
}
