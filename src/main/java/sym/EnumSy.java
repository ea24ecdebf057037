package sym;

/**
 * An element of an enumeration type and its integer value.
 */
public class EnumSy extends ConstSy {
    private int enumValue;

    public EnumSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetEnumValue(int enumValue) {
        this.enumValue = enumValue;
    }

    public int GetEnumValue() {
        return enumValue;
    }
}
