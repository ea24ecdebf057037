/*
 * Declaration node for a named record whose fields are a nested declaration list; toString prints
 * the RECORDDECL element around the fields' own output, one level deeper.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class RECORDDECL extends DECLARATION
{
  public DECLS fields;

  public RECORDDECL (String ident, DECLS fields, int pos)
  {
    super(ident,pos);
    this.fields = fields;
  }
  
  public String toString(int indent)
  { String s =  blanks(indent)  + "<RECORDDECL " +
                   "ident=\""  + ident + "\" " +
                   "pos=\""  + position + "\">\n";
    s+= fields.toString(indent+1);
    s+= blanks(indent)+ "</RECORDDECL>\n";
    return s;    
  }
}
