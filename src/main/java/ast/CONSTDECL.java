/*
 * Declaration node for a named constant of the named type, with its value expression as the only
 * child.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class CONSTDECL extends DECLARATION
{
  public String typeName;
  public EXPRESSION expr;

  public CONSTDECL (String ident, String typeName, EXPRESSION expr, int pos)
  {
    super(ident,pos);
    this.typeName = typeName;
    this.expr = expr;
  }

  public String toString(int indent)
  { String s = blanks(indent)  + "<CONSTDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + typeName + "\" " +
                   "pos=\""  + position + "\">\n";
    // expr must be non-null, since toString descends into it one level deeper.
    s+= expr.toString(indent+1);
    s+= blanks(indent)+ "</CONSTDECL>\n";
    return s;
  }
}
