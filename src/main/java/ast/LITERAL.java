package ast;

/**
  Abstract Syntax Tree for literals; holds the literal text
 */
public class LITERAL extends EXPRESSION
{
  public String literal;

  public LITERAL (String literal, int pos)
  {
    super(pos);
    this.literal = literal;
  }
}
