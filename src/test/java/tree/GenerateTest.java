/*
 * Runs the tree.Generate start in a child JVM through Starts.child and compares what it prints.
 * The input is either the demo example or a source written into a temporary directory. For the
 * example, the output must be indented element text for the whole program, holding a few chosen
 * nodes. For bad sources, the output must be only the semantic error lines, with no tree code.
 */
package tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenerateTest {

    /**
     * JUnit gives each test a fresh directory, so the source.pas that Starts.source writes never
     * carries over between tests.
     */
    @TempDir
    Path dir;

    /**
     * Fails on the first missing part, and the message shows that part followed by the whole
     * output.
     */
    static void assertContains(String out, String... parts) {
        for (String part : parts)
            assertTrue(out.contains(part), part + "\n---\n" + out);
    }

    @Test
    void printsTheTreeCodeOfTheExample() throws Exception {
        String out = Starts.child("tree.Generate", "examples/demo.pas");
        // Each nesting level adds three spaces, and attributes sit one level deeper than their
        // element, so these prefixes fix the exact layout.
        assertTrue(out.startsWith("<block>\n   <Version\n      major=\"2\"\n      minor=\"0\"\n"), out);
        assertTrue(out.endsWith("   <ProcEnd\n      symbol=\"$MAIN\"\n      position=\"1\"/>\n</block>\n"), out);
        // Splitting on the tag gives one piece more than the number of its occurrences, so four
        // ProcBegin elements give five pieces. The output ends with the block closing tag, so no
        // empty trailing piece is dropped.
        assertEquals(4, out.split("<ProcBegin").length - 1);
        // Parts are matched with their leading spaces, so a node moved to another depth fails even
        // when its text is unchanged.
        assertContains(out,
                // CONST size = 2 * 3 folded into the loop's test
                "      op=\"<\"\n",
                "      <LoadLit\n         type=\"INTEGER\"\n         value=\"6\"\n",
                // NEW of a REF type allocates the size of the record
                "      <UnaryExpr\n         type=\"PointRef\"\n         op=\"NEW\"\n         position=\"22\">\n"
                + "         <LoadLit\n            type=\"INTEGER\"\n            value=\"8\"\n",
                // q^.x selects the field of the loaded reference
                "         field=\"x\"\n         type=\"INTEGER\"\n         position=\"23\">\n"
                + "         <Load\n            type=\"PointRef\"\n            position=\"23\">\n"
                + "            <AddressOf\n               symbol=\"q\"\n",
                // s ISA Box tests against the template of Box
                "      type=\"Shape\"\n      op=\"ISA\"\n",
                "      <LoadClassTemplate\n         type=\"Box\"\n         position=\"30\"/>\n   </Branch>\n",
                "   <MethodCall\n",
                "      <NarrowVar\n",
                "   <Read\n",
                "   <Special\n      value=\"halt\"\n");
    }

    @Test
    void reportsEachSemanticErrorAndGeneratesNoCode() throws Exception {
        String out = Starts.child("tree.Generate", Starts.source(dir, "PROGRAM bad;\n"
                + "CONST c : INTEGER = 1;\n"
                + "CONST z : INTEGER = 1 / 0;\n"
                + "TYPE R = RECORD [ a : INTEGER ];\n"
                + "TYPE S = CLASS [ w : INTEGER ] [ ];\n"
                + "VAR x : INTEGER;\n"
                + "VAR x : REAL;\n"
                + "VAR r : R;\n"
                + "VAR s : S;\n"
                + "PROCEDURE p(a : INTEGER; b : INTEGER);\n"
                + "BEGIN\n"
                + "END;\n"
                + "BEGIN\n"
                + "  y := 1;\n"
                + "  x := TRUE;\n"
                + "  IF x THEN WRITELN; ENDIF;\n"
                + "  EXIT;\n"
                + "  p(1);\n"
                + "  p(1, 2, 3);\n"
                + "  c := 2;\n"
                + "  r.q := 1;\n"
                + "  s@q := 1;\n"
                + "END.\n"));
        // The errors come out in source order, and each pos equals the source line of its fault.
        // The messages must match character for character, trailing spaces included.
        assertEquals("<SEMANTIC_ERROR pos=\"3\" msg=\"Division by zero\"/>\n"
                + "<SEMANTIC_ERROR pos=\"7\" msg=\"Multiple declaration\" id=\"x\"/>\n"
                + "<SEMANTIC_ERROR pos=\"14\" msg=\"Identifier not declared\" id=\"y\"/>\n"
                + "<SEMANTIC_ERROR pos=\"15\" msg=\"Type missmatch in assignment statement.\"/>\n"
                + "<SEMANTIC_ERROR pos=\"16\" msg=\"Boolean type expected \"/>\n"
                + "<SEMANTIC_ERROR pos=\"17\" msg=\"EXIT only within LOOP \"/>\n"
                + "<SEMANTIC_ERROR pos=\"18\" msg=\"Too few actual parameters.\"/>\n"
                + "<SEMANTIC_ERROR pos=\"19\" msg=\"Too many actual parameters.\"/>\n"
                + "<SEMANTIC_ERROR pos=\"20\" msg=\"Can't assign to a constant or expression.\"/>\n"
                + "<SEMANTIC_ERROR pos=\"21\" msg=\"Field identifier not declared\" id=\"q\"/>\n"
                + "<SEMANTIC_ERROR pos=\"22\" msg=\"Class field identifier not declared\" id=\"q\"/>\n", out);
    }

    @Test
    void aClassWithAnUndeclaredSuperClassIsStillAnalysed() throws Exception {
        String out = Starts.child("tree.Generate", Starts.source(dir, "PROGRAM p;\n"
                + "TYPE K = CLASS EXTENDS Missing [ f : INTEGER ] [ ];\n"
                + "VAR k : K;\n"
                + "BEGIN\n  k := NEW K;\n  k@f := 1;\nEND.\n"));
        assertEquals("<SEMANTIC_ERROR pos=\"2\" msg=\"Identifier not declared\" id=\"Missing\"/>\n", out);
    }

    @Test
    void aReferenceToANameThatIsNoTypeIsReported() throws Exception {
        String out = Starts.child("tree.Generate", Starts.source(dir, "PROGRAM p;\nTYPE P = REF x;\nVAR x : INTEGER;\nBEGIN\nEND.\n"));
        assertEquals("<SEMANTIC_ERROR pos=\"2\" msg=\"Type identifier expected\" id=\"x\"/>\n", out);
    }
}
