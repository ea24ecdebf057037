package sym;

/**
 * A field of a record or class type, which is its parent.
 */
public class FieldSy extends VariableSy {
    private TypeSy parent;

    public FieldSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetParent(TypeSy parent) {
        this.parent = parent;
    }

    public TypeSy GetParent() {
        return parent;
    }
}
