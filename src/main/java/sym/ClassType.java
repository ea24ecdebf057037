package sym;

/**
 * A class type: super type, own fields and methods, and the sizes of the field and method areas.
 */
public class ClassType extends TypeSy {
    private ClassType superType;
    private SyTab fields = new SyTab();
    private int fieldSize;
    private int methodSize;

    public ClassType(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetSuperType(ClassType superType) {
        this.superType = superType;
    }

    public ClassType GetSuperType() {
        return superType;
    }

    /**
     * The class's own fields and methods, not the inherited ones.
     */
    public SyTab GetFields() {
        return fields;
    }

    public void SetFields(SyTab fields) {
        this.fields = fields;
    }

    public int GetFieldSize() {
        return fieldSize;
    }

    public void SetFieldSize(int fieldSize) {
        this.fieldSize = fieldSize;
    }

    public int GetMethodSize() {
        return methodSize;
    }

    public void SetMethodSize(int methodSize) {
        this.methodSize = methodSize;
    }
}
