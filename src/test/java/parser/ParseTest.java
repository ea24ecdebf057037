/*
 * Checks the parser's printed tree in several cases: the shipped example's outline and key nodes,
 * the single element reported for the first syntax error, and a tree built by hand in parser.Test.
 * It also checks that operators bind left to right with TIMES above MINUS, and that actuals may
 * start with a real literal or NEW. Most cases get their source through Starts.source under a
 * temporary directory.
 */
package parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tree.Starts;

class ParseTest {

    @TempDir
    Path dir;

    @Test
    void printsTheTreeOfTheExample() throws Exception {
        // The path is resolved against the working directory, so the example file must be
        // reachable from there.
        String out = Starts.printed(() -> Parse.main(new String[] {"examples/demo.pas"}));
        assertTrue(out.startsWith("<block>\n<PROGRAM ident=\"demo\" pos=\"1\">\n   <DECLS pos=\"2\">\n"
                + "      <CONSTDECL ident=\"size\" type=\"INTEGER\" pos=\"2\">\n"
                + "         <BINARY op=\"TIMES\" pos=\"2\">\n"), out);
        assertTrue(out.endsWith("</PROGRAM>\n</block>\n"), out);
        // Each listed element must appear somewhere in the output, which pins one node of each
        // kind and its source line without fixing the whole tree.
        for (String node : new String[] {
                "<EXTENDS ident=\"Shape\" pos=\"8\"/>",
                "<FORMALDECL ident=\"k\" type=\"INTEGER\" mode=\"VAR\" pos=\"15\"/>",
                "<ENUMREF typeName=\"Color\" idName=\"Green\" pos=\"24\"/>",
                "<NARROW ident=\"Box\" pos=\"28\">",
                "<ISA op=\"ISA\" typeName=\"Box\" pos=\"30\">",
                "<SPECIAL value=\"halt\" pos=\"36\"/>"})
            assertTrue(out.contains(node), node);
    }

    @Test
    void reportsTheFirstSyntaxError() throws Exception {
        // Here the parser is named by its class; the expected attribute lists the token kinds
        // accepted where the expression after := must start, and found shows the semicolon.
        String out = Starts.child("parser.Parse", Starts.source(dir, "PROGRAM p;\nBEGIN\n  x := ;\nEND.\n"));
        assertEquals("<SYNTAX_ERROR pos=\"3\" \n"
                + "   expected=\"MINUS LPAREN INTLIT REALLIT STRINGLIT IDENTIFIER TRUNC FLOAT NOT NEW CHARLIT\" \n"
                + "   found=\";\"/>\n", out);
    }

    @Test
    void printsTheHandBuiltTree() throws Exception {
        assertEquals("<block>\n<PROGRAM ident=\"p\" pos=\"10\">\n   <DECLS pos=\"10\">\n"
                + "      <VARDECL ident=\"v\" type=\"INTEGER\" pos=\"10\"/>\n      <DECLNULL pos=\"10\"/>\n"
                + "   </DECLS>\n   <STATS pos=\"10\">\n      <EXIT pos=\"10\"/>\n      <STATNULL pos=\"10\"/>\n"
                + "   </STATS>\n</PROGRAM>\n</block>\n", Starts.printed(() -> parser.Test.main(new String[0])));
    }

    @Test
    void operatorsBindLeftToRightAndByLevel() throws Exception {
        // In 1 - 2 - 3 * 4 the outer MINUS takes MINUS(1, 2) as its left operand and TIMES(3, 4)
        // as its right, showing both left association and the higher level of TIMES.
        String out = Starts.printed(() -> Parse.main(new String[] {Starts.source(dir, "PROGRAM p;\nBEGIN\n  x := 1 - 2 - 3 * 4;\nEND.\n")}));
        assertTrue(out.contains("         <BINARY op=\"MINUS\" pos=\"3\">\n"
                + "            <BINARY op=\"MINUS\" pos=\"3\">\n"
                + "               <INTLIT literal=\"1\" pos=\"3\"/>\n"
                + "               <INTLIT literal=\"2\" pos=\"3\"/>\n"
                + "            </BINARY>\n"
                + "            <BINARY op=\"TIMES\" pos=\"3\">\n"), out);
    }

    @Test
    void anActualMayStartWithARealLiteralOrNew() throws Exception {
        String out = Starts.child("parser.Parse", Starts.source(dir, "PROGRAM p;\nBEGIN\n  q(1.5, NEW C);\nEND.\n"));
        assertTrue(out.contains("<REALLIT literal=\"1.5\" pos=\"3\"/>") && out.contains("<NEW typeName=\"C\" pos=\"3\"/>"), out);
    }
}
