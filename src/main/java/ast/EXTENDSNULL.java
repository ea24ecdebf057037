package ast;

/**
  Abstract Syntax Tree for a class declaration without EXTENDS
*/
public class EXTENDSNULL extends EXTENDS
{
  public EXTENDSNULL (int pos)
  {
    super(null,pos);
  }

  public String toString(int indent)
  { return blanks(indent) +
                "<EXTENDSNULL " + "pos=\"" + position + "\"/>\n";
  }
}
