package ast;

/**
  Abstract syntax tree for statement lists
*/
public class STATS extends STATEMENT
{
  public STATEMENT left;
  public STATS right;

  public STATS (STATEMENT left, STATS right, int pos)
  {
    super(pos);
    this.left = left;
    this.right = right;
  }

  public STATS (int pos)
  {
    super(pos);
  }

  /**
   * Prints left before right, each one level deeper. Neither may be null.
   */
  public String toString(int indent)
  { String s = blanks(indent) + "<STATS " +
                "pos=\"" + position + "\">\n";
    s += left.toString(indent+1);
    s += right.toString(indent+1);
    s += blanks(indent)+ "</STATS>\n";
    return s;
  }
}
