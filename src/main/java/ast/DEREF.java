/*
 * Designator selector for a dereference; it has no name of its own and prints the rest of the
 * chain, which ends in DESNULL, as its child.
 */
package ast;

/**
  Abstract Syntax Tree for a dereference selector
*/
public class DEREF extends DESIGNATOR
{
  public DEREF (DESIGNATOR next, int pos)
  {
    super(pos);
    this.next = next;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<DEREF " +
                "pos=\"" + position + "\">\n";
    s += next.toString(indent+1);
    s += blanks(indent)+ "</DEREF>\n";
    return s;
  }
}
