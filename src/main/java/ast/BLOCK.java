package ast;

/**
  Abstract syntax tree for a statement block with local declarations.
  The parser builds none.
*/
public class BLOCK extends STATEMENT
{
  public DECLS decls;
  public STATS stats;
}
