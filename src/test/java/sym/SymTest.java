/*
 * Unit checks of the symbol package: scope chains and their lookup order, symbol tables and their
 * copies, constant folding through SemAux, and offset alignment through Arch. Each test builds its
 * symbols directly, without parsing. Where the same symbol object must come back, the check uses
 * assertSame.
 */
package sym;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

import sem.SemAux;

class SymTest {

    /**
     * A variable at position 1; only its name and level matter to these tests.
     */
    private static VariableSy v(String name, int level) {
        return new VariableSy(name, 1, level);
    }

    private static List<String> names(SyTab t) {
        List<String> l = new ArrayList<>();
        for (Iterator<Symbol> it = t.iterator(); it.hasNext();) l.add(it.next().toString());
        return l;
    }

    @Test
    void envFindsInnermostDeclarationFirstAndFallsBackOutward() {
        VariableSy x0 = v("x", 0), y0 = v("y", 0), x1 = v("x", 1);
        SyTab outer = new SyTab(x0).insert(y0);
        SyTab inner = new SyTab(x1);
        Env base = new Env().cons(outer);
        // nested searches inner and then outer, so x resolves to x1, while y, found only in outer,
        // falls back to y0.
        Env nested = base.cons(inner);
        assertSame(x1, nested.locateByName("x"));
        assertSame(y0, nested.locateByName("y"));
        assertNull(nested.locateByName("z"));
        assertSame(x0, base.locateByName("x"), "cons must not change the original chain");
        assertSame(x0, base.snoc(inner).locateByName("x"), "snoc puts the table at the back");
        assertSame(x0, base.locateByName("x"), "snoc must not change the original chain");
        // Unlike cons and snoc, append changes front in place and answers it, so front then
        // searches inner followed by base's outer.
        Env front = new Env().cons(inner);
        assertSame(front, front.append(base));
        assertSame(x1, front.locateByName("x"));
        assertSame(y0, front.locateByName("y"), "append adds the other's tables at the back");
    }

    @Test
    void syTabKeepsOrderAndCopiesLeaveOriginalUntouched() {
        FormalSy self = new FormalSy("SELF", 1, 1);
        SyTab formals = new SyTab(self);
        assertSame(formals, formals.insert(v("b", 1)), "insert answers the changed table");
        formals.insert(v("a", 1));
        assertEquals(List.of("SELF", "b", "a"), names(formals));

        SyTab withoutSelf = formals.deleteByName("SELF");
        assertEquals(List.of("b", "a"), names(withoutSelf));
        assertSame(self, formals.locateByName("SELF"), "deleteByName must leave SELF in the formals");

        // Adding c to the clone leaves formals at 3 entries, since the clone holds its own list.
        SyTab copy = formals.clone();
        assertNotSame(formals, copy);
        copy.insert(v("c", 1));
        assertEquals(4, copy.count());
        assertEquals(3, formals.count(), "clone must not share storage with the original");
        assertNull(formals.locateByName("c"));

        formals.merge(new SyTab(v("d", 1)).insert(v("e", 1)));
        assertEquals(List.of("SELF", "b", "a", "d", "e"), names(formals));
    }

    @Test
    void constantFoldingFollowsTheOperatorRules() {
        // Folding 7 and 2 with operators 1 to 5 gives 9, 5, 14, 3 and 1; comparing 2 with 7,
        // operator 22 gives true, 20 gives false and 24 gives true.
        TypeSy I = Standard.IntType, R = Standard.RealType, B = Standard.BoolType;
        IntValue seven = new IntValue(7), two = new IntValue(2);
        BoolValue t = new BoolValue(true), f = new BoolValue(false);
        int before = aux.Error.Count();
        assertEquals("9", SemAux.EvalBinary(true, seven, two, I, 1, 1).toString());
        assertEquals("5", SemAux.EvalBinary(true, seven, two, I, 1, 2).toString());
        assertEquals("14", SemAux.EvalBinary(true, seven, two, I, 1, 3).toString());
        assertEquals("3", SemAux.EvalBinary(true, seven, two, I, 1, 4).toString(), "integer / is integral");
        assertEquals("1", SemAux.EvalBinary(true, seven, two, I, 1, 5).toString());
        Value lt = SemAux.EvalBinary(true, two, seven, I, 1, 22);
        assertInstanceOf(BoolValue.class, lt);
        assertEquals("true", lt.toString());
        assertEquals("false", SemAux.EvalBinary(true, two, seven, I, 1, 20).toString());
        assertEquals("true", SemAux.EvalBinary(true, two, seven, I, 1, 24).toString());
        assertEquals("false", SemAux.EvalBinary(true, t, f, B, 1, 29).toString());
        assertEquals("true", SemAux.EvalBinary(true, t, f, B, 1, 30).toString());
        assertEquals("false", SemAux.EvalUnary(true, t, B, 1, 35).toString());
        assertEquals("-7", SemAux.EvalUnary(true, seven, I, 1, 2).toString());
        // TRUNC (33) drops the fraction of 3.75 to give INTEGER 3, and FLOAT (34) turns 7 into
        // REAL 7.0.
        Value trunc = SemAux.EvalUnary(true, new RealValue(3.75f), R, 1, 33);
        assertInstanceOf(IntValue.class, trunc);
        assertEquals("3", trunc.toString());
        Value flt = SemAux.EvalUnary(true, seven, I, 1, 34);
        assertInstanceOf(RealValue.class, flt);
        assertEquals("7.0", flt.toString());
        // With false as the first argument the operands are not folded and no error is counted.
        assertNull(SemAux.EvalBinary(false, seven, two, I, 1, 1), "unchecked operands fold to nothing");
        assertEquals(before, aux.Error.Count());

        // 7 / 0 folds to an ErrorValue carrying position 42, and it is the one case here that
        // raises the error count.
        Value div0 = SemAux.EvalBinary(true, seven, new IntValue(0), I, 42, 4);
        assertInstanceOf(ErrorValue.class, div0);
        assertEquals(42, ((ErrorValue) div0).Pos);
        assertEquals(before + 1, aux.Error.Count(), "division by zero is reported");
    }

    @Test
    void offsetsRoundUpToTheTypeAlignment() {
        // CHAR aligns to 1 and INTEGER to 4, so offset 1 stays 1 for CHAR and becomes 4 for
        // INTEGER; AddAlign then adds the size, giving 2 and 8.
        assertEquals(1, Arch.CalcOffset(1, Standard.CharType));
        assertEquals(2, Arch.AddAlign(1, Standard.CharType));
        assertEquals(4, Arch.CalcOffset(1, Standard.IntType));
        assertEquals(8, Arch.AddAlign(1, Standard.IntType));
        assertEquals(4, Arch.CalcOffset(4, Standard.IntType), "aligned offsets stay put");
        // A 24-byte array still aligns to 4, so offset 2 rounds to 4 and ends at 28; a sizeless
        // array keeps offset 3 because alignment never drops below 1.
        ArrayType big = new ArrayType("A", 1, 0);
        big.SetSize(24);
        assertEquals(4, Arch.CalcOffset(2, big), "alignment is at most 4");
        assertEquals(28, Arch.AddAlign(2, big));
        ArrayType empty = new ArrayType("E", 1, 0);
        assertEquals(3, Arch.CalcOffset(3, empty), "alignment is at least 1");
    }
}
