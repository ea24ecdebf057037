package tree;

import sym.Symbol;
import sym.TypeSy;

/** Store operation.
 Stores the right tree into memory referenced by the left tree.
 */
public class Store extends Tree {
    public Designator left;
    public Expression right;
    public TypeSy type;

    public Store(TypeSy type, Designator left, Expression right, int position) {
        super(position);
        this.left = left;
        this.right = right;
        this.type = type;
    }

    /**
     * left is printed before right, the same order vm.Generate visits them; both must be non-null.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{left, right}, new String[]{"type"}, new Symbol[]{type},
                new String[]{}, new String[]{}, position);
    }
}
