package ast;

/**
  Abstract Syntax Tree for the end of a designator chain
*/
public class DESNULL extends DESIGNATOR
{
  public DESNULL (int pos)
  {
    super(pos);
  }

  public String toString(int indent)
  { return blanks(indent) +
                "<DESNULL " + "pos=\"" + position + "\"/>\n";
  }
}
