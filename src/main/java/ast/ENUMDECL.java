/*
 * Declaration node for an enumeration type whose identifiers come as a DECLS list; toString prints
 * that list, which ends in DECLNULL, one level deeper.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class ENUMDECL extends DECLARATION
{
  public DECLS enumIds;

  public ENUMDECL (String ident, DECLS enumIds, int pos)
  {
    super(ident,pos);
    this.enumIds = enumIds;
  }

  public String toString(int indent)
  { String s = blanks(indent)  + "<ENUMDECL " +
                   "ident=\""  + ident + "\" " +
                   "pos=\""  + position + "\">\n";
    s+= enumIds.toString(indent+1);
    s+= blanks(indent)+ "</ENUMDECL>\n";
    return s;
  }
}
