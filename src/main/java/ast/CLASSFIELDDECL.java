/*
 * Leaf declaration node for a class field, naming the field and its type by name; the type name is
 * printed as text and not resolved here.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class CLASSFIELDDECL extends DECLARATION
{
  public String typeName;

  public CLASSFIELDDECL (String ident, String typeName, int pos)
  {
    super(ident,pos);
    this.typeName = typeName;
  }

  public String toString(int indent)
  { return blanks(indent)  + "<CLASSFIELDDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + typeName + "\" " +
                   "pos=\""  + position + "\"/>\n";
  }
}
