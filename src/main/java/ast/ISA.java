package ast;

import lexer.Token;

import sym.Symbol;

/**
  Abstract Syntax Tree for the type test left ISA typeName.
  Not a UNARY or BINARY: Semantics dispatches on those first.
*/
public class ISA extends EXPRESSION
{
  public int op;
  public EXPRESSION left;
  public String typeName;
  public Symbol symbol;   // the tested class type

  public ISA(int op, EXPRESSION left, String typeName, int pos)
  { super(pos);
    this.op = op;
    this.left = left;
    this.typeName = typeName;
  }

  public String toString(int indent)
  { String s = blanks(indent)  + "<ISA " +
                   "op=\""   + Token.token2string(op) + "\" " +
                   "typeName=\""   + typeName + "\" " +
                   "pos=\""     + position      + "\">\n";
    s += left.toString(indent+1);
    s += blanks(indent) + "</ISA>\n";
    return s;
  }
}
