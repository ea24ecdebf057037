/*
 * IO node whose operation is named by a string rather than by a symbol.
 */
package tree;

import sym.Symbol;

/** Special operation.
 The field "value" identifies the operation.
 */
public class Special extends IO {
    public String value;

    public Special(String value, int position) {
        super(position);
        this.value = value;
    }

    /**
     * The value prints as a plain string attribute, so it needs no Symbol, and the node has no
     * children.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{}, new Symbol[]{},
                new String[]{"value"}, new String[]{value}, position);
    }
}
