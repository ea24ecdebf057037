/*
 * Designator node that stands for the address of a variable symbol. It has no subtrees, so its
 * printed form shows only the symbol and its type.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;
import sym.VariableSy;

public class AddressOf extends Designator
{
	public VariableSy symbol ;

	public AddressOf (VariableSy s, TypeSy t, int p)
	{
		super (t, p) ;
		symbol = s ;
	}

	@Override
	public String toString (int n)
	{
		return toString (n, this,
		                 new Tree[] {},
		                 new String[] {"symbol", "type"},
		                 new Symbol[] {symbol, type},
		                 new String[] {},
		                 new String[] {},
		                 position
		                );
	}
}
