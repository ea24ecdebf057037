package sym;

import java.util.Iterator;

/**
 * A procedure: its formals and locals and the sizes of their frame areas.
 */
public class ProcedureSy extends Symbol {
    private SyTab formals = new SyTab();
    private SyTab locals = new SyTab();
    private int formalSize;
    private int localSize;

    public ProcedureSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public SyTab GetProcFormals() {
        return formals;
    }

    public void SetProcFormals(SyTab formals) {
        this.formals = formals;
    }

    public SyTab GetProcLocals() {
        return locals;
    }

    public void SetProcLocals(SyTab locals) {
        this.locals = locals;
    }

    public void SetFormalSize(int formalSize) {
        this.formalSize = formalSize;
    }

    public int GetLocalSize() {
        return localSize;
    }

    public void SetLocalSize(int localSize) {
        this.localSize = localSize;
    }

    /**
     * The formal with the given formal number in the table, or null if there is none.
     */
    public static FormalSy GetFormalParam(SyTab formals, int number) {
        for (Iterator<Symbol> it = formals.iterator(); it.hasNext();) {
            Symbol s = it.next();
            if (s instanceof FormalSy && ((FormalSy) s).number == number) {
                return (FormalSy) s;
            }
        }
        return null;
    }
}
