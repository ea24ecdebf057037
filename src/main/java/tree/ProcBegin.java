/*
 * Marker node at the start of a procedure's code that holds the procedure symbol, printed as its
 * only attribute.
 */
package tree;

import sym.ProcedureSy;
import sym.Symbol;

/** Mark the beginning of procedure's code.
 */
public class ProcBegin extends Tree {
    public ProcedureSy symbol;

    public ProcBegin(ProcedureSy symbol, int position) {
        super(position);
        this.symbol = symbol;
    }

    /**
     * No children are passed, so the node renders as a self-closing element.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{}, new String[]{"symbol"}, new Symbol[]{symbol},
                new String[]{}, new String[]{}, position);
    }
}
