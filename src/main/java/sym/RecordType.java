package sym;

/**
 * A record type, holding its fields in declaration order.
 */
public class RecordType extends TypeSy {
    private SyTab fields = new SyTab();

    public RecordType(String name, int pos, int level) {
        super(name, pos, level);
    }

    public SyTab GetFields() {
        return fields;
    }

    public void SetFields(SyTab fields) {
        this.fields = fields;
    }
}
