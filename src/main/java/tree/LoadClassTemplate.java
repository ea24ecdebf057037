/*
 * Expression node that holds only a class type, which it prints as its single attribute.
 */
package tree;

import sym.ClassType;
import sym.Symbol;

public class LoadClassTemplate extends Expression {
    public LoadClassTemplate(ClassType type, int position) {
        super(type, position);
    }

    /**
     * Passes no children, so Tree.toString closes the element with a self-closing tag.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{"type"}, new Symbol[]{type},
                new String[]{}, new String[]{}, position);
    }
}
