package ast;

/**
  Root of all abstract syntax tree nodes; holds the source position (line number).
*/
public class AST
{
  public int position;

  public AST (int pos)
  {
    this.position = pos;
  }

  /**
   * Three blanks per indentation level.
   */
  public String blanks(int indent)
  { String s = "";
    for (int i = 0; i < indent; i++)
      s += "   ";
    return s;
  }

  /**
   * Overridden by every node that can be printed.
   */
  public String toString(int indent)
  { return "";
  }
}
