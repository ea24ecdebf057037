package parser;

import ast.ACTUAL;
import ast.ACTUALNULL;
import ast.ARRAYDECL;
import ast.ASSIGN;
import ast.BINARY;
import ast.CHARLIT;
import ast.CLASSDECL;
import ast.CLASSFIELDDECL;
import ast.CLASSREF;
import ast.CONSTDECL;
import ast.DECLARATION;
import ast.DECLNULL;
import ast.DECLS;
import ast.DEREF;
import ast.DESIGNATOR;
import ast.DESNULL;
import ast.ENUMDECL;
import ast.ENUMIDDECL;
import ast.ENUMREF;
import ast.EXIT;
import ast.EXPRESSION;
import ast.EXTENDS;
import ast.EXTENDSNULL;
import ast.FIELDDECL;
import ast.FIELDREF;
import ast.FORMALDECL;
import ast.IF1;
import ast.IF2;
import ast.INDEX;
import ast.INTLIT;
import ast.ISA;
import ast.LOOP;
import ast.METHODDECL;
import ast.NARROW;
import ast.NEW;
import ast.PROCCALL;
import ast.PROCDECL;
import ast.PROGRAM;
import ast.READ;
import ast.REALLIT;
import ast.RECORDDECL;
import ast.REFDECL;
import ast.REPEAT;
import ast.SPECIAL;
import ast.STATEMENT;
import ast.STATNULL;
import ast.STATS;
import ast.STRINGLIT;
import ast.UNARY;
import ast.VARDECL;
import ast.VARREF;
import ast.WHILE;
import ast.WRITE;
import ast.WRITELN;

import lexer.Lex;
import lexer.Token;
import lexer.TokenSet;

public class Parse { 

  Lex scanner;
  Token current;

  public Parse(String fname) throws Exception {
    scanner = new Lex(fname);
    // The first token is read here so that current is valid before any rule runs lookahead.
    current = scanner.nextToken();
  }

// tracing functions
// enable TRACE to trace grammar rules and token matching
  boolean TRACE = false;
  int level = 0;

  /**
   * The nesting level changes even when tracing is off. Every ENTER needs a matching EXIT, or the
   * trace indentation drifts.
   */
  void ENTER(String rule) {
      if(TRACE) {
          for(int i=0;i<level;i++) System.out.print("   ");
          System.out.println("ENTER " + rule + " " + current.toString());
      }
      level++;
  }

  void EXIT(String rule) {
      level--;
      if (TRACE) {
          for (int i = 0; i < level; i++) System.out.print("   ");
          System.out.println("EXIT " + rule + " " + current.toString());
      }
  }

  boolean lookahead(int token) { return current.getKind()==token; }

  boolean lookahead(TokenSet f) {
      return f.member(current);
  }

  void match(int token) { match(new TokenSet(token)); }

  void match(TokenSet f) {
      if (lookahead(f)) {
          // The next token is read before current is replaced, so the trace can print both.
          Token nexttoken = scanner.nextToken();
          if(TRACE) {
          for(int i=0;i<level;i++) System.out.print("   ");
          System.out.println("MATCHED " + Token.token2string(current.getKind()) + " NEXT " + Token.token2string(nexttoken.getKind()));
          }
          current = nexttoken;
      }
      else {
          error(f);
      }
  }

  // skip tokens until the end of input or a token in the given set
  void synch(TokenSet f) {
    // Stops without consuming the stopping token, so a caller can still match it. EOF (72) is the
    // token program() matches last, so skipping never runs past it.
    while ( ! lookahead(72)) {
        int k = current.getKind();
        if (k==72 || f.member(k)) return;
        if (TRACE) System.out.println("SKIPPING " + current.toString());
        current = scanner.nextToken();
      }
  }

  /**
   * Prints the report to standard output and ends the process with status 0, so the first syntax
   * error ends the whole parse. Callers never see a return from a failed match, and the nulls left
   * in stat, decl and factor are never handed back.
   */
  void error(TokenSet f) {
    String x = "<SYNTAX_ERROR pos=\"" + current.getPosition() + "\" " +
	       "\n   expected=\"" + f.toString(false) + "\" " +
	       "\n   found=\"" + Token.token2stringPrint(current.getKind()) + "\"/>";	
    System.out.println(x);
    System.exit(0);  
  }

  /** Alternative syntax error report that takes a second token set and
      does not stop the parse. This parser does not use this version. */

  void error(TokenSet f, TokenSet syn) {
    String x = "SYNTAX ERROR LINE " + current.getPosition() + ": EXPECTED " + f.toString(true) +
	       " FOUND " + Token.token2stringPrint(current.getKind());
    System.err.println(x);
    
  }



/** Nonterminal structural constant sets **/
  TokenSet decl_FIRST = new TokenSet(38, 51, 43, 37, 54);

  TokenSet decl_SYNCH = new TokenSet(15);

  TokenSet typedecl_FIRST = new TokenSet(52, 53, 49, 50, 55);

  TokenSet stat_FIRST = new TokenSet(28,
      61, 68, 69, 65, 67, 
      45, 81, 44, 46, 12);

  TokenSet assignORcall_FIRST = new TokenSet(
                   6, 12);

  TokenSet stat_FOLLOW = new TokenSet(15);

  TokenSet expression_FIRST = new TokenSet(35,
            33, 34, 2, 28, 25, 
            27, 73, 12, 26, 42);

  TokenSet logical_FIRST = new TokenSet(29, 30);

  TokenSet relational_FIRST = new TokenSet(
          19, 24, 21, 20, 22, 
          23, 31);

  TokenSet unary_FIRST = new TokenSet(35,
            33, 34, 2);

  TokenSet factor_FIRST = new TokenSet(28, 
        25, 27, 26, 73, 12, 
        35, 33, 34, 2, 42);

  TokenSet expr_FIRST = new TokenSet(1, 2);

  TokenSet term_FIRST = new TokenSet(3,
                   5, 4);

  TokenSet formals_FIRST = new TokenSet(28, 38);


  public PROGRAM program() {
      ENTER("PROGRAM");
      int pos = current.getPosition();
      match(36);
      // Each token's value must be read before match, because match replaces current with the next
      // token. The same read-then-match order recurs in every rule that keeps a name or literal
      // text.
      String name = current.getValue();
      match(28);
      match(15);
      DECLS decls = decls();
      STATS statlist = block();
      // The block must be followed by PERIOD (14) and then EOF (72). Nothing may come after EOF.
      match(14);
      match(72);

      PROGRAM prog = new PROGRAM(name, decls, statlist, pos);

      EXIT("PROGRAM");
      return prog;
  }

  STATS block() {
      ENTER("block");
      match(39);
      STATS returnList = stats();
      match(40);
      EXIT("block");
      return returnList;
  }

  STATS stats() {
      ENTER("stats");
      STATS returnList = new STATNULL(current.getPosition());
      // The recursive stats() call consumes every following statement and returns only when the
      // lookahead is outside stat_FIRST. This loop therefore runs at most once, and the list comes
      // out right-nested and ends in a STATNULL positioned at the token after it.
      while (lookahead(stat_FIRST)) {
          STATEMENT thisStat = stat();
          // The STATS node takes the position of the separator after the statement, not of the
          // statement itself.
          int pos = current.getPosition();
          match(15);
          STATS restOfList = stats();
          returnList = new STATS(thisStat, restOfList, pos);
      }
      EXIT("stats");
      return returnList;
  }

  TokenSet stat_SYNCH = stat_FOLLOW.union(decl_FIRST);

  // stat       ::=  assignORcall
  //             |   if
  //             |   while
  //             |   repeat
  //             |   loop
  //             |   exit
  //             |   read
  //             |   special
  //             |   write
  //             |   writeln
  STATEMENT stat() {
      STATEMENT thisStat = null;
      if (lookahead(28)) {thisStat = assignORcall();}
      else if (lookahead(61)) {thisStat = if_();}
      else if (lookahead(68)) {thisStat = while_();}
      else if (lookahead(69)) {thisStat = repeat();}
      else if (lookahead(65)) {thisStat = loop();}
      else if (lookahead(67)) {thisStat = exit_();}
      else if (lookahead(45)) {thisStat = read();}
      else if (lookahead(81)) {thisStat = special();}
      else if (lookahead(44)) {thisStat = write();}
      else if (lookahead(46)) {thisStat = writeln();}
      else error(stat_FIRST);
      return thisStat;
  }

  // assignment or procedure call, both starting with a designator
  STATEMENT assignORcall() {
      ENTER("assignORcall");
      STATEMENT thisStat = null;
      DESIGNATOR target = designator();
      // Taken after the designator, so ASSIGN and PROCCALL nodes carry the position of the token
      // that picks the branch, not of the target.
      int pos = current.getPosition();
      if (lookahead(6)) {
          match(6);
          EXPRESSION source = expression();
          thisStat = new ASSIGN(target, source, pos);
      }
      else if (lookahead(12)) {
          match(12);
          ACTUAL actuals = actuals();
          match(13);
          thisStat = new PROCCALL(target, actuals, pos);
      }
      else error(assignORcall_FIRST);
      EXIT("assignORcall");
      return thisStat;
  }

  // actuals ::=  expression actuals1
  //          |   nothing
  ACTUAL actuals() {
      ENTER("actuals");
      ACTUAL thisActual = null;
      if (lookahead(expression_FIRST)) {
          int pos = current.getPosition();
          EXPRESSION expr = expression();
          ACTUAL restOfActuals = actuals1();
          thisActual = new ACTUAL(expr, restOfActuals, pos);
      }
      else thisActual = new ACTUALNULL(current.getPosition());
      EXIT("actuals");
      return thisActual;
  }

  ACTUAL actuals1() {
      ENTER("actuals1");
      ACTUAL thisActual = null;
      // Arguments are separated by COMMA (9). An empty list gives ACTUALNULL at the position of the
      // token that ends the list.
      if (lookahead(9)) {
          match(9);
          int pos = current.getPosition();
          EXPRESSION expr = expression();
          ACTUAL restOfActual = actuals1();
          thisActual = new ACTUAL(expr, restOfActual, pos);
      }
      else thisActual = new ACTUALNULL(current.getPosition());
      EXIT("actuals1");
      return thisActual;
  }

  STATEMENT if_() {
      ENTER("if");
      STATEMENT returnIf = null;
      int pos = current.getPosition();
      match(61);
      EXPRESSION expr = expression();
      match(62);
      STATS thenStats = stats();
      STATS elseStats = null;
      // ELSE (63) is optional. Either way an ENDIF (64) token must close the statement, and it is
      // matched after the node is built.
      if (lookahead(63))
      {
          match(63);
          elseStats = stats();
          returnIf = new IF2(expr, thenStats, elseStats, pos);
      }
      else 
          returnIf = new IF1(expr, thenStats, pos);
      match(64);
      EXIT("if");
      return returnIf;
  }

  STATEMENT while_() {
      ENTER("while");
      int pos = current.getPosition();
      match(68);
      EXPRESSION expr = expression();
      match(59);
      STATS stats = stats();
      WHILE returnWhile = new WHILE(expr, stats, pos);
      match(71);
      EXIT("while");
      return returnWhile;
  }

  STATEMENT repeat() {
      ENTER("repeat");
      int pos = current.getPosition();
      match(69);
      STATS doing = stats();
      // No closing token follows the condition. The statement ends where the expression ends.
      match(70);
      EXPRESSION condExpr = expression();
      REPEAT returnRepeat = new REPEAT(condExpr, doing, pos);
      EXIT("repeat");
      return returnRepeat;
  }

  STATEMENT loop() {
      ENTER("loop");
      int pos = current.getPosition();
      match(65);
      STATS body = stats();
      match(66);
      LOOP loop = new LOOP(body, pos);
      EXIT("loop");
      return loop;
  }

  STATEMENT exit_() {
      ENTER("exit");
      int pos = current.getPosition();
      match(67);
      EXIT returnExit = new EXIT(pos);
      EXIT("exit");
      return returnExit;
  }

  STATEMENT read() {
      ENTER("read");
      int pos = current.getPosition();
      match(45);
      DESIGNATOR destination = designator();
      READ returnRead = new READ(destination, pos);
      EXIT("read");
      return returnRead;
  }

  STATEMENT write() {
      ENTER("write");
      int pos = current.getPosition();
      match(44);
      EXPRESSION source = expression();
      WRITE returnWrite = new WRITE(source, pos);
      EXIT("write");
      return returnWrite;
  }

  STATEMENT writeln() {
      ENTER("writeln");
      int pos = current.getPosition();
      match(46);
      WRITELN returnWriteln = new WRITELN(pos);
      EXIT("writeln");
      return returnWriteln;
  }

  STATEMENT special() {
      ENTER("special");
      int pos = current.getPosition();
      match(81);
      // The text is the value of a STRINGLIT (27) token, which factor turns into a STRINGLIT node.
      String text = current.getValue();
      match(27);
      SPECIAL returnSpecial = new SPECIAL(text, pos);
      EXIT("special");
      return returnSpecial;
  }

  DECLS decls() {
      ENTER("decls");
      DECLS returnList = new DECLNULL(current.getPosition());
      // As in stats, the recursion consumes the rest of the list, so this body runs at most once.
      // Every declaration must be followed by SEMICOLON (15), and the DECLS node is positioned at
      // that separator.
      while (lookahead(decl_FIRST)) {
          DECLARATION thisDecl = decl();
          int pos = current.getPosition();
          match(15);
          DECLS restOfList = decls();
          returnList = new DECLS(thisDecl, restOfList, pos);
      }
      EXIT("decls");
      return returnList;
  }

  // decl       ::=  vardecl
  //             |   constdecl
  //             |   typedecl
  //             |   procdecl
  DECLARATION decl() {
      DECLARATION thisDecl = null;
      if (lookahead(38)) {thisDecl = vardecl();}
      else if (lookahead(51)) {thisDecl = constdecl();}
      else if (lookahead(43)) {thisDecl = typedecl();}
      else if (lookahead(37)) {thisDecl = procdecl();}
      else error(decl_FIRST);
      return thisDecl;
  }

  VARDECL vardecl() {
      int pos = current.getPosition();
      match(38);
      String name = current.getValue();
      match(28);
      match(8);
      String type = current.getValue();
      match(28);
      VARDECL vardecl = new VARDECL(name, type, pos);
      return vardecl;
  }

  CONSTDECL constdecl() {
      int pos = current.getPosition();
      match(51);
      String name = current.getValue();
      match(28);
      match(8);
      String type = current.getValue();
      match(28);
      match(19);
      EXPRESSION expr = expression();
      CONSTDECL cdecl = new CONSTDECL(name, type, expr, pos);
      return cdecl;
  }

  // a type declaration names an array, record, reference, enum or class type
  DECLARATION typedecl() {
      match(43);
      // The position is taken after the keyword, so every type declaration node carries the
      // position of the declared name, not of the keyword.
      int pos = current.getPosition();
      String name = current.getValue();
      match(28);
      match(19);
      DECLARATION thisDecl = null;
      if (lookahead(52)) {thisDecl = arraydecl(name, pos);}
      else if (lookahead(53)) {thisDecl = recorddecl(name, pos);}
      else if (lookahead(49)) {thisDecl = refdecl(name, pos);}
      else if (lookahead(50)) {thisDecl = enumdecl(name, pos);}
      else if (lookahead(55)) {thisDecl = classdecl(name, pos);}
      else error(typedecl_FIRST);
      return thisDecl;
  }

  ARRAYDECL arraydecl(String name , int pos) {
      // The size expression sits between ARRAY (52) and OF (56), and an identifier naming the
      // element type comes after it.
      match(52);
      EXPRESSION expr = expression();
      match(56);
      String type = current.getValue();
      match(28);
      ARRAYDECL thisAD = new ARRAYDECL(name, expr, type, pos);
      return thisAD;
  }

  REFDECL refdecl(String name, int pos) {
      match(49);
      String reference = current.getValue();
      match(28);
      REFDECL thisRD = new REFDECL(name, reference, pos);
      return thisRD;
  }

  RECORDDECL recorddecl(String name, int pos) {
      match(53);
      match(10);
      DECLS fieldDecls = fielddecls();
      match(11);
      RECORDDECL reD = new RECORDDECL(name, fieldDecls, pos);
      return reD;
  }


DECLS fielddecls(){
  ENTER("fielddecls");
  DECLS rv = null;
  // The list is empty unless the next token is an identifier. A record with no fields gives a
  // single DECLNULL.
  if (lookahead(28)){ // FIRST matches
    int pos = current.getPosition();
    FIELDDECL fd = fielddecl();
    DECLS fds_1 = fielddecls1();
    rv = new DECLS(fd, fds_1, pos);
  } else {// FOLLOW matches
    rv = new DECLNULL(current.getPosition());
  }
  EXIT("fielddecls");
  return rv;
}

  DECLS fielddecls1(){
    ENTER("fielddecls1");
    DECLS rv = null;
    // Entries are separated by SEMICOLON (15) with no trailing separator. An entry's position here
    // is its name token, taken after the separator; in stats and decls the position is taken at
    // the separator instead.
    if (lookahead(15)){ // FIRST matches
        match(15);
      int pos = current.getPosition();
       FIELDDECL fd = fielddecl();
       DECLS fds_1 = fielddecls1();
       rv = new DECLS(fd, fds_1, pos);
  } else {// FOLLOW matches
       rv = new DECLNULL(current.getPosition());
     }
     EXIT("fielddecls1");
     return rv;
  }

  FIELDDECL fielddecl() {
      int pos = current.getPosition();
      String name = current.getValue();
      match(28);
      match(8);
      String type = current.getValue();
      match(28);
      FIELDDECL thisFD = new FIELDDECL(name, type,pos);
      return thisFD;
  }


  DECLS classfielddecls(){
    ENTER("classfielddecls");
    DECLS rv = null;
    if (lookahead(28)) {// FIRST matches
      int pos = current.getPosition();
      CLASSFIELDDECL cfd = classfielddecl();
      DECLS cfds_1 = classfielddecls1();
      rv = new DECLS(cfd, cfds_1, pos);
    } else {// FOLLOW matches
      rv = new DECLNULL(current.getPosition());
    }
    EXIT("classfielddecls");
    return rv;
  }

DECLS classfielddecls1(){
    ENTER("classfielddecls1");
    DECLS rv = null;
    if (lookahead(15)) {// FIRST matches
        match(15);
		int pos = current.getPosition();
      CLASSFIELDDECL cfd = classfielddecl();
      DECLS cfds_1 = classfielddecls1();
      rv = new DECLS(cfd, cfds_1, pos);
    } else {// FOLLOW matches
      rv = new DECLNULL(current.getPosition());
    }
    EXIT("classfielddecls1");
    return rv;
  }

  CLASSFIELDDECL classfielddecl() {
      int pos = current.getPosition();
      String name = current.getValue();
      match(28);
      match(8);
      String type = current.getValue();
      match(28);
      CLASSFIELDDECL thisFD = new CLASSFIELDDECL(name, type, pos);
      return thisFD;
  }


DECLS methoddecls(){
    ENTER("methoddecls");
    DECLS rv = null;
    // Methods are separated by SEMICOLON (15). Only a METHOD (54) token starts the list, so a
    // section with no methods becomes DECLNULL.
    if (lookahead(54)) {// FIRST matches
      int pos = current.getPosition();
      METHODDECL md = methoddecl();
      DECLS mds_1 = methoddecls1();
      rv = new DECLS(md, mds_1, pos);
    } else {// FOLLOW matches
      rv = new DECLNULL(current.getPosition());
    }
    EXIT("methoddecls");
    return rv;
  }

  DECLS methoddecls1(){
    ENTER("methoddecls1");
    DECLS rv = null;
    if (lookahead(15)) {// FIRST matches
        match(15);
		int pos = current.getPosition();
      METHODDECL md = methoddecl();
      DECLS mds_1 = methoddecls1();
      rv = new DECLS(md, mds_1, pos);
    } else {// FOLLOW matches
      rv = new DECLNULL(current.getPosition());
    }
    EXIT("methoddecls1");
    return rv;
  }
  
  METHODDECL methoddecl() {
      int pos = current.getPosition();
      match(54);
      String name = current.getValue();
      match(28);
      match(12);
      DECLS fDeclarations = formals();
      match(13);
	  // A method header ends with SEMICOLON (15), then its local declarations and its block, the same
	  // shape as procdecl.
	  match(15);
      DECLS varDecls = decls();
      STATS body = block();
      METHODDECL md = new METHODDECL(name, fDeclarations, varDecls, body, pos);
      return md;
  }

EXTENDS extends_(){
    EXTENDS rv = null;
    if (lookahead(48)) {
      match(48);
		int pos = current.getPosition();
        String name = current.getValue();
        match(28);
        rv = new EXTENDS(name,pos);
    } else { 
        int pos = current.getPosition();
        rv = new EXTENDSNULL(pos);
    }
    return rv;
  }



  /**
   * Both bracketed sections are required, even when empty: fields first, then methods. The extends
   * part before them is optional.
   */
  CLASSDECL classdecl(String name, int pos) {
      match(55);
      EXTENDS extends_ = extends_();
      match(10);

      DECLS cfdecls = classfielddecls();
      match(11);
      match(10);

      DECLS mdecls = methoddecls();
      match(11);
      CLASSDECL cladecl = new CLASSDECL(name, extends_, cfdecls, mdecls, pos);
      return cladecl;
  }

/**
 * Every enum member needs EQ (19) and a value expression; a bare name is a syntax error.
 */
ENUMIDDECL enumiddecl(){
  int pos = current.getPosition();
  String name = current.getValue();
  match(28);
  match(19);
  EXPRESSION id_expr= expression();
  ENUMIDDECL returnDecl = new ENUMIDDECL(name,id_expr,pos);
  return returnDecl;
}
DECLS enumdecls1(){
    ENTER("enumdecls1");
    DECLS rv = null;
    if (lookahead(9)) { // FIRST matches
      match(9);
      int pos = current.getPosition();
      ENUMIDDECL edd = enumiddecl();
      DECLS eds_1 = enumdecls1();
      rv = new DECLS(edd, eds_1, pos);
    } else { // FOLLOW matches
      rv = new DECLNULL(current.getPosition());
    }
    EXIT("enumdecls1");
    return rv;
  }
DECLS enumdecls(){
    ENTER("enumdecls");
    DECLS rv = null;
    if (lookahead(28)) { // FIRST matches
      int pos = current.getPosition();  
      ENUMIDDECL edd = enumiddecl();
      DECLS eds_1 = enumdecls1();
      rv = new DECLS(edd, eds_1, pos);
    } else { // FOLLOW matches
      rv = new DECLNULL(current.getPosition());
    }
    EXIT("enumdecls");
    return rv;
  }
ENUMDECL enumdecl(String name, int pos){
  match(50);
  match(10);
  DECLS eds  = enumdecls();
  match(11);
  ENUMDECL ed = new ENUMDECL(name, eds, pos);
  return ed;
}


  PROCDECL procdecl() {
      int pos = current.getPosition();
      match(37);
      String name = current.getValue();
      match(28);
      match(12);
      DECLS fDeclarations = formals();
      match(13);
      match(15);
      DECLS varDecls = decls();
      STATS body = block();
      PROCDECL pd = new PROCDECL(name, fDeclarations, varDecls, body, pos);
      return pd;
  }

  DECLS formals() {
      ENTER("formals");
      DECLS rv = null;
      // A formal starts with either an identifier or the mode keyword VAR (38). An empty parameter
      // list gives DECLNULL.
      if (lookahead(formals_FIRST)) { // FIRST matches
          int pos = current.getPosition();
          FORMALDECL fd = formaldecl();
          DECLS fds_1 = formals1();
          rv = new DECLS(fd, fds_1, pos);
      } else { // FOLLOW matches
          rv = new DECLNULL(current.getPosition());
      }
      EXIT("formals");
      return rv;
  }

  DECLS formals1() {
      ENTER("formals1");
      DECLS rv = null;
      if (lookahead(15)) { // FIRST matches
          match(15);
          int pos = current.getPosition();
          FORMALDECL fd = formaldecl();
          DECLS fds_1 = formals1();
          rv = new DECLS(fd, fds_1, pos);
      } else { // FOLLOW matches
          rv = new DECLNULL(current.getPosition());
      }
      EXIT("formals1");
      return rv;
  }

  // a leading mode keyword makes the formal a VAR parameter, otherwise it is VAL
  FORMALDECL formaldecl() {
      int pos = current.getPosition();
      // Defaults to VAL; only a leading VAR (38) token changes it to VAR.
      String mode = "VAL";
      if (lookahead(38)) {
          match(38);
          mode = "VAR";
      }
      String name = current.getValue();
      match(28);
      match(8);
      String type = current.getValue();
      match(28);
      FORMALDECL fd = new FORMALDECL(name, type, mode, pos);
      return fd;
  }

  // expression ::= expr
  // binding grows tighter from expr to term, logical, relational and factor
  EXPRESSION expression() {
      // Binding grows tighter from expr to term, logical, relational and factor. Each level loops
      // over its own operator set and calls the next level for its operands.
      return expr();
  }

  EXPRESSION expr() {
      ENTER("expr");
      EXPRESSION returnv = term();

      // Left-associative: each pass wraps the tree built so far as the left operand. For example,
      // a op b op c gives BINARY(op, BINARY(op, a, b), c). The node's position is that of the
      // operator token.
      while (lookahead(expr_FIRST)) {
          int pos = current.getPosition();
          int op = current.getKind();
          match(expr_FIRST);
          EXPRESSION otherTerm = term();
          returnv = new BINARY(op, returnv, otherTerm, pos);
      }

      EXIT("expr");
      return returnv;
  }

  EXPRESSION term() {
      ENTER("term");
      EXPRESSION returnv = logical();

      while (lookahead(term_FIRST)) {
          int pos = current.getPosition();
          int op = current.getKind();
          match(term_FIRST);
          EXPRESSION otherTerm = logical();
          returnv = new BINARY(op, returnv, otherTerm, pos);
      }

      EXIT("term");
      return returnv;
  }

  EXPRESSION logical() {
      ENTER("logical");
      EXPRESSION returnv = relational();

      while (lookahead(logical_FIRST)) {
          int pos = current.getPosition();
          int op = current.getKind();
          match(logical_FIRST);
          EXPRESSION otherTerm = relational();
          returnv = new BINARY(op, returnv, otherTerm, pos);
      }

      EXIT("logical");
      return returnv;
  }

  EXPRESSION relational() {
      ENTER("relational");
      EXPRESSION returnv = factor();

      // ISA (31) is treated differently from the other relational operators. Its right side is a
      // single identifier, and the method returns at once, so a relational operator written after
      // it is left for the enclosing rules. The trace's EXIT is also not reached on that path.
      while (lookahead(relational_FIRST)) {
          int pos = current.getPosition();
          int op = current.getKind();
          match(relational_FIRST);
          // a type test takes a type name instead of a factor
          if (op == 31) {
              String id = current.getValue();
              match(28);
              return new ISA(op, returnv, id, pos);
          }
          EXPRESSION otherTerm = factor();
          returnv = new BINARY(op, returnv, otherTerm, pos);
      }

      EXIT("relational");
      return returnv;
  }

  EXPRESSION factor() {
      ENTER("factor");
      EXPRESSION returnv = null;
      // The parenthesised form restarts at expr, so any operator is allowed inside.
      if (lookahead(12)) {
          match(12);
          returnv = expr();
          match(13);
      } else if (lookahead(28)) {
          returnv = designator();
      } else if (lookahead(42)) {
          int pos = current.getPosition();
          match(42);
          String id = current.getValue();
          match(28);
          returnv = new NEW(id, pos);
      } else if (lookahead(unary_FIRST)) {
          int pos = current.getPosition();
          int op = current.getKind();
          match(unary_FIRST);
          EXPRESSION unary = factor();
          returnv = new UNARY(op, unary, pos);
      } else if (lookahead(25)) {
          String text = current.getValue();
          int pos = current.getPosition();
          match(25);
          returnv = new INTLIT(text, pos);
      } else if (lookahead(26)) {
          String text = current.getValue();
          int pos = current.getPosition();
          match(26);
          returnv = new REALLIT(text, pos);
      } else if (lookahead(27)) {
          String text = current.getValue();
          int pos = current.getPosition();
          match(27);
          returnv = new STRINGLIT(text, pos);
      } else if (lookahead(73)) {
          String text = current.getValue();
          int pos = current.getPosition();
          match(73);
          returnv = new CHARLIT(text, pos);
      } else {
          error(factor_FIRST);
      }
      EXIT("factor");
      return returnv;
  }

  DESIGNATOR designator() {
      ENTER("designator");
      int pos = current.getPosition();
      String id = current.getValue();
      match(28);
      DESIGNATOR returnv = null;
      // An ENUMSEL (7) token after the first name makes a two-name ENUMREF with no selectors after
      // it. Without it, the name may be followed by any chain of selectors.
      if (lookahead(7)){
	  match(7);
	  String id2 = current.getValue();
	  match(28);
	  returnv = new ENUMREF(id, id2, pos);
      } else {
	  DESIGNATOR desig2 = designator1();
	  returnv = new VARREF(id, desig2, pos);
      }
      EXIT("designator");
      return returnv;
  }

  /**
   * Builds a right-nested chain of selectors, each positioned at its own selector token, ending in
   * DESNULL positioned at the first token that is not a selector. A bare name gives VARREF(name,
   * DESNULL).
   */
  DESIGNATOR designator1() {
      ENTER("designator1");
      int pos = current.getPosition();
      DESIGNATOR returnv = null;

      if (lookahead(10)) {
          match(10);
          EXPRESSION expr = expression();
          match(11);
          DESIGNATOR desig_1 = designator1();
          returnv = new INDEX(expr, desig_1, pos);
      } else if (lookahead(16)) {
          match(16);
          DESIGNATOR desig_1 = designator1();
          returnv = new DEREF(desig_1, pos);
      } else if (lookahead(14)) {
          match(14);
          String id = current.getValue();
          match(28);
          DESIGNATOR desig_1 = designator1();
          returnv = new FIELDREF(id, desig_1, pos);
      } else if (lookahead(17)) {
          match(17);
          String id = current.getValue();
          match(28);
          DESIGNATOR desig_1 = designator1();
          returnv = new CLASSREF(id, desig_1, pos);
      } else if (lookahead(18)) {
          match(18);
          String type = current.getValue();
          match(28);
          DESIGNATOR desig_1 = designator1();
          returnv = new NARROW(type, desig_1, pos);
      } else {
          returnv = new DESNULL(pos); // follow matches
      }

      EXIT("designator1");
      return returnv;
  }


  public static void main(String[] args) throws Exception {
      // Needs one argument naming the source file. The tree is printed inside a block element.
      PROGRAM program = new Parse(args[0]).program();


      System.out.println("<block>");
      System.out.print(program.toString(0));
      System.out.println("</block>");

  }

} // end class Parse
