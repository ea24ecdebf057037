package ast;

import sym.Env;
import sym.FormalSy;
import sym.ProcedureSy;
import sym.SyTab;

/**
  Abstract Syntax Tree for a list of actual parameters, ending in ACTUALNULL
*/
public class ACTUAL extends AST
{
  public EXPRESSION expr;
  public ACTUAL nextActual;

  // === Analyzer ===
  public Env env;
  public ProcedureSy currentProc;
  public SyTab formals;       // formals of the called procedure
  public int formalNumber;    // number of the formal this actual matches
  public FormalSy formal;

  public ACTUAL (EXPRESSION expr, ACTUAL nextActual, int pos)
  {
    super(pos);
    this.expr = expr;
    this.nextActual = nextActual;
  }

  public ACTUAL (int pos)
  {
    super(pos);
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<ACTUAL " +
                "pos=\"" + position + "\">\n";
    s += expr.toString(indent+1);
    s += nextActual.toString(indent+1);
    s += blanks(indent)+ "</ACTUAL>\n";
    return s;
  }
}
