/*
 * Declaration of a variable symbol, printed as a leaf with its symbol attribute and position.
 */
package tree;

import sym.Symbol;
import sym.VariableSy;

public class VarDecl extends Declaration {

    /**
     * Restricts the accepted symbol to VariableSy, while the symbol field itself is held by
     * Declaration.
     */
    public VarDecl(VariableSy symbol, int position) {
        super(symbol, position);
    }

    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{"symbol"}, new Symbol[]{symbol},
                new String[]{}, new String[]{}, position);
    }
}
