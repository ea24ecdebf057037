/*
 * Leaf declaration node for a record field, naming the field and its type by name; printed as a
 * single self-closing element.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class FIELDDECL extends DECLARATION
{
  public String typeName;

  public FIELDDECL (String ident, String typeName, int pos)
  {
    super(ident,pos);
    this.typeName = typeName;
  }

  public String toString(int indent)
  { return blanks(indent)  + "<FIELDDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + typeName + "\" " +
                   "pos=\""  + position + "\"/>\n";
  }
}
