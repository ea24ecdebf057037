/*
 * Tree node that pairs an expression with a formal symbol and a type. The next field chains nodes
 * into a singly linked list, one node per element.
 */
package tree;

import sym.FormalSy;
import sym.Symbol;
import sym.TypeSy;

public class Actual extends Tree
{
	public TypeSy    type ;
	public FormalSy  formal ;
	public Expression expr ;
	public Actual next ;

	public Actual (TypeSy t, FormalSy fo, Expression e, Actual n, int p)
	{
		super (p) ;
		type = t ;
		formal = fo ;
		expr = e ;
		next = n ;
	}

	@Override
	public String toString (int n)
	{
		// The expression and then the next node print as children, so the rest of the chain nests
		// under the first node.
		return toString (n, this,
		                 new Tree[] {expr, next},
		                 new String[] {"type", "formal"},
		                 new Symbol[] {type, formal},
		                 new String[] {},
		                 new String[] {},
		                 position
		                );
	}
}
