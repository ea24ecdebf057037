package ast;

/**
  Abstract Syntax Tree for the end of an actual parameter list
*/
public class ACTUALNULL extends ACTUAL
{
  public ACTUALNULL (int pos)
  {
    super(pos);
  }

  public String toString(int indent)
  { return blanks(indent) +
                "<ACTUALNULL " + "pos=\"" + position + "\"/>\n";
  }
}
