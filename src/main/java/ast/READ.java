/*
 * Read-statement node wrapping one designator as its target; toString prints an element enclosing
 * the designator's text one indent level deeper.
 */
package ast;

/**
  Abstract syntax tree for statements
*/
public class READ extends STATEMENT
{
  public DESIGNATOR des;

  public READ (DESIGNATOR des, int pos)
  {
    super(pos);
    this.des = des;
  }
  
  public String toString(int indent)
  { String s = blanks(indent) + "<READ " +
                    "pos=\""   + position               +  "\">\n";
    s += des.toString(indent+1);
    s+=  blanks(indent)+ "</READ>\n";
    return s;    
  }
}
