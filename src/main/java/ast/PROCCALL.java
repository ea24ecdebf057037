/*
 * Statement node for a procedure or method call: a designator chain naming the callee and a list
 * of actuals ending in ACTUALNULL.
 */
package ast;

import sym.Symbol;

/**
  Abstract syntax tree for statements
*/
public class PROCCALL extends STATEMENT
{
  public DESIGNATOR des;
  public ACTUAL actuals;
  public Symbol symbol;   // the called procedure or method

  public PROCCALL (DESIGNATOR des, ACTUAL actuals, int pos)
  {
    super(pos);
    this.des = des;
    this.actuals = actuals;
  }

  public String toString(int indent)
  { String s = blanks(indent) + "<PROCCALL " +
                "pos=\"" + position + "\">\n";
    s += des.toString(indent+1);
    // actuals is printed after des; a call with no arguments still needs an ACTUALNULL here,
    // because null would fail.
    s += actuals.toString(indent+1);
    s += blanks(indent)+ "</PROCCALL>\n";
    return s;
  }
}
