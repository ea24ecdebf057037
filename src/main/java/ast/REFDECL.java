/*
 * Declaration node pairing an identifier with the name of a type, held as plain text; toString
 * prints both as attributes of an element with nothing between its tags.
 */
package ast;

/**
  Declarations
  Abstract Syntax Tree
*/
public class REFDECL extends DECLARATION
{
  public String typeName;

  public REFDECL (String ident, String typeName, int pos)
  {
    super(ident,pos);
    this.typeName = typeName;
  }
  
  public String toString(int indent)
  { String s = blanks(indent)  + "<REFDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + typeName + "\" " +
                   "pos=\""  + position + "\">\n";
    s+= blanks(indent)+ "</REFDECL>\n";
    return s;    
  }
}
