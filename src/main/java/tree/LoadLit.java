/*
 * Expression node for a literal that stores the literal's Value next to the type kept by
 * Expression.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;
import sym.Value;

public class LoadLit extends Expression {
    public Value value;

    public LoadLit(TypeSy type, Value value, int position) {
        super(type, position);
        this.value = value;
    }

    /**
     * The value prints as a string attribute after the type attribute, so value must be non-null
     * when the node is rendered.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{"type"}, new Symbol[]{type},
                new String[]{"value"}, new String[]{value.toString()}, position);
    }
}
