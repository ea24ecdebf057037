/*
 * Statement node holding one expression to write; toString prints an element enclosing that
 * expression's text one level deeper.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class WRITE extends STATEMENT
{
  public EXPRESSION expr;

  public WRITE (EXPRESSION expr, int pos)
  {
    super(pos);
    this.expr = expr;
  }
  
  public String toString(int indent)
  { String s = blanks(indent) + "<WRITE " +
                "pos=\"" + position + "\">\n";
    s += expr.toString(indent+1);
    s += blanks(indent)+ "</WRITE>\n";
    return s;    
  }
}
