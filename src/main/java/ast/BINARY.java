/*
 * Expression node for a binary operation whose op is a token kind, with both operands as children.
 */
package ast;

import lexer.Token;

/**
  Abstract Syntax Tree for binary operations
*/
public class BINARY extends EXPRESSION
{
  public int op;
  public EXPRESSION left;
  public EXPRESSION right;

  public BINARY(int op, EXPRESSION left, EXPRESSION right, int pos)
  { super(pos);
    this.op = op;
    this.left = left;
    this.right = right;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<BINARY op=\"" + Token.token2string(op) +
                   "\" pos=\""  + position  + "\">\n";
    s = s + left.toString(indent+1);
    s = s + right.toString(indent+1);
    s = s + blanks(indent)+ "</BINARY>\n";
    return s;
  }
}
