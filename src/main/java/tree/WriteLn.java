/*
 * IO node that ends an output line; it carries nothing beyond its position and prints as a leaf.
 */
package tree;

import sym.Symbol;

/** Write_ln operation.
 */
public class WriteLn extends IO {
    public WriteLn(int position) {
        super(position);
    }

    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{}, new Symbol[]{},
                new String[]{}, new String[]{}, position);
    }
}
