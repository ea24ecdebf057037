/*
 * Expression node for the nil value that keeps a type but prints only its position.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;

public class LoadNil extends Expression {
    public LoadNil(TypeSy type, int position) {
        super(type, position);
    }

    /**
     * Passes no symbol attributes, so the type held by Expression does not appear in the output.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{}, new Symbol[]{},
                new String[]{}, new String[]{}, position);
    }
}
