/*
 * Runs semantic analysis on small programs and on statement trees built by hand, then checks the
 * frame, record and class layouts it computes and the errors it counts. Programs go through the
 * parser and Semantics.SemanticAnalysis. Hand-built LOOP and FOR nodes get their environment,
 * current procedure and declaration table set directly, plus a next label for LOOP, before
 * Semantics.Statements runs. Error checks compare aux.Error.Count with the value read just before,
 * so errors from earlier analyses do not matter.
 */
package sem;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ast.*;
import sym.*;

class SemanticsTest {

    @TempDir
    Path dir;

    /** Parses and analyses the program, asserting that no error was reported; answers its global scope. */
    private Env analyse(String source) throws Exception {
        PROGRAM program = new parser.Parse(tree.Starts.source(dir, source)).program();
        int before = aux.Error.Count();
        Semantics.SemanticAnalysis(program);
        assertEquals(before, aux.Error.Count(), "the program must analyse without errors");
        // The scope is read from the statement list, where analysis stores the environment it
        // built.
        return program.stats.env;
    }

    @Test
    void variablesFieldsFormalsAndArraysAreLaidOutAligned() throws Exception {
        // Traced layout: locals ch at 0 and i at 4 give size 8; A holds 2 * 3 INTEGERs of 4 bytes,
        // so 24; R puts c at 0 and i at 4 for size 8; q's formals take 4-byte slots at 0, 4, 8 and
        // 12.
        Env g = analyse("PROGRAM p; CONST n : INTEGER = 2 * 3; TYPE A = ARRAY n OF INTEGER;"
                + " TYPE R = RECORD [ c : CHAR; i : INTEGER ];"
                + " VAR ch : CHAR; VAR i : INTEGER;"
                + " PROCEDURE q(VAR a : R; b : CHAR; d : CHAR; e : R); BEGIN END;"
                + " BEGIN END.");
        SyTab locals = Standard.MainProc.GetProcLocals();
        assertEquals(0, locals.locateByName("ch").GetOffset());
        assertEquals(4, locals.locateByName("i").GetOffset(), "an INTEGER after a CHAR is aligned to 4");
        assertEquals(8, Standard.MainProc.GetLocalSize());

        assertEquals(24, g.locateByName("A").GetSize(), "ARRAY 2 * 3 OF INTEGER");

        RecordType r = (RecordType) g.locateByName("R");
        assertEquals(0, r.GetFields().locateByName("c").GetOffset());
        assertEquals(4, r.GetFields().locateByName("i").GetOffset());
        assertEquals(8, r.GetSize());

        SyTab formals = ((ProcedureSy) g.locateByName("q")).GetProcFormals();
        // GetFormalParam looks up by formal number, and number 1 is the first declared formal a.
        FormalSy a = ProcedureSy.GetFormalParam(formals, 1);
        assertEquals("a", String.valueOf(a));
        assertEquals(0, a.GetOffset());
        assertEquals(4, formals.locateByName("b").GetOffset(), "a VAR formal takes one address slot");
        assertEquals(8, formals.locateByName("d").GetOffset(), "a CHAR value formal takes an INTEGER slot");
        FormalSy e = (FormalSy) formals.locateByName("e");
        assertEquals(12, e.GetOffset(), "a large value formal is passed by address");
        assertNotNull(e.GetFormalCopy(), "a large value formal gets a local copy");
        assertNull(a.GetFormalCopy(), "a VAR formal gets no copy");
    }

    @Test
    void subclassesExtendTheFieldsAndMethodSlotsOfTheirSuperClass() throws Exception {
        // S's fields fill 5 bytes (w at 0 to 3, z at 4), so B's h aligns to 8 and B's fields end
        // at 12. Methods take 4-byte slots: m2 sits at 4 after m, B's m2 reuses it, and k takes 8,
        // giving 12.
        Env g = analyse("PROGRAM p;"
                + " TYPE S = CLASS [ w : INTEGER; z : CHAR ] [ METHOD m(); BEGIN END; METHOD m2(); BEGIN END ];"
                + " TYPE B = CLASS EXTENDS S [ h : INTEGER ]"
                + " [ METHOD m2(); BEGIN END; METHOD k(x : INTEGER); BEGIN END ];"
                + " BEGIN END.");
        ClassType s = (ClassType) g.locateByName("S");
        ClassType b = (ClassType) g.locateByName("B");
        assertSame(s, b.GetSuperType());

        // LocateClassField searches the class's own table first and then its super class, as the
        // following assertions show.
        assertSame(s.GetFields().locateByName("w"), SemAux.LocateClassField(b, "w"), "inherited field");
        Symbol m2 = SemAux.LocateClassField(b, "m2");
        assertSame(b.GetFields().locateByName("m2"), m2, "the subclass's own member is found first");
        assertNotSame(s.GetFields().locateByName("m2"), m2);
        assertNull(SemAux.LocateClassField(s, "h"), "a super class does not see subclass fields");

        assertEquals(5, s.GetFieldSize());
        assertEquals(8, b.GetFields().locateByName("h").GetOffset(), "own fields follow the inherited ones, aligned");
        assertEquals(12, b.GetFieldSize());

        assertEquals(4, s.GetFields().locateByName("m2").GetOffset());
        assertEquals(4, m2.GetOffset(), "an override reuses the super class's slot");
        assertEquals(8, b.GetFields().locateByName("k").GetOffset(), "a new method takes the next slot");
        assertEquals(12, b.GetMethodSize());

        SyTab kFormals = ((MethodSy) b.GetFields().locateByName("k")).GetMethodProc().GetProcFormals();
        // A method's procedure gets SELF as formal 1, typed as the class itself, so its declared
        // formals start at number 2 and offset 4.
        FormalSy self = ProcedureSy.GetFormalParam(kFormals, 1);
        assertEquals("SELF", String.valueOf(self));
        assertEquals(0, self.GetOffset());
        assertSame(b, self.GetType());
        FormalSy x = ProcedureSy.GetFormalParam(kFormals, 2);
        assertEquals("x", String.valueOf(x));
        assertEquals(4, x.GetOffset());
    }

    // The parser builds no BLOCK and no FOR, so these are built by hand inside a procedure p of level 1.

    @Test
    void aBlockInALoopKeepsExitAndPutsItsLocalsAtTheProcedureLocalsLevel() {
        // The block declares v and holds only EXIT, so analysis must find the enclosing LOOP
        // through the block; p is at level 1, so the block's locals sit at level 2 like p's own.
        BLOCK block = new BLOCK();
        block.decls = new DECLS(new VARDECL("v", "INTEGER", 1), new DECLNULL(1), 1);
        block.stats = new STATS(new EXIT(1), new STATNULL(1), 1);
        LOOP loop = new LOOP(new STATS(block, new STATNULL(1), 1), 1);
        // No enclosing statement supplies these fields here, so they are set by hand.
        loop.env = Standard.env();
        loop.currentProc = new ProcedureSy("p", 1, 1);
        loop.declsIn = new SyTab();
        loop.next = new Label();
        int before = aux.Error.Count();
        Semantics.Statements(loop);
        assertEquals(before, aux.Error.Count(), "EXIT in a block inside a LOOP");
        assertEquals(2, block.decls.declsOut.locateByName("v").GetLevel());
    }

    @Test
    void aForWithoutByStepsByOneCharOrReportsAnIndexTypeWithoutAStep() {
        // The CHAR loop runs from 'a' to 'z' with no BY and must add no error; the BOOLEAN loop
        // from FALSE to TRUE must add exactly one.
        int before = aux.Error.Count();
        analyseFor(Standard.CharType, new CHARLIT("a", 1), new CHARLIT("z", 1));
        assertEquals(before, aux.Error.Count(), "a CHAR index");
        analyseFor(Standard.BoolType, new VARREF("FALSE", new DESNULL(1), 1), new VARREF("TRUE", new DESNULL(1), 1));
        assertEquals(before + 1, aux.Error.Count(), "a BOOLEAN index");
    }

    private void analyseFor(TypeSy type, EXPRESSION from, EXPRESSION to) {
        VariableSy index = new VariableSy("i", 1, 2);
        index.SetType(type);
        FOR loop = new FOR();
        loop.idx = "i";
        loop.from = from;
        loop.to = to;
        loop.stats = new STATNULL(1);
        // The index i, at level 2, sits in its own table in front of the standard names, so the
        // loop finds it first.
        loop.env = Standard.env().cons(new SyTab(index));
        loop.currentProc = new ProcedureSy("p", 1, 1);
        loop.declsIn = new SyTab();
        Semantics.Statements(loop);
    }
}
