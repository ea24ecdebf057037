/*
 * Expression node that applies a unary operator, given as an int token code, to a single operand.
 */
package tree;

import lexer.Token;

import sym.Symbol;
import sym.TypeSy;

public class UnaryExpr extends Expression {
    public int op;
    public Expression left;

    public UnaryExpr(TypeSy type, int op, Expression left, int position) {
        super(type, position);
        this.left = left;
        this.op = op;
    }

    /**
     * Token.token2stringPrint turns the op code into printable text, and the operand prints as the
     * only child.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{left}, new String[]{"type"}, new Symbol[]{type},
                new String[]{"op"}, new String[]{Token.token2stringPrint(op)}, position);
    }
}
