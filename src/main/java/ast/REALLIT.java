/*
 * Real-number literal node kept as source text, printed by toString as one self-closing element.
 */
package ast;

/**
  Abstract Syntax Tree
 */
public class REALLIT extends LITERAL
{
  public REALLIT(String literal, int pos)
  {
    super(literal, pos);
  }

  public String toString(int indent)
  { return blanks(indent)  + "<REALLIT " +
                   "literal=\""  + literal + "\" " +
                   "pos=\""      + position + "\"/>\n";
  }
}
