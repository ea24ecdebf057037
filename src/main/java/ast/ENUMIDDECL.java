/*
 * Declaration node for one enumeration identifier with an expression, printed as its only child;
 * expr must be non-null for toString to succeed.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class ENUMIDDECL extends DECLARATION
{
  public EXPRESSION expr;

  public ENUMIDDECL (String ident, EXPRESSION expr, int pos)
  {
    super(ident,pos);
    this.expr = expr;
  }

  public String toString(int indent)
  { String s = blanks(indent)  + "<ENUMIDDECL " +
                   "ident=\""  + ident + "\" " +
                   "pos=\""  + position + "\">\n";
    s+= expr.toString(indent+1);
    s+= blanks(indent)+ "</ENUMIDDECL>\n";
    return s;
  }
}
