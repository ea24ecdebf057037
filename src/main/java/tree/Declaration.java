/*
 * Abstract base for declaration nodes; it holds the declared symbol beside the position kept by
 * Tree.
 */
package tree;

import sym.Symbol;

public abstract class Declaration extends Tree
{
	public Symbol symbol ;

	public Declaration (Symbol s, int p)
	{
		super (p) ;
		symbol = s ;
	}
}
