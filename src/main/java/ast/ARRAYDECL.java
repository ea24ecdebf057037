/*
 * Declaration node for a named array type of count elements of the named element type, printed as
 * an element whose only child is the count expression.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class ARRAYDECL extends DECLARATION
{
  public EXPRESSION count;
  public String elementTypeName;

  public ARRAYDECL (String ident, EXPRESSION count, String elementTypeName, int pos)
  {
    super(ident,pos);
    this.count = count;
    this.elementTypeName = elementTypeName;
  }

  public String toString(int indent)
  { String s = blanks(indent)  + "<ARRAYDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + elementTypeName + "\" " +
                   "pos=\""  + position + "\">\n";
    // count must be non-null here, since toString descends into it one level deeper.
    s+= count.toString(indent+1);
    s+= blanks(indent)+ "</ARRAYDECL>\n";
    return s;
  }
}
