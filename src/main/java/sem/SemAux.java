package sem;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import aux.Error;
import sym.Arch;
import sym.ArrayType;
import sym.BoolValue;
import sym.CharValue;
import sym.ClassType;
import sym.ConstSy;
import sym.EnumType;
import sym.Env;
import sym.ErrorValue;
import sym.FormalSy;
import sym.IntValue;
import sym.ProcedureSy;
import sym.RealValue;
import sym.RecordType;
import sym.RefType;
import sym.Standard;
import sym.StringValue;
import sym.SyTab;
import sym.Symbol;
import sym.TempSy;
import sym.TypeSy;
import sym.Value;
import sym.VariableSy;

public class SemAux {

    /**
     * search for a type symbol and issue error if it either was not declared or
     * if found symbol is not a type
     *
     * @param type_name
     * @param env
     * @param pos
     * @return the found type from the environment or null if none was found
     */
    public static TypeSy ExpectType(String type_name, Env env, int pos) {

        Symbol symType = env.locateByName(type_name);
        if (symType == null) {
            Error.SemId(pos, "Identifier not declared", type_name);
            return null;
        } else if (!(symType instanceof TypeSy)) {
            Error.SemId(pos, "Type identifier expected", type_name);
            return null;
        } else {
            return (TypeSy) symType;
        }
    }

    /**
     * Extends the ExpectType behaviour by an additional possibility to specify
     * certain kinds of types which are then enforced
     *
     * @param type_name
     * @param env
     * @param expectedTypeKind the class the found type has to be an instance of
     * @param typeKind text describing the expected kind in the error message
     * @param pos
     * @return the found type or null if an error occured
     */
    public static TypeSy ExpectTypeKind(String type_name, Env env, Class expectedTypeKind, String typeKind, int pos) {
        // ExpectType has already reported a missing or non-type name, so no second error is issued
        // here.
        TypeSy type = ExpectType(type_name, env, pos);
        if (type == null) {
            return null;
        } else if (expectedTypeKind.isInstance(type)) {
            return type;
        } else {
            Error.SemId(pos, typeKind + " type expected", type_name);
            return null;
        }
    }

    /**
     * Test whether the symbol matches one of the given scalar types or if it is
     * a non scalar type with one of the given kinds
     *
     * @param symType the tested symbol
     * @param expectedScalarTypes a list of at least one scalar type or none
     * @param expectedTypeKinds a list of other kind which the type may have or none
     * @param expectedType a string expression describing the set of
     * expectedTypes
     * @param pos
     * @return the given type or null if type did not fit
     */
    public static TypeSy CheckTypeAndKind(Symbol symType, TypeSy[] expectedScalarTypes, Class[] expectedTypeKinds, String expectedType, int pos) {
        // A null symbol yields null with no new error, so a bad expression is reported only once.
        if (symType == null) {
            // the error is already reported on the symbol
            return null;
        }

        // Scalar types are matched by identity against the Standard instances; a match in either
        // list accepts the type.
        boolean scalarOk = false;
        for (int i = 0; i < expectedScalarTypes.length; i++) {
            if (symType == expectedScalarTypes[i]) {
                scalarOk = true;
            }
        }
        boolean kindOk = false;
        for (int i = 0; i < expectedTypeKinds.length; i++) {
            if (expectedTypeKinds[i].isInstance(symType)) {
                kindOk = true;
            }
        }

        if (scalarOk || kindOk) {
            return (TypeSy) symType;
        } else {
            Error.Sem(pos, expectedType + " type expected");
            return null;
        }
    }

    /**
     * Test whether the symbol matches one of the given scalar types and returns
     * symbol or null
     *
     * @param symType related to expr
     * @param expectedScalarTypes
     * @param expectedType key word describing the list of scalar types
     * @param pos
     * @return null or the tested symbol type
     */
    public static TypeSy CheckType(Symbol symType, TypeSy[] expectedScalarTypes, String expectedType, int pos) {
        return CheckTypeAndKind(symType, expectedScalarTypes, new Class[0], expectedType, pos);
    }

    /**
     * Check whether the type is FORBIDDEN and fitting one of the given
     * forbiddenKinds
     *
     * @param symType
     * @param forbiddenKinds the kinds of type that are refused
     * @param typeText text to be printed in error message
     * @param pos
     * @return
     */
    public static TypeSy CheckUnTypeKind(Symbol symType, Class[] forbiddenKinds, String typeText, int pos) {
        if (symType == null) {
            // the error is already reported on the symbol
            return null;
        }
        boolean forbiddenKindFound = false;
        // Any kind not in the forbidden list is accepted.
        for (int i = 0; i < forbiddenKinds.length; i++) {
            if (forbiddenKinds[i].isInstance(symType)) {
                forbiddenKindFound = true;
            }
        }
        if (forbiddenKindFound) {
            Error.Sem(pos, typeText + " type expected");
            return null;
        } else {
            return (TypeSy) symType;
        }
    }

    /**
     * return value will be the Type if its non-null (if the type was given) and
     * it is either INTEGER or REAL
     *
     * @param type (from expression)
     * @param pos
     * @return NULL or the expression Type
     */
    public static TypeSy CheckNumeric(Symbol type, int pos) {

        TypeSy[] expected = {Standard.IntType, Standard.RealType};
        return CheckType(type, expected, "Numeric", pos);
    }

    public static TypeSy CheckInteger(Symbol type, int pos) {

        TypeSy[] expected = {Standard.IntType};
        return CheckType(type, expected, "Integer", pos);
    }

    public static TypeSy CheckScalar(Symbol type, int pos) {

        TypeSy[] expected = {Standard.IntType, Standard.RealType, Standard.BoolType, Standard.CharType};
        return CheckType(type, expected, "Scalar", pos);
    }

    public static TypeSy CheckReadable(Symbol type, int pos) {

        TypeSy[] expected = {Standard.IntType, Standard.RealType, Standard.CharType};
        return CheckType(type, expected, "INTEGER, REAL, CHAR", pos);
    }

    public static TypeSy CheckWriteable(Symbol type, int pos) {

        TypeSy[] expected = {Standard.IntType, Standard.RealType, Standard.StringType, Standard.CharType};
        return CheckType(type, expected, "INTEGER, REAL, CHAR, STRING", pos);
    }

    public static TypeSy CheckAssignable(Symbol type, int pos) {
        // Arrays and records are rejected; class, reference and enum types pass.
        Class[] forbidden = {ArrayType.class, RecordType.class};
        return CheckUnTypeKind(type, forbidden, "Scalar", pos);
    }

    public static TypeSy CheckBasic(Symbol type, int pos) {
        // Unlike CheckAssignable, this also rejects class, reference and enum types.
        Class[] forbidden = {ArrayType.class, RecordType.class, ClassType.class, RefType.class, EnumType.class};
        return CheckUnTypeKind(type, forbidden, "Basic", pos);
    }

    /**
     * return value will be the type if its non-null and it is either INTEGER,
     * REAL, STRING, CHAR, ENUMTYPE, CLASS or REFTYPE
     *
     * @param type related to expression
     * @param pos
     * @return NULL or the expression type
     */
    public static TypeSy CheckComparable(Symbol type, int pos) {

        TypeSy[] expected = {Standard.IntType, Standard.RealType, Standard.StringType, Standard.CharType};
        Class[] expectedKinds = {ClassType.class, RefType.class, EnumType.class};

        return CheckTypeAndKind(type, expected, expectedKinds, "Scalar or reference", pos);
    }

    /**
     * return value will be the Type if its non-null (if the type was given) and
     * is BOOL
     *
     * @param type (from expression)
     * @param pos
     * @return null or expression type
     */
    public static TypeSy CheckBool(Symbol type, int pos) {

        TypeSy[] expected = {Standard.BoolType};
        return CheckType(type, expected, "Boolean", pos);
    }

    /**
     * return value will be the Type if both expression types are non-null (if
     * the type was given) and both (identical) are BOOL
     *
     * @param t1 (from one expression)
     * @param t2 (from one expression)
     * @param pos
     * @return type or NULL
     */
    public static TypeSy CheckBinaryBool(Symbol t1, Symbol t2, int pos) {

        TypeSy res1 = CheckBool(t1, pos);
        // Both operands are checked before either result is tested, so each non-boolean operand
        // reports its own error.
        TypeSy res2 = CheckBool(t2, pos);

        /* we do not check if t1 == t2 since for boolean this is always true */
        if (res1 == null || res2 == null) {
            return null;
        } else {
            return Standard.BoolType;
        }
    }

    /**
     * return value will be the type of <parameter>result</parameter> parameter
     * if both expression types are non-null (if the type was given) and exactly
     * identical or in the case of class types the one if a sub type of the
     * other
     *
     * @param t1 (from one expression)
     * @param t2 (from one expression)
     * @param result type to return for matching t1 and t2
     * @param pos
     * @return NULL or type
     */
    public static TypeSy CheckBinary(Symbol t1, Symbol t2, TypeSy result, int pos) {

        /* anything that matches exactly is ok */
        if (t1 == t2) {
            return result;
        } else if ((t1 instanceof ClassType) && (t2 instanceof ClassType)) {
            // both types are not equal but if one is a sub type of the other they can be compared
            ClassType c1 = (ClassType) t1;
            ClassType c2 = (ClassType) t2;
            // Class types related in either direction are accepted, so a subclass compares with
            // its superclass and vice versa.
            if (IsSuperType(c1, c2) || IsSuperType(c2, c1)) {
                return result;

            }

        }
        /* none of the cases */
        if (t1 != null && t2 != null) {
            Error.Sem(pos, "Type missmatch");
        }
        return null;
    }

    /**
     * test whether the symbol and the target type are identical or, for class
     * types, one is a super type of the other
     *
     * @param symbol
     * @param targettype
     * @return true if symbol & target have exactly same type or if one of the
     * class types is a super type of the other
     */
    public static boolean Assignable(Symbol symbol, TypeSy targettype) {

        if (symbol == targettype) {
            return true;
        }

        if ((symbol instanceof ClassType) && (targettype instanceof ClassType)) {

            ClassType ct = (ClassType) symbol;
            ClassType tct = (ClassType) targettype;
            // Subtyping is accepted in both directions, so a class and any of its super or sub
            // classes are assignable to each other.
            if ((IsSuperType(ct, tct) || IsSuperType(tct, ct))) {
                return true;
            }

        }

        return false;
    }

    /**
     * Extract all symbols from the given table which are of type VariableSy
     *
     * @param declSt
     * @return
     */
    public static SyTab ExtractVariables(SyTab declSt) {
        SyTab vt = new SyTab();
        for (Iterator it = declSt.iterator(); it.hasNext();) {
            Symbol s = (Symbol) it.next();
            if (s instanceof VariableSy) {
                vt.insert(s);
            }
        }
        return vt;
    }

    /**
     * Looks for a name in the list of superclasses including the given class
     * itself
     *
     * @param superClass class to start the search from
     * @param name the field to search for
     * @return null or Symbol for field
     */
    public static Symbol LocateClassField(ClassType superClass, String name) {
        // The class itself is searched before its superclasses, so a field declared lower in the
        // hierarchy shadows one with the same name higher up.
        LinkedList supReverse = SuperTypes(superClass);
        for (ListIterator it = supReverse.listIterator(); it.hasNext();) {
            ClassType sup = (ClassType) it.next();
            Env curFields = sup.GetFields();
            Symbol sy = curFields.locateByName(name);
            if (sy != null) {
                return sy;
            }
        }
        return null;
    }

    /**
     * Retrieve all (recursive) fields from starting class down to root
     *
     * @param type
     * @return
     */
    public static Env ConcatClassFields(ClassType type) {
        Env fields = new Env();
        LinkedList supReverse = SuperTypes(type);
        // Field tables are passed to snoc in order from the class itself up to root.
        for (ListIterator it = supReverse.listIterator(); it.hasNext();) {
            ClassType sup = (ClassType) it.next();
            fields = fields.snoc(sup.GetFields());
        }
        return fields;
    }

    /**
     * All proper super types of the class (excluding itself), ordered from the
     * direct super type up to rootSy. It is garanteed that rootSy will be the
     * last entry.
     *
     * @param type
     * @return ordered list of superclasses including rootSy but excluding
     * <parameter>type</parameter>
     */
    public static LinkedList ProperSuperTypes(ClassType type) {

        // Walks the GetSuperType links upward. The break comes before the add, so root is never
        // added inside the loop and appears exactly once, as the last entry. Example: for a class
        // C whose chain is C, B, A, root the result is [B, A, root]; for RootSy itself it is
        // [root].
        LinkedList supReverse = new LinkedList();
        ClassType startType = type;
        if (startType != Standard.RootSy) {
            while (true) {
                startType = startType.GetSuperType();
                if (startType == Standard.RootSy) {
                    break;
                }
                supReverse.add(startType);
            }
        }
        // be sure root ist contained //
        supReverse.add(Standard.RootSy);

        return supReverse;
    }

    /**
     * All super types of the class (including itself) starting from
     * <parameter>type</parameter> and ending with root. It is garanteed that
     * root will be the last entry.
     *
     * @param type Class to start search from up to the root symbol
     * @return List of class symbols
     */
    public static LinkedList SuperTypes(ClassType type) {

        LinkedList supReverse = ProperSuperTypes(type);
        // The class goes in front; root stays the last entry.
        supReverse.addFirst(type);

        return supReverse;
    }

    /**
     * Test if <parameter>type</parameter> is a super type of the class
     * <parameter>subClass</parameter> (or the class itself). The search stops
     * when successful or when the top of the class hierarchy (root) is reached.
     *
     * @param type candidate super type
     * @param subClass class whose hierarchy is searched
     * @return true if <parameter>subClass</parameter> has one class in its class
     * hierarchy which is <parameter>type</parameter>
     */
    public static boolean IsSuperType(ClassType type, ClassType subClass) {
        // The searched list includes subClass itself, so a class counts as its own super type.
        LinkedList supReverse = SuperTypes(subClass);
        for (ListIterator it = supReverse.listIterator(); it.hasNext();) {
            ClassType sup = (ClassType) it.next();
            if (type == sup) {
                return true;
            }
        }
        return false;
    }

    /**
     * Test if <parameter>type</parameter> is a proper super type of the class
     * <parameter>subClass</parameter>. The search stops when successful or when
     * the top of the class hierarchy (root) is reached.
     *
     * @param type candidate super type
     * @param subClass class whose hierarchy is searched
     * @return true if <parameter>subClass</parameter> has one proper super
     * class which is <parameter>type</parameter>
     */
    public static boolean IsProperSuperType(ClassType type, ClassType subClass) {
        // Unlike IsSuperType, subClass itself is not in the searched list.
        LinkedList supReverse = ProperSuperTypes(subClass);
        for (ListIterator it = supReverse.listIterator(); it.hasNext();) {
            ClassType sup = (ClassType) it.next();
            if (type == sup) {
                return true;
            }
        }
        return false;
    }

    /**
     * compare two signatures for same parameter list.
     *
     * @param p1
     * @param p2
     * @return
     */
    public static boolean CheckSignature(ProcedureSy p1, ProcedureSy p2) {
        SyTab tab1 = p1.GetProcFormals();
        SyTab tab2 = p2.GetProcFormals();
        // Formals are compared by position starting at 1. Both lists must end at the same
        // position, so differing parameter counts fail. Types match through Assignable, so class
        // types related in either direction count as equal; modes must be the same string.
        int pos = 1;
        while (true) {
            FormalSy fs1 = ProcedureSy.GetFormalParam(tab1, pos);
            FormalSy fs2 = ProcedureSy.GetFormalParam(tab2, pos);
            if (fs1 == null && fs2 == null) {
                return true;
            } else if (fs1 == null || fs2 == null) {
                return false;
            }
            TypeSy ty1 = fs1.GetType();
            if (!Assignable(fs2.GetType(), ty1)) {
                return false;
            }
            if (!fs1.GetFormalMode().equals(fs2.GetFormalMode())) {
                return false;
            }
            pos++;
        }
    }

    /**
     * Helper class to capture all pending forward references. The name is
     * stored to be later resolved
     *
     */
    static class RefForward {

        public RefType Symbol;
        public String TypeName;
        public int Pos;

        public RefForward(RefType s, String n, int p) {
            Symbol = s;
            TypeName = n;
            Pos = p;
        }
    }

    /**
     * Pending forward references shared by all callers; entries accumulate across AddForwardRef
     * calls until ResolveForwards runs.
     */
    static LinkedList RefTypes = new LinkedList();

    /**
     * Register a forward reference type which is later resolved by
     * ResolveForwards.
     *
     * @param s a ref var Symbol to later resolve
     * @param name
     * @param pos
     */
    public static void AddForwardRef(RefType s, String name, int pos) {
        RefTypes.add(new RefForward(s, name, pos));
    }

    /**
     * Resolve all pending forward reference types in the list against the given
     * environment.
     *
     */
    public static void ResolveForwards(Env globals) {
        if (RefTypes == null) {
            return;
        }
        // Each pending entry is looked up in globals only. An undeclared name, or one that names no
        // type, is reported at the position saved when it was registered, and its ref type is left
        // unset. The list is replaced afterwards, so each registration is resolved once and later
        // calls start empty.
        for (ListIterator it = RefTypes.listIterator(); it.hasNext();) {

            RefForward frs = (RefForward) it.next();
            /* try to find type id */
            Symbol ty = globals.locateByName(frs.TypeName);
            if (ty == null) {
                Error.SemId(frs.Pos, "Identifier not declared", frs.TypeName);
            } else if (!(ty instanceof TypeSy)) {
                Error.SemId(frs.Pos, "Type identifier expected", frs.TypeName);
            } else {
                frs.Symbol.SetRefType((TypeSy) ty);
            }
        }
        // always reset list //
        RefTypes = new LinkedList();
    }

    /* -------------------------------------------- */
    /* Expression symtab traversal + type checking  */
    /* -------------------------------------------- */

    /**
     * Type-Check and evaluate a binary ConstExpr into a given type by applying
     * the constant operator 'op' to the two operand values.
     *
     * @param checked true if type int, real, bool or string
     * @param lval related to lop delivered
     * @param rval related to rop delivered
     * @param ty enclosing type
     * @param pos
     * @param op
     * @return the evaluated value or null
     */
    public static Value EvalBinary(boolean checked, Value lval, Value rval, TypeSy ty, int pos, int op) {

        Value val = null;
        // An unchecked expression yields null without a new error.
        if (!checked) {
            return null;
        }

        // Operand values are cast to the value class matching ty, so they must already be of that
        // kind. A type outside these five yields null.
        if (ty == Standard.StringType) {
            val = StringValue.binaryEval(pos, (StringValue) lval, (StringValue) rval, op);
        } else if (ty == Standard.IntType) {
            val = IntValue.binaryEval(pos, (IntValue) lval, (IntValue) rval, op);
        } else if (ty == Standard.RealType) {
            val = RealValue.binaryEval(pos, (RealValue) lval, (RealValue) rval, op);
        } else if (ty == Standard.BoolType) {
            val = BoolValue.binaryEval(pos, (BoolValue) lval, (BoolValue) rval, op);
        } else if (ty == Standard.CharType) {
            val = CharValue.binaryEval(pos, (CharValue) lval, (CharValue) rval, op);
        }

        // Evaluation errors come back as an ErrorValue; it is reported at its own position and
        // still returned to the caller.
        if (val instanceof ErrorValue) {
            ErrorValue err = (ErrorValue) val;
            Error.Sem(err.Pos, err.msg);
        }
        return val;
    }

    /**
     * Evaluate an unary ConstExpr into a given type based on a type checkable
     * ConstSy or SpecConst. Evaluation of rval for type using the operator op.
     *
     * @param checked true if tested
     * @param rval xValue
     * @param ty resulting type
     * @param pos
     * @param op operator
     * @return
     */
    public static Value EvalUnary(boolean checked, Value rval, TypeSy ty, int pos, int op) {

        if (!checked) {
            return null;
        }
        Value val = null;
        // Only the integer, real and boolean types have unary evaluation; any other type yields
        // null.
        if (ty == Standard.IntType) {
            val = IntValue.unaryEval(pos, (IntValue) rval, op);
        } else if (ty == Standard.RealType) {
            val = RealValue.unaryEval(pos, (RealValue) rval, op);
        } else if (ty == Standard.BoolType) {
            val = BoolValue.unaryEval(pos, (BoolValue) rval, op);
        }

        if (val instanceof ErrorValue) {
            ErrorValue err = (ErrorValue) val;
            Error.Sem(err.Pos, err.msg);
        }
        return val;
    }

    /**
     * Retrieves the largest element type for the given type; currently this is
     * always INTEGER
     *
     * @param type array type
     * @return the integer type
     */
    public static TypeSy GetLargestElementType(TypeSy type) {

        // The argument is ignored; the result is always the standard integer type.
        return Standard.IntType;

    }

    /**
     * Allocates a new Identifier for temporary storage of <parameter>type</parameter> in current procedure frame. The offset
     * is allocated as always, the size can be set now if needed, too. (and
     * larger values later)
     *
     * @param proc current procedure
     * @param type
     * @param level
     * @param pos
     * @return
     */
    static int TempVarNo = 0;

    public static VariableSy MakeTempVar(ProcedureSy proc, TypeSy type, int level, int pos) {
        SyTab lTab = proc.GetProcLocals();
        // The offset is computed from the local size before the frame grows. The same displacement
        // then feeds AddAlign, and the grown size is stored so the next temporary is placed after
        // this one.
        int partialDisplacement = proc.GetLocalSize();
        // The counter is static and never reset, so the names $0, $1, ... stay distinct across all
        // procedures of a run.
        VariableSy temp = new VariableSy("$" + TempVarNo, pos, level);
        TempVarNo++;
        temp.SetType(type);
        temp.SetOffset(Arch.CalcOffset(partialDisplacement, type));
        temp.SetSize(type.GetSize());
        int newDisp = Arch.AddAlign(partialDisplacement, type);
        lTab.insert(temp); // insert into locals //
        proc.SetProcLocals(lTab); // update psy //
        proc.SetLocalSize(newDisp);
        return temp;
    }

    /**
     * Allocates a new Identifier for temporary storage (a register temporary)
     * of type intrinsically for a given type.
     *
     * @param type
     * @param pos
     * @return
     */
    static int RegVarNo = 0;

    public static TempSy MakeTempReg(TypeSy type, int pos) {
        // Register temporaries get no frame slot: level and offset are both -1. Names @0, @1, ...
        // come from a counter shared by all calls.
        TempSy temp = new TempSy("@" + RegVarNo, pos, -1);
        RegVarNo++;
        temp.SetType(type);
        temp.SetOffset(-1);
        temp.SetSize(type.GetSize());
        return temp;
    }

    /**
     * Create a new ConstSy and set its type, size and value
     *
     * @param type
     * @param value
     * @param pos
     * @return
     */
    static int TempConstNo = 0;

    public static ConstSy MakeTempConst(TypeSy type, Value value, int pos) {
        // Constants are named %0, %1, ... from their own static counter; like register temporaries
        // they have level -1.
        ConstSy temp = new ConstSy("%" + TempConstNo, pos, -1);
        temp.SetType(type);
        TempConstNo++;
        temp.SetSize(type.GetSize());
        temp.SetConstantValue(value);
        return temp;
    }

    /**
     * Walks linearly through the formal table and for each pass-by-value formal
     * parameter larger than an integer, allocates a local temporary variable
     * for its copy.
     *
     * @param curProc current procedure
     * @param ptab formals (params)
     * @param pos
     */
    public static void LargeValueFormalCopies(ProcedureSy curProc, SyTab ptab, int pos) {
        for (Iterator it = ptab.iterator(); it.hasNext();) {
            FormalSy arg = (FormalSy) it.next();
            int size = arg.GetSize();

            /* if large call by value */
            if (arg.GetFormalMode().equals("VAL") && size > Standard.IntType.GetSize()) {
                int level = arg.GetLevel();
                TypeSy type = arg.GetType();
                // The copy lives in the frame of curProc at the formal's own level and is linked
                // back to the formal.
                VariableSy tmp = MakeTempVar(curProc, type, level, pos);
                arg.SetFormalCopy(tmp);
            }
        }
    }
}
