/*
 * Declaration node for a formal symbol. The constructor accepts only a FormalSy, but the inherited
 * field is typed as Symbol, so code must cast it to reach FormalSy members.
 */
package tree;

import sym.FormalSy;
import sym.Symbol;

public class FormalDecl extends Declaration
{
	public FormalDecl (FormalSy s, int p)
	{
		super (s, p) ;
	}

	@Override
	public String toString (int n)
	{
		return toString (n, this,
		                 new Tree[] {},
		                 new String[] {"symbol"},
		                 new Symbol[] {symbol},
		                 new String[] {},
		                 new String[] {},
		                 position
		                );
	}
}
