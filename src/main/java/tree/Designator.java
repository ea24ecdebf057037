/*
 * Expression subtype for nodes that name a location, such as AddressOf and FieldOf; Copy requires
 * one as its target.
 */
package tree;

import sym.TypeSy;

public class Designator extends Expression
{
	public Designator (TypeSy t, int p)
	{
		super (t, p) ;
	}
}
