/*
 * Designator node naming a variable, with next holding the following designator, which toString
 * prints nested one level deeper inside the VARREF element.
 */
package ast;

/**
  Variable Reference
  Abstract Syntax Tree
*/
public class VARREF extends DESIGNATOR
{
  public String ident;

  public VARREF(String ident, DESIGNATOR next, int pos)
  {
    super(pos);
    this.ident = ident;
    this.next = next;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<VARREF ident=\"" + ident +
                    "\" pos=\"" + position + "\">\n";
    s += next.toString(indent+1);
    s += blanks(indent)+ "</VARREF>\n";
    return s;
  }
}
