/*
 * Turns a source file into tokens by driving the automaton in LexTable: each nextToken call
 * restarts at the start state, lets action build the lexeme, and follows class-based transitions
 * until a state accepts.
 */
package lexer;

import java.io.IOException;

public class Lex
{
  Input input;

  public Lex(String fileName) throws IOException
  { input = new Input(fileName);
  }

  public Token nextToken()
  {
    int state = LexTable.STARTSTATE;
    while (true)
    { int ch = input.current();
      LexTable.action(state,input);
      if (LexTable.ACCEPT[state])
      { int t = LexTable.TOKEN[state];
        // identifier token: check whether it is a keyword
        if (t == 28)
          t = Token.keyword(LexTable.tokenValue());
        return new Token(t,LexTable.tokenStart(),LexTable.tokenValue());
      }
      int c = Char.classify(ch);
      int nextstate = LexTable.NEXTSTATE[state][c];
      // Without advancing, the next state examines the same character again, giving one-character
      // lookahead.
      if (LexTable.ADVANCE[state][c])
        input.advance();
      state = nextstate;
    }
  }

  /**
   * Prints every token of the file named by the first argument, stopping after the end-of-input
   * token.
   */
  public static void main(String [] args) throws IOException
  {
    Lex lex = new Lex(args[0]);
    System.out.println("<block>");
    Token t;
    do
    { t = lex.nextToken();
      System.out.println("   " + t.toString());    } while (t.kind != 72);  // end of input
    System.out.println("</block>");
  }
}
