/*
 * Designator built by converting an expression's value to a different class, with a class-template
 * node kept beside it.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;

/** expression converted to a different class
 */
public class NarrowVal extends Designator {
    public Expression expr;
    public LoadClassTemplate template;

    /**
     * The type argument is the target of the conversion and is handed to Designator.
     */
    public NarrowVal(Expression expr, TypeSy type, LoadClassTemplate template, int position) {
        super(type, position);
        this.expr = expr;
        this.template = template;
    }

    /**
     * Both expr and template print as children, expr first, so neither may be null when rendering.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{expr, template}, new String[]{"type"}, new Symbol[]{type},
                new String[]{}, new String[]{}, position);
    }
}
