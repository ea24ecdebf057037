package ast;

import sym.Env;
import sym.Label;
import sym.ProcedureSy;
import sym.Symbol;

/**
  Abstract syntax tree for declarations
*/
public class DECLARATION extends AST
{
  public String ident;

  // === Analyzer ===
  public Symbol symbol;
  public Env env;
  public ProcedureSy currentProc;
  public Symbol currentSy;   // enclosing record, class or enum type
  public int number;
  public int level;
  public int offsetIn;
  public int offsetOut;

  // === Code Generator ===
  public Label label;        // end of a program, procedure or method body

  public DECLARATION (String ident, int pos)
  {
    super(pos);
    this.ident = ident;
  }
}
