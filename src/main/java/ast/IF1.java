/*
 * Statement node for an IF with no ELSE branch: a condition expression and the statement list it
 * guards, printed condition first.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class IF1 extends STATEMENT
{
  public EXPRESSION expr;
  public STATS then_;

  public IF1 (EXPRESSION expr, STATS then_, int pos)
  {
    super(pos);
    this.expr = expr;
    this.then_ = then_;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<IF1 " +
                "pos=\"" + position + "\">\n";
    s += expr.toString(indent+1);
    s += then_.toString(indent+1);
    s += blanks(indent)+ "</IF1>\n";
    return s;
  }
}
