/*
 * Node for a procedure call that holds the procedure symbol and the chain of actual arguments.
 */
package tree;

import sym.ProcedureSy;
import sym.Symbol;

/** Procedure call.
 */
public class ProcCall extends Tree {
    public ProcedureSy symbol;
    public Actual actuals;

    public ProcCall(ProcedureSy symbol, Actual actuals, int position) {
        super(position);
        this.symbol = symbol;
        this.actuals = actuals;
    }

    /**
     * Actuals is the single child, and Tree.toString calls toString on it, so it must be non-null
     * to render.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{actuals}, new String[]{"symbol"}, new Symbol[]{symbol},
                new String[]{}, new String[]{}, position);
    }
}
