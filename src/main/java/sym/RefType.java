package sym;

/**
 * A reference (pointer) type; its target is set once forward references are resolved.
 */
public class RefType extends TypeSy {
    private TypeSy refType;

    public RefType(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetRefType(TypeSy refType) {
        this.refType = refType;
    }

    public TypeSy GetRefType() {
        return refType;
    }
}
