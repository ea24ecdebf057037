/*
 * Base for nodes that yield a value; it attaches that value's TypeSy to the position kept by Tree.
 */
package tree;

import sym.TypeSy;

public class Expression extends Tree
{
	public TypeSy  type ;

	public Expression (TypeSy t, int p)
	{
		super (p) ;
		type = t ;
	}
}
