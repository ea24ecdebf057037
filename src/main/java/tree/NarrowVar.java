/*
 * Designator built by converting another designator to a different class, with a class-template
 * node kept beside it.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;

/** designator converted to a different class
 */
public class NarrowVar extends Designator {
    public Designator des;
    public LoadClassTemplate template;

    /**
     * The type argument is the target of the conversion and is handed to Designator.
     */
    public NarrowVar(Designator des, TypeSy type, LoadClassTemplate template, int position) {
        super(type, position);
        this.des = des;
        this.template = template;
    }

    /**
     * Both des and template print as children, des first, so neither may be null when rendering.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{des, template}, new String[]{"type"}, new Symbol[]{type},
                new String[]{}, new String[]{}, position);
    }
}
