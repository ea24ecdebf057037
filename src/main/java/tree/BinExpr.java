/*
 * Expression node that joins a left and a right operand subtree with an operator. The operator is
 * stored as a token code and turned back into text for printing.
 */
package tree;

import lexer.Token;

import sym.Symbol;
import sym.TypeSy;

public class BinExpr extends Expression
{
	public Expression left ;
	public Expression right ;
	/**
	 * Token code, such as one from the lexer, rather than a character; Token.token2stringPrint
	 * renders it.
	 */
	public int op ;

	public BinExpr (int o, TypeSy  t, Expression l, Expression r, int p)
	{
		super (t, p) ;
		left = l ;
		right = r ;
		op = o ;
	}

	@Override
	public String toString (int n)
	{
		return toString (n, this,
		                 new Tree[] {left, right},
		                 new String[] {"type"},
		                 new Symbol[] {type},
		                 new String[] {"op"},
		                 new String[] {Token.token2stringPrint (op)},
		                 position
		                );
	}
}
