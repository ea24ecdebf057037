package ast;

/**
  Abstract Syntax Tree for the super class of a class declaration
*/
public class EXTENDS extends DECLARATION
{
  public EXTENDS (String ident, int pos)
  {
    super(ident,pos);
  }

  public String toString(int indent)
  { return blanks(indent)  + "<EXTENDS " +
                   "ident=\""  + ident + "\" " +
                   "pos=\""  + position + "\"/>\n";
  }
}
