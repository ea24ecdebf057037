/*
 * Loop-statement node holding a condition expression and a body statement list; toString prints
 * the condition first, then the body, each one level deeper inside the REPEAT element.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class REPEAT extends STATEMENT
{
  public EXPRESSION expr;
  public STATS stats;
  
  public REPEAT (EXPRESSION expr, STATS stats, int pos)
  {
    super(pos);
    this.expr = expr;
    this.stats = stats;
  }
  
  public String toString(int indent)
  { String s = blanks(indent) + "<REPEAT " +
                    "pos=\""   + position             +  "\">\n";
    s += expr.toString(indent+1);
    s += stats.toString(indent+1);
    s += blanks(indent)+ "</REPEAT>\n";
    return s;    
  }
}
