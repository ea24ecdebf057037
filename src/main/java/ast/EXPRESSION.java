package ast;

import sym.Env;
import sym.Label;
import sym.ProcedureSy;
import sym.TypeSy;
import sym.Value;

/**
  Abstract syntax tree for expressions
*/
public class EXPRESSION extends AST
{
  // === Analyzer ===
  public Env env;
  public ProcedureSy currentProc;
  public TypeSy type;
  public Value value;          // set when isConst
  public boolean isConst;
  public boolean isLValue;

  // === Code Generator ===
  public Label true_;          // jump targets of a boolean expression
  public Label false_;

  public EXPRESSION (int pos)
  {
    super(pos);
  }
}
