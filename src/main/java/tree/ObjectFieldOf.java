/*
 * Designator for an object field access of the form a.b that records the owning class, the field
 * symbol, the result type and the base designator.
 */
package tree;

import sym.ClassType;
import sym.FieldSy;
import sym.Symbol;
import sym.TypeSy;

/** Designator of form "a.b" (used with references to objects).
 */
public class ObjectFieldOf extends Designator {
    public FieldSy field;
    public ClassType class_;
    public Designator base;

    /**
     * Parameter order differs from assignment order: class_ comes first, then field, type and
     * base.
     */
    public ObjectFieldOf(ClassType class_, FieldSy field, TypeSy type,
                         Designator base, int position) {
        super(type, position);
        this.field = field;
        this.base = base;
        this.class_ = class_;
    }

    /**
     * Attributes print as class_, field and type, and base is the only child; a base that is
     * itself an ObjectFieldOf prints nested inside this element.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{base}, new String[]{"class_", "field", "type"},
                new Symbol[]{class_, field, type},
                new String[]{}, new String[]{}, position);

    }

}
