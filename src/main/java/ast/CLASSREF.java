package ast;

/**
  Abstract Syntax Tree for a class field or method selector
*/
public class CLASSREF extends DESIGNATOR
{
  public String ident;

  public CLASSREF (String ident, DESIGNATOR next, int pos)
  {
    super(pos);
    this.ident = ident;
    this.next = next;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<CLASSREF ident=\"" + ident +
                    "\" pos=\"" + position + "\">\n";
    s += next.toString(indent+1);
    s += blanks(indent)+ "</CLASSREF>\n";
    return s;
  }
}
