package sym;

/**
 * The predeclared types and constants, one instance each, compared by identity.
 */
public class Standard {
    public static final TypeSy IntType = new TypeSy("INTEGER", 0, 0);
    public static final TypeSy RealType = new TypeSy("REAL", 0, 0);
    public static final EnumType BoolType = new EnumType("BOOLEAN", 0, 0);
    public static final EnumSy FalseSy = new EnumSy("FALSE", 0, 0);
    public static final EnumSy TrueSy = new EnumSy("TRUE", 0, 0);
    public static final TypeSy CharType = new TypeSy("CHAR", 0, 0);
    public static final TypeSy StringType = new TypeSy("STRING", 0, 0);
    /** The type of an address; no program can name it. */
    public static final TypeSy AddrType = new TypeSy("$ADDR", 0, 0);
    /** The class at the top of every class chain. */
    public static final ClassType RootSy = new ClassType("$ROOT", 0, 0);
    public static final ConstSy NilSy = new ConstSy("NIL", 0, 0);
    /** The main program's procedure, set by Semantics. */
    public static ProcedureSy MainProc;

    static {
        IntType.SetSize(4);
        RealType.SetSize(4);
        CharType.SetSize(1);
        StringType.SetSize(4);
        AddrType.SetSize(4);

        BoolType.SetSize(4);
        FalseSy.SetType(BoolType);
        FalseSy.SetSize(IntType.GetSize());
        FalseSy.SetEnumValue(0);
        FalseSy.SetConstantValue(new BoolValue(false));
        TrueSy.SetType(BoolType);
        TrueSy.SetSize(IntType.GetSize());
        TrueSy.SetEnumValue(1);
        TrueSy.SetConstantValue(new BoolValue(true));
        BoolType.SetEnumElements(new SyTab(FalseSy).insert(TrueSy));

        // A class-typed value is a reference; the root keeps a new ClassType's null super type,
        // empty field table and zero field and method sizes.
        RootSy.SetSize(AddrType.GetSize());

        NilSy.SetType(RootSy);
        NilSy.SetSize(AddrType.GetSize());
    }

    /**
     * A new environment holding the nameable standard symbols.
     */
    public static Env env() {
        SyTab t = new SyTab();
        t.insert(IntType).insert(RealType).insert(BoolType).insert(CharType).insert(StringType);
        t.insert(TrueSy).insert(FalseSy).insert(NilSy);
        return new Env().cons(t);
    }
}
