/*
 * Leaf node for a character literal, printed as one self-closing element with the literal text and
 * line.
 */
package ast;

/**
  Abstract Syntax Tree
 */
public class CHARLIT extends LITERAL
{
  public CHARLIT(String literal, int pos)
  {
    super(literal, pos);
  }

  public String toString(int indent)
  { return blanks(indent)  + "<CHARLIT " +
                   "literal=\""  + literal + "\" " +
                   "pos=\""      + position + "\"/>\n";
  }
}
