/*
 * Empty Actual node that passes null for all four of Actual's constructor arguments and prints
 * only its position.
 */
package tree;

import sym.Symbol;

public class Null extends Actual {
    public Null(int position) {
        super(null, null, null, null, position);
    }

    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{}, new Symbol[]{},
                new String[]{}, new String[]{}, position);
    }
}
