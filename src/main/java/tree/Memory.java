/*
 * Abstract base for tree nodes that carry a TypeSy alongside the position stored by Tree.
 */
package tree;

import sym.TypeSy;

public abstract class Memory extends Tree {
    public TypeSy type;

    public Memory(TypeSy type, int position) {
        super(position);
        this.type = type;
    }
}
