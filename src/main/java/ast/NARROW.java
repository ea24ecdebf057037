package ast;

/**
  Abstract Syntax Tree for a narrowing to the class named ident
*/
public class NARROW extends DESIGNATOR
{
  public String ident;

  public NARROW (String ident, DESIGNATOR next, int pos)
  {
    super(pos);
    this.ident = ident;
    this.next = next;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<NARROW ident=\"" + ident +
                    "\" pos=\"" + position + "\">\n";
    s += next.toString(indent+1);
    s += blanks(indent)+ "</NARROW>\n";
    return s;
  }
}
