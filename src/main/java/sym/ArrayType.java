package sym;

/**
 * An array type: a fixed count of elements of one element type.
 */
public class ArrayType extends TypeSy {
    private int count;
    private TypeSy elementType;

    public ArrayType(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetArrayCount(int count) {
        this.count = count;
    }

    public void SetArrayElementType(TypeSy elementType) {
        this.elementType = elementType;
    }

    public TypeSy GetArrayElementType() {
        return elementType;
    }
}
