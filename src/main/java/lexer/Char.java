package lexer;

/**
  Character classes, the columns of LexTable.NEXTSTATE
 */
public class Char
{
  /** The characters of classes 0 to 21, each at the index of its class. */
  static final String SINGLES = " +-*/%:!,[]().;^@?=><#";

  /**
   * Answers the class 0..29 of a character; -1, the end of input, is class 28.
   */
  public static int classify(int ch)
  { if (ch == -1) return 28;
    if (ch == '\t' || ch == '\r') return 0;
    if (ch == '\n') return 24;
    if (ch == '"') return 25;
    if (ch == '\'') return 26;
    if (ch == 'E' || ch == 'e') return 27;
    if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) return 22;
    if (ch >= '0' && ch <= '9') return 23;
    int i = SINGLES.indexOf(ch);
    return i >= 0 ? i : 29;
  }
}
