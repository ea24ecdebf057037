/*
 * Loop-statement node holding a condition expression and a body statement list; toString prints
 * the condition, then the body, one level deeper inside the WHILE element.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class WHILE extends STATEMENT
{
  public EXPRESSION expr;
  public STATS stats;
  
  public WHILE (EXPRESSION expr, STATS stats, int pos)
  {
    super(pos);
    this.expr = expr;
    this.stats = stats;
  }
  
  public String toString(int indent)
  { String s = blanks(indent) + "<WHILE " +
                    "pos=\"" + position +  "\">\n";
    s += expr.toString(indent+1);
    s += stats.toString(indent+1);
    s += blanks(indent)+ "</WHILE>\n";
    return s;    
  }
}
