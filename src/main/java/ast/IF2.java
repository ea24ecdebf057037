/*
 * Statement node for an IF with an ELSE branch; toString prints the condition, the then-list and
 * the else-list in that order, all three non-null, each one level deeper.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class IF2 extends STATEMENT
{
  public EXPRESSION expr;
  public STATS then_;
  public STATS else_;

  public IF2 (EXPRESSION expr, STATS then_, STATS else_, int pos)
  {
    super(pos);
    this.expr = expr;
    this.then_ = then_;
    this.else_ = else_;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<IF2 " +
                "pos=\"" + position + "\">\n";
    s += expr.toString(indent+1);
    s += then_.toString(indent+1);
    s += else_.toString(indent+1);
    s += blanks(indent)+ "</IF2>\n";
    return s;
  }
}
