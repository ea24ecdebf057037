/*
 * Declaration of a type symbol, printed as a leaf with its symbol attribute and position.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;

public class TypeDecl extends Declaration {
    /**
     * Restricts the accepted symbol to TypeSy, while the symbol field itself is held by
     * Declaration.
     */
    public TypeDecl(TypeSy symbol, int position) {
        super(symbol, position);
    }

    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{"symbol"}, new Symbol[]{symbol},
                new String[]{}, new String[]{}, position);
    }
}
