/*
 * Node that copies the value of an expression into a target. The source may be any Expression,
 * while the target must be a Designator.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;

public class Copy extends Tree
{
	public Designator toDes ;
	public Expression fromDes ;
	public TypeSy type ;

	public Copy (TypeSy t, Designator to, Expression from, int p)
	{
		super (p) ;
		toDes = to ;
		fromDes = from ;
		type = t ;
	}

	@Override
	public String toString (int n)
	{
		// The source prints before the target, which is the reverse of the constructor's argument
		// order.
		return toString (n, this,
		                 new Tree[] {fromDes, toDes},
		                 new String[] {"type"},
		                 new Symbol[] {type},
		                 new String[] {},
		                 new String[] {},
		                 position
		                );
	}
}
