package ast;

/**
  Abstract Syntax Tree
*/
public class METHODDECL extends DECLARATION
{
  public DECLS formals;
  public DECLS decls;
  public STATS stats;

  public METHODDECL (String ident, DECLS formals, DECLS decls, STATS stats, int pos)
  {
    super(ident,pos);
    this.formals = formals;
    this.decls = decls;
    this.stats = stats;
  }

  /**
   * Prints formals, decls and stats in that order, each one level deeper.
   */
  public String toString(int indent)
  { String s = blanks(indent)  + "<METHODDECL " +
                   "ident=\""  + ident + "\" " +
                   "pos=\""  + position + "\">\n";
    s+= formals.toString(indent+1);
    s+= decls.toString(indent+1);
    s+= stats.toString(indent+1);
    s+= blanks(indent)+ "</METHODDECL>\n";
    return s;
  }
}
