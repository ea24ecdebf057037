package ast;

/**
  Abstract syntax tree for statements
*/
public class EXIT extends STATEMENT
{
  public EXIT (int pos)
  {
    super(pos);
  }

  public String toString(int indent)
  { return blanks(indent) + "<EXIT " +
                "pos=\"" + position + "\"/>\n";
  }
}
