/*
 * Leaf designator for an enumeration constant; it holds both names as text and prints them as
 * attributes with no children, because its toString never visits a next selector.
 */
package ast;

/**
  Abstract Syntax Tree for an enumeration constant, typeName!idName
*/
public class ENUMREF extends DESIGNATOR
{
  public String typeName;
  public String idName;

  public ENUMREF (String typeName, String idName, int pos)
  {
    super(pos);
    this.typeName = typeName;
    this.idName = idName;
  }

  public String toString(int indent)
  { return blanks(indent)  + "<ENUMREF " +
                   "typeName=\""  + typeName + "\" " +
                   "idName=\""  + idName + "\" " +
                   "pos=\""      + position + "\"/>\n";
  }
}
