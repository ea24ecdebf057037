package sym;

/**
 * Target layout rules: alignment of a type is its size, at most 4 and at least 1.
 */
public class Arch {

    /**
     * The offset rounded up to the type's alignment.
     */
    public static int CalcOffset(int offset, TypeSy type) {
        int align = Math.max(1, Math.min(4, type.GetSize()));
        return (offset + align - 1) / align * align;
    }

    /**
     * The offset just past a value of the type placed at the aligned offset.
     */
    public static int AddAlign(int offset, TypeSy type) {
        return CalcOffset(offset, type) + type.GetSize();
    }
}
