package sym;

/**
 * An enumeration type, holding its EnumSy elements in declaration order.
 */
public class EnumType extends TypeSy {
    private SyTab elements = new SyTab();

    public EnumType(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetEnumElements(SyTab elements) {
        this.elements = elements;
    }

    public SyTab GetEnumElements() {
        return elements;
    }
}
