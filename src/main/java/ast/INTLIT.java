/*
 * Leaf node for an integer literal kept as its source text, printed as one self-closing element.
 */
package ast;

/**
  Abstract Syntax Tree
 */
public class INTLIT extends LITERAL
{
  public INTLIT(String literal, int pos)
  {
    super(literal, pos);
  }

  public String toString(int indent)
  { return blanks(indent)  + "<INTLIT " +
                   "literal=\""  + literal + "\" " +
                   "pos=\""      + position + "\"/>\n";
  }
}
