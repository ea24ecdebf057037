/*
 * Designator selector for an array index; toString prints the index expression before the rest of
 * the chain, so the subscript appears ahead of later selectors.
 */
package ast;

/**
  Abstract Syntax Tree for an array index selector
*/
public class INDEX extends DESIGNATOR
{
  public EXPRESSION index;

  public INDEX (EXPRESSION index, DESIGNATOR next, int pos)
  {
    super(pos);
    this.index = index;
    this.next = next;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<INDEX " +
                "pos=\"" + position + "\">\n";
    s += index.toString(indent+1);
    s += next.toString(indent+1);
    s += blanks(indent)+ "</INDEX>\n";
    return s;
  }
}
