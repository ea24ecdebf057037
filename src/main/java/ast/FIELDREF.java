/*
 * Designator selector for a record field named ident; the rest of the selector chain must be
 * non-null and prints nested one level deeper.
 */
package ast;

/**
  Abstract Syntax Tree for a record field selector
*/
public class FIELDREF extends DESIGNATOR
{
  public String ident;

  public FIELDREF (String ident, DESIGNATOR next, int pos)
  {
    super(pos);
    this.ident = ident;
    this.next = next;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<FIELDREF ident=\"" + ident +
                    "\" pos=\"" + position + "\">\n";
    s += next.toString(indent+1);
    s += blanks(indent)+ "</FIELDREF>\n";
    return s;
  }
}
