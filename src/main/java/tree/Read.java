package tree;

import sym.Symbol;
import sym.TypeSy;

/** Read operation.
 The "des" field is the Designator for the operation.
 */
public class Read extends IO {
    public TypeSy type;
    public Designator des;

    public Read(TypeSy type, Designator des, int position) {
        super(position);
        this.type = type;
        this.des = des;
    }

    /**
     * des is the only child and type is printed as an attribute, so both must be non-null.
     */
    public String toString(int indent) {
        return toString(indent, this,
                new Tree[]{des}, new String[]{"type"}, new Symbol[]{type},
                new String[]{}, new String[]{}, position);
    }
}
