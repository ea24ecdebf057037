package lexer;

import java.util.BitSet;

/**
  Set of token kinds
 */
public class TokenSet
{
  BitSet kinds = new BitSet();

  public TokenSet(int... kinds)
  { for (int k : kinds)
      this.kinds.set(k);
  }

  public boolean member(Token t)
  { return member(t.getKind());
  }

  public boolean member(int kind)
  { return kinds.get(kind);
  }

  /**
   * Answers a new set holding the members of both.
   */
  public TokenSet union(TokenSet other)
  { TokenSet u = new TokenSet();
    u.kinds.or(kinds);
    u.kinds.or(other.kinds);
    return u;
  }

  /**
   * The members' PRINT forms (print) or NAME forms, in ascending kind order, joined by blanks.
   */
  public String toString(boolean print)
  { String s = "";
    for (int k = kinds.nextSetBit(0); k >= 0; k = kinds.nextSetBit(k + 1))
      s += (s.isEmpty() ? "" : " ") + (print ? Token.token2stringPrint(k) : Token.token2string(k));
    return s;
  }
}
