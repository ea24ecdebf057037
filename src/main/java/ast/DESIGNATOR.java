package ast;

import sym.Symbol;
import sym.TypeSy;

/**
  Abstract syntax tree for designators: a chain of selectors ending in DESNULL
*/
public class DESIGNATOR extends EXPRESSION
{
  public DESIGNATOR next;

  // === Analyzer ===
  public TypeSy typeIn;        // type of the prefix so far
  public TypeSy typeOut;       // type of the whole chain
  public Symbol symbolIn;
  public Symbol symbolOut;
  public Symbol symbol;

  public DESIGNATOR (int pos)
  {
    super(pos);
  }
}
