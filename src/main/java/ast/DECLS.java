package ast;

import sym.SyTab;

/**
  Abstract Syntax Tree for declaration lists
*/
public class DECLS extends DECLARATION
{
  public DECLARATION left;
  public DECLS right;
  public SyTab declsIn;
  public SyTab declsOut;

  public DECLS (DECLARATION left, DECLS right, int pos)
  {
    super(null, pos);
    this.left = left;
    this.right = right;
  }

  public DECLS (int pos)
  {
    super(null, pos);
  }

  /**
   * Prints left before right, each one level deeper. Neither may be null.
   */
  public String toString(int indent)
  { String s = blanks(indent) + "<DECLS " +
                "pos=\"" + position + "\">\n";
    s += left.toString(indent+1);
    s += right.toString(indent+1);
    s += blanks(indent)+ "</DECLS>\n";
    return s;
  }
}
