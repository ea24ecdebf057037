/*
 * Control node that compares two expressions with a token-coded operator and carries the label
 * from Control. It keeps a type field of its own because Control does not extend Expression.
 */
package tree;

import lexer.Token;

import sym.Symbol;
import sym.TypeSy;

public class Branch extends Control
{
	public int op ;
	public TypeSy type ;
	public Expression left ;
	public Expression right ;

	public Branch (int o, TypeSy t, Expression l, Expression r, sym.Label ll, int p)
	{
		super (ll, p) ;
		op = o ;
		type = t ;
		left = l ;
		right = r ;
	}

	@Override
	public String toString (int n)
	{
		return toString (n, this,
		                 new Tree[] {left, right},
		                 new String[] {"type"},
		                 new Symbol[] {type},
		                 new String[] {"op", "label"},
		                 new String[] {Token.token2stringPrint (op), label.toString ()},
		                 position
		                );
	}
}
