/*
 * Leaf declaration node for one formal parameter: its name, type name and passing mode, printed as
 * attributes of a single self-closing element, with none of them checked here.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class FORMALDECL extends DECLARATION
{
  public String typeName;
  public String mode;   // "VAL" or "VAR"

  public FORMALDECL (String ident, String typeName, String mode, int pos)
  {
    super(ident,pos);
    this.typeName = typeName;
    this.mode = mode;
  }

  public String toString(int indent)
  { return blanks(indent)  + "<FORMALDECL " +
                   "ident=\""  + ident + "\" " +
                   "type=\""  + typeName + "\" " +
                   "mode=\""  + mode + "\" " +
                   "pos=\""  + position + "\"/>\n";
  }
}
