/*
 * Expression node pairing an operator token with a type name and an optional operand; the symbol
 * field starts null.
 */
package ast;

import lexer.Token;

import sym.TypeSy;

/**
  Abstract Syntax Tree
*/
public class TYPEOP extends UNARY
{ public String typeName;
  public TypeSy symbol;

  /**
   * Builds the form without an operand: left is null, so toString prints no child element.
   */
  public TYPEOP(int op, String typeName, int pos)
  { super(pos);
    // UNARY(int) leaves op and left unset, so both constructors assign them here.
    this.op = op;
    this.left = null;    
    this.typeName = typeName;
  }

  public TYPEOP(int op, EXPRESSION left, String typeName, int pos)
  { super(pos);
    this.op = op;
    this.left = left;
    this.typeName = typeName;
  }

  public String toString(int indent)
  {  String s = blanks(indent)  + "<TYPEOP " +
                   "op=\""   + Token.token2string(op) + "\" " +
                   "typeName=\""   + typeName + "\" " +
                   "pos=\""     + position      + "\"" +
                   ">\n";
    if (left != null)
      s += left.toString(indent+1);
    s += blanks(indent) + "</TYPEOP>\n";
    return s;
  }
}
