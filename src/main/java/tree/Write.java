package tree;

import sym.Symbol;
import sym.TypeSy;

/** Write operation.
 The "expr" field is an expression tree for the expression which must be written.
 */
public class Write extends IO {
    public TypeSy type;
    public Expression expr;

    public Write(TypeSy type, Expression expr, int position) {
        super(position);
        this.type = type;
        this.expr = expr;
    }

    /**
     * expr is the only child and type is an attribute, so both must be non-null to print.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{expr}, new String[]{"type"}, new Symbol[]{type},
                new String[]{}, new String[]{}, position);
    }
}
