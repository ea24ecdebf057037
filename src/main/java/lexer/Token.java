package lexer;

/**
  Token: kind, source line and text
 */
public class Token
{
  /** NAME of each kind, indexed by kind; null for unused kinds. */
  static final String [] NAMES = {
    null, "PLUS", "MINUS", "TIMES", "DIVIDE", "MOD", "ASSIGN", "ENUMSEL", "COLON", "COMMA",
    "LBRACKET", "RBRACKET", "LPAREN", "RPAREN", "PERIOD", "SEMICOLON", "DEREF", "CLASSSEL",
    "NARROW", "EQ", "GE", "GT", "LT", "LE", "NE", "INTLIT", "REALLIT", "STRINGLIT", "IDENTIFIER",
    "AND", "OR", "ISA", null, "TRUNC", "FLOAT", "NOT", "PROGRAM", "PROCEDURE", "VAR", "BEGIN",
    "END", null, "NEW", "TYPE", "WRITE", "READ", "WRITELN", null, "EXTENDS", "REF", "ENUM",
    "CONST", "ARRAY", "RECORD", "METHOD", "CLASS", "OF", null, null, "DO", null, "IF", "THEN",
    "ELSE", "ENDIF", "LOOP", "ENDLOOP", "EXIT", "WHILE", "REPEAT", "UNTIL", "ENDWHILE", "EOF",
    "CHARLIT", null, "BADSTRING", "BADREAL", "BADCHAR", "BADCOMMENT", "BADCHARLIT", "EMPTYCHARLIT",
    "SPECIAL"
  };

  /** PRINT form of each kind, indexed by kind; null for unused kinds. */
  static final String [] PRINTS = {
    null, "+", "-", "*", "/", "%", ":=", "!", ":", ",", "[", "]", "(", ")", ".", ";", "^", "@",
    "?", "=", ">=", ">", "<", "<=", "#", "integer literal", "real literal", "string literal",
    "identifier", "AND", "OR", "ISA", null, "TRUNC", "FLOAT", "NOT", "PROGRAM", "PROCEDURE", "VAR",
    "BEGIN", "END", null, "NEW", "TYPE", "WRITE", "READ", "WRITELN", null, "EXTENDS", "REF",
    "ENUM", "CONST", "ARRAY", "RECORD", "METHOD", "CLASS", "OF", null, null, "DO", null, "IF",
    "THEN", "ELSE", "ENDIF", "LOOP", "ENDLOOP", "EXIT", "WHILE", "REPEAT", "UNTIL", "ENDWHILE",
    "end of input", "character literal", null, "unterminated string", "malformed real",
    "illegal character", "unterminated comment", "malformed character literal",
    "empty character literal", "SPECIAL"
  };

  public int kind;
  int position;
  String value;

  public Token(int kind, int position, String value)
  { this.kind = kind;
    this.position = position;
    this.value = value;
  }

  public int getKind()
  { return kind;
  }

  public int getPosition()
  { return position;
  }

  public String getValue()
  { return value;
  }

  /**
   * Answers the kind of a keyword spelled exactly as its NAME, else 28, the identifier kind. The
   * keywords are the kinds from 29 up whose NAME and PRINT forms are the same.
   */
  public static int keyword(String text)
  { for (int k = 29; k < NAMES.length; k++)
      if (text.equals(NAMES[k]) && text.equals(PRINTS[k]))
        return k;
    return 28;
  }

  public static String token2string(int kind)
  { return NAMES[kind];
  }

  public static String token2stringPrint(int kind)
  { return PRINTS[kind];
  }

  public String toString()
  { return "<TOKEN kind=\"" + NAMES[kind] + "\" pos=\"" + position + "\" value=\"" + value + "\"/>";
  }
}
