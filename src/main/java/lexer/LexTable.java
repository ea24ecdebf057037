/*
 * A table-driven lexical automaton stored in static arrays that the static block fills once: for
 * each state and character class, NEXTSTATE gives the next state and ADVANCE says whether the
 * character is consumed, while ACCEPT and TOKEN mark final states and their token kinds. The
 * action routine builds the lexeme and its start position in static fields that tokenValue and
 * tokenStart read back.
 */
package lexer;

/**
  Lexical Scanner automaton
 */
class LexTable
{
  public static int [] [] NEXTSTATE  = new int [100] [];
  public static boolean [] ACCEPT    = new boolean [100];
  public static int []     TOKEN     = new int [100];
  public static boolean [] [] ADVANCE   = new boolean [100] [];
  public static final int OTHER      = -1;
  public static final int ANY        = -2;
  public static final int ERRORSTATE    = 99;
  public static final int STARTSTATE = 0;
  
  /**
   * Adds a non-accepting state from {class, target} pairs applied in order, so a leading OTHER or
   * ANY default is overridden by later pairs; for example state 3 goes to 49 consuming a class-2
   * character, and to 48 without consuming anything else.
   */
  static void add(int state0, int[][] s)
  { NEXTSTATE[state0] = new int[100];
    ADVANCE[state0] = new boolean[100];
    for (int i = 0; i < s.length; i++)
        if (s[i][0] == OTHER)
         for (int j = 0; j<=29; j++) 
           { NEXTSTATE[state0][j] = s[i][1]; ADVANCE[state0][j] = false; }
        else if (s[i][0] == ANY)
         for (int j = 0; j<=29; j++) 
           { NEXTSTATE[state0][j] = s[i][1]; ADVANCE[state0][j] = true; }
        else 
         { NEXTSTATE[state0][s[i][0]] = s[i][1]; ADVANCE[state0][s[i][0]] = true;}
    ACCEPT[state0] = false;
  }
  
  /**
   * Adds an accepting state; its all-false ADVANCE row keeps action from appending the lookahead
   * character.
   */
  static void add(int state0, int token)
  { ACCEPT[state0] = true;
    TOKEN[state0] = token;
    ADVANCE[state0] = new boolean[100];
  }
  
  /**
   * From the start, classes 0 and 24 are consumed without leaving state 0, and unlisted classes
   * reach state 1 unconsumed, so state 1 sees that character again as the lexeme's first.
   */
  static
  { add(STARTSTATE,new int[][] { { OTHER, 1 }, { 0, 0 }, { 24, 0 }, { 28, 36 } });
    add(1,new int[][] { { 29, ERRORSTATE }, { 1, 2 }, { 2, 3 }, { 3, 4 }, { 4, 5 }, { 5, 6 }, { 6, 7 }, { 7, 8 }, { 8, 9 }, { 9, 10 }, { 10, 11 }, { 11, 12 }, { 12, 13 }, { 13, 14 }, { 14, 15 }, { 15, 16 }, { 16, 17 }, { 17, 18 }, { 18, 19 }, { 19, 20 }, { 20, 21 }, { 21, 22 }, { 22, 29 }, { 27, 29 }, { 23, 31 }, { 25, 33 }, { 26, 50 } });
    add(2,1);
    add(3,new int[][] { { OTHER, 48 }, { 2, 49 } });
    add(4,3);
    add(5,4);
    add(6,5);
    add(7,new int[][] { { OTHER, 23 }, { 18, 24 } });
    add(8,7);
    add(9,9);
    add(10,10);
    add(11,11);
    add(12,new int[][] { { OTHER, 44 }, { 3, 45 } });
    add(13,13);
    add(14,new int[][] { { OTHER, 37 }, { 23, 38 } });
    add(15,15);
    add(16,16);
    add(17,17);
    add(18,18);
    add(19,19);
    add(20,new int[][] { { OTHER, 25 }, { 18, 26 } });
    add(21,new int[][] { { OTHER, 27 }, { 18, 28 } });
    add(22,24);
    add(23,8);
    add(24,6);
    add(25,21);
    add(26,20);
    add(27,22);
    add(28,23);
    add(29,new int[][] { { OTHER, 30 }, { 22, 29 }, { 27, 29 }, { 23, 29 } });
    add(30,28);
    add(31,new int[][] { { OTHER, 32 }, { 23, 31 }, { 13, 38 } });
    add(32,25);
    add(33,new int[][] { { ANY, 33 }, { 25, 34 }, { 24, 35 }, { 28, 35 } });
    add(34,27);
    add(35,75);
    add(36,72);
    add(37,14);
    add(38,new int[][] { { OTHER, 42 }, { 23, 38 }, { 27, 39 } });
    add(39,new int[][] { { ANY, 43 }, { 1, 40 }, { 2, 40 }, { 23, 41 } });
    add(40,new int[][] { { ANY, 43 }, { 23, 41 } });
    add(41,new int[][] { { OTHER, 42 }, { 23, 41 } });
    add(42,26);
    add(43,76);
    add(44,12);
    add(45,new int[][] { { ANY, 45 }, { 28, 47 }, { 3, 46 } });
    add(46,new int[][] { { ANY, 45 }, { 28, 47 }, { 3, 46 }, { 12, 0 } });
    add(47,78);
    add(48,2);
    add(49,new int[][] { { ANY, 49 }, { 28, 0 }, { 24, 0 } });
    add(50,new int[][] { { ANY, 51 }, { 26, 54 }, { 24, 53 }, { 28, 53 } });
    add(51,new int[][] { { ANY, 53 }, { 26, 52 } });
    add(52,73);
    add(53,79);
    add(54,80);
    add(ERRORSTATE,77);
  }
  
  static StringBuffer value = new StringBuffer();
  static int position;
  /**
   * Runs before each transition: the start state records only the position, so skipped characters
   * stay out of the value; state 1 starts a new buffer; later states append the character only
   * when their transition consumes it.
   */
  public static void action(int state, Input input)
  { int c = input.current();
    if (state == STARTSTATE)
      position = input.position();
    else
    if (state == 1)
    { value = new StringBuffer(100).append((char) c);
      position = input.position();
    }
    else 
    if (ADVANCE[state][Char.classify(c)])
      value.append((char) c);
    else
    if (state == 34 || state == 52)
      value = new StringBuffer(value.substring(1,value.length()-1));
  }
  static int tokenStart()
  { return position;
  }
  static String tokenValue()
  { return value.toString();
  }
}
