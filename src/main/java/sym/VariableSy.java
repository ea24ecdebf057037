package sym;

/**
 * A variable (or temporary) with a type, a size and an offset in its frame.
 */
public class VariableSy extends Symbol {
    private TypeSy type;

    public VariableSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public TypeSy GetType() {
        return type;
    }

    public void SetType(TypeSy type) {
        this.type = type;
    }
}
