/*
 * Statement node carrying only a text value and a position; toString prints both as attributes of
 * one self-closing element.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class SPECIAL extends STATEMENT
{
  public String value;

  public SPECIAL (String value, int pos)
  {
    super(pos);
    this.value = value;
  }
  
  public String toString(int indent)
  { return blanks(indent)  + "<SPECIAL " +
                   "value=\""  + value.toString() + "\"" +
                   " pos=\""    + position + "\"/>\n";
  }
}
