/*
 * Empty statement-list node, printed by toString as a self-closing element carrying only its
 * position.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class STATNULL extends STATS
{

  public STATNULL (int pos)
  {
    super(pos);
  }
  
  public String toString(int indent)
  { String s = blanks(indent) +
                "<STATNULL " + "pos=\"" + position + "\"/>\n";
    return s;    
  }
}
