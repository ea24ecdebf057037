package ast;

import sym.Symbol;

/**
  Abstract Syntax Tree for NEW typeName
*/
public class NEW extends EXPRESSION
{
  public String typeName;
  public Symbol symbol;   // the allocated type

  public NEW(String typeName, int pos)
  { super(pos);
    this.typeName = typeName;
  }

  public String toString(int indent)
  { return blanks(indent)  + "<NEW " +
                   "typeName=\""   + typeName + "\" " +
                   "pos=\""     + position      + "\"/>\n";
  }
}
