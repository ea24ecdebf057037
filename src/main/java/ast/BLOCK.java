package ast;

/**
  Abstract syntax tree for a statement block with local declarations.
  The parser builds none.
*/
public class BLOCK extends STATEMENT
{
  public DECLS decls;
  public STATS stats;

  public String toString(int indent)
  { String s = blanks(indent) + "<BLOCK " +
                "pos=\"" + position + "\">\n";
    s += decls.toString(indent+1);
    s += stats.toString(indent+1);
    s += blanks(indent)+ "</BLOCK>\n";
    return s;
  }
}
