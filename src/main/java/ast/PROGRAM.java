/*
 * Root node of the syntax tree: a named declaration holding the program's declaration list and
 * statement list, which toString prints inside one PROGRAM element, each one level deeper.
 */
package ast;

/**
 * <p>Program Abstract Syntax Tree</p>
 */
public class PROGRAM extends DECLARATION
{
  public DECLS decls;
  public STATS stats;
  
  public PROGRAM (String ident, DECLS decls, STATS stats, int pos)
  {
    super(ident,pos);
    this.decls = decls;
    this.stats = stats;
  }
  
  public String toString(int indent)
  { 
    String s = blanks(indent) + "<PROGRAM " +
         "ident=\""                     + ident                      + "\" " +
         "pos=\""                   + position + "\">\n";
    s += decls.toString(indent+1);
    s += stats.toString(indent+1);
    s += blanks(indent)+ "</PROGRAM>\n";
    return s;    
  }
}
