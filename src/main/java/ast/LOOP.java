/*
 * Statement node for a LOOP whose body is a statement list; the body must be non-null and prints
 * one level deeper.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class LOOP extends STATEMENT
{
  public STATS stats;

  public LOOP (STATS stats, int pos)
  {
    super(pos);
    this.stats = stats;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<LOOP " +
                "pos=\"" + position + "\">\n";
    s += stats.toString(indent+1);
    s += blanks(indent)+ "</LOOP>\n";
    return s;
  }
}
