/*
 * Expression node with one operator token code and one operand; toString names the operator
 * through Token.token2string and prints the operand one level deeper.
 */
package ast;

import lexer.Token;

/**
  Unary Extension
  <code><b>class</b> UNARY extends EXPRESSION {
  ...
  }
  </code>
*/
public class UNARY extends EXPRESSION
{
  public int  op;
  public EXPRESSION left;

  public UNARY(int op, EXPRESSION left, int pos)
  { super(pos);
    this.op = op;
    this.left = left;
  }
  
  /**
   * Leaves op at 0 and left null for subclasses to assign.
   */
  public UNARY(int pos)
  { super(pos);
  }  
  
  public String toString(int indent)
  { String s = blanks(indent) + "<UNARY op=\"" + Token.token2string(op) +
                   "\" pos=\""  + position  + "\">\n";
    s = s + left.toString(indent+1);
    s = s + blanks(indent)+ "</UNARY>\n";
    return s;    
  }
}
