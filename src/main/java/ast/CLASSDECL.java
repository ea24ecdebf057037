/*
 * Declaration node for a class: its super class, its field declarations and its method
 * declarations.
 */
package ast;

/**
  Abstract Syntax Tree
*/
public class CLASSDECL extends DECLARATION
{
  public EXTENDS extends_;
  public DECLS fields;
  public DECLS methods;

  public CLASSDECL (String ident, EXTENDS extends_, DECLS fields, DECLS methods, int pos)
  {
    super(ident,pos);
    this.extends_ = extends_;
    this.fields = fields;
    this.methods = methods;
  }

  public String toString(int indent)
  { String s = blanks(indent)  + "<CLASSDECL " +
                   "ident=\""  + ident + "\" " +
                   "pos=\""  + position + "\">\n";
    // Printed in the order super class, fields, methods; extends_ must be non-null, so a class
    // without a super class holds an EXTENDSNULL, which prints as an empty element.
    s+= extends_.toString(indent+1);
    s+= fields.toString(indent+1);
    s+= methods.toString(indent+1);
    s+= blanks(indent)+ "</CLASSDECL>\n";
    return s;
  }
}
