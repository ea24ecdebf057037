/*
 * String literal node kept as its source text, printed by toString as one self-closing element.
 */
package ast;

/**
  Abstract Syntax Tree
 */
public class STRINGLIT extends LITERAL
{
  public STRINGLIT(String literal, int pos)
  {
    super(literal, pos);
  }

  public String toString(int indent)
  { return blanks(indent)  + "<STRINGLIT " +
                   "literal=\""  + literal + "\" " +
                   "pos=\""      + position + "\"/>\n";
  }
}
