/*
 * Base class of the statement nodes, with no toString of its own, holding public slots grouped for
 * the analyzer and the code generator: enclosing procedure, symbol environment, jump labels, loop
 * context, and symbol tables and offsets in and out.
 */
package ast;

import sym.Env;
import sym.Label;
import sym.ProcedureSy;
import sym.SyTab;

/**
  Abstract syntax tree for statements
*/
public class STATEMENT extends AST
{
  // === Analyzer ===
  public ProcedureSy currentProc;
  public Env env;     // Current symbol table
  public Label _true = null;
  public Label _false = null;
  
  // === Code Generator ===
  public Label label = new Label();
  public Label begin;
  public boolean isInLoop;
  public Label currentLoopExit;
  public SyTab declsIn;
  public SyTab declsOut;
  public int offsetIn;
  public int offsetOut;
  public Label next;
  public Label parentNext;

  public STATEMENT ()
  {
    // With no position given, -1 is passed as the position.
    super(-1);
  }

  public STATEMENT (int pos)
  {
    super(pos);
  }
}
