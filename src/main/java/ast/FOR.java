package ast;

import sym.Label;
import sym.Symbol;
import sym.Value;
import sym.VariableSy;

/**
  Abstract syntax tree for a FOR statement. The parser builds none.
*/
public class FOR extends STATEMENT
{
  public String idx;
  public EXPRESSION from;
  public EXPRESSION to;
  public EXPRESSION by;      // null: Semantics supplies a step of 1
  public STATS stats;

  // === Analyzer ===
  public Symbol symbol;      // the index variable
  public Value byValue;
  public VariableSy tempTo;  // holds the evaluated TO bound

  // === Code Generator ===
  public Label forLabel;
  public Label endLabel;
  public Label incrLabel;

  /**
   * by is printed only when present.
   */
  public String toString(int indent)
  { String s = blanks(indent) + "<FOR " +
                "idx=\"" + idx + "\" " +
                "pos=\"" + position + "\">\n";
    s += from.toString(indent+1);
    s += to.toString(indent+1);
    if (by != null)
      s += by.toString(indent+1);
    s += stats.toString(indent+1);
    s += blanks(indent)+ "</FOR>\n";
    return s;
  }
}
