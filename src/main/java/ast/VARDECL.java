/*
 * Variable declaration node pairing an identifier with a type name held as text; toString prints
 * both in one self-closing element.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class VARDECL extends DECLARATION
{
  public String typeName;

  public VARDECL (String ident, String typeName, int pos)
  {
    super(ident,pos);
    this.typeName = typeName;
  }
  
  public String toString(int indent)
  { return blanks(indent)  + "<VARDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + typeName + "\" " +
                   "pos=\""  + position + "\"/>\n";
  }
}
