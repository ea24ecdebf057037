/*
 * Node for a call of a method symbol that holds the receiver designator, the self formal and the
 * chain of actual arguments.
 */
package tree;

import sym.FormalSy;
import sym.MethodSy;
import sym.Symbol;

public class MethodCall extends Tree {
    public MethodSy symbol;
    public FormalSy self;
    public Designator base;
    public Actual actuals;

    public MethodCall(MethodSy symbol, FormalSy self, Designator base, Actual actuals, int position) {
        super(position);
        this.symbol = symbol;
        this.self = self;
        this.base = base;
        this.actuals = actuals;
    }

    /**
     * Base prints before actuals as child elements, so both must be non-null to render; symbol and
     * self become attributes in that order.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{base, actuals}, new String[]{"symbol", "self"}, new Symbol[]{symbol, self},
                new String[]{}, new String[]{}, position);
    }

}
