package ast;

/**
  Abstract Syntax Tree for the end of a declaration list
*/
public class DECLNULL extends DECLS
{
  public DECLNULL (int pos)
  {
    super(pos);
  }

  public String toString(int indent)
  { return blanks(indent) +
                "<DECLNULL " + "pos=\"" + position + "\"/>\n";
  }
}
