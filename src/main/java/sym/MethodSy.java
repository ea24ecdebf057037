package sym;

/**
 * A method of a class type; its body and formals are those of its method procedure.
 */
public class MethodSy extends Symbol {
    private ClassType parent;
    private ProcedureSy methodProc;

    public MethodSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetParent(ClassType parent) {
        this.parent = parent;
    }

    public ClassType GetParent() {
        return parent;
    }

    public void SetMethodProc(ProcedureSy methodProc) {
        this.methodProc = methodProc;
    }

    public ProcedureSy GetMethodProc() {
        return methodProc;
    }
}
