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
}
