/*
 * Feeds source text to the lexer's main program and checks the printed token stream. Each token
 * appears as a TOKEN line with its kind, starting line and text, all inside a block element.
 * Malformed input yields error tokens instead of ending the run.
 */
package lexer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tree.Starts;

class LexTest {

    @TempDir
    Path dir;

    /**
     * Answers the printed output of Lex.main, run on the file that Starts.source gives for the
     * text in the test's temporary directory.
     */
    String lex(String source) throws Exception {
        String file = Starts.source(dir, source);
        return Starts.printed(() -> Lex.main(new String[] {file}));
    }

    static String token(String kind, int line, String value) {
        return "   <TOKEN kind=\"" + kind + "\" pos=\"" + line + "\" value=\"" + value + "\"/>\n";
    }

    @Test
    void printsEveryKindOfTokenWithItsLine() throws Exception {
        String out = lex("PROGRAM x1 := 12 + 1.5E-3 -- note\n"
                + "(* two\nlines *) \"text\" 'c' <= >= # ? $");
        assertTrue(out.startsWith("<block>\n"
                + token("PROGRAM", 1, "PROGRAM") + token("IDENTIFIER", 1, "x1")
                + token("ASSIGN", 1, ":=") + token("INTLIT", 1, "12") + token("PLUS", 1, "+")
                + token("REALLIT", 1, "1.5E-3") + token("STRINGLIT", 3, "text")
                + token("CHARLIT", 3, "c") + token("LE", 3, "<=") + token("GE", 3, ">=")
                + token("NE", 3, "#") + token("NARROW", 3, "?")
                + "   <TOKEN kind=\"BADCHAR\" pos=\"3\""), out);
        assertTrue(out.endsWith("</block>\n"), out);
    }

    @Test
    void malformedLiteralsAndCommentsBecomeErrorTokens() throws Exception {
        String out = lex("'' 'ab 1.E 2.5E+x \"open\n(* never");
        String kinds = "";
        for (String line : out.split("\n"))
            if (line.contains("<TOKEN"))
                kinds += line.replaceAll(".*kind=\"(\\w+)\" pos=\"(\\d+)\".*", "$1@$2 ");
        assertEquals("EMPTYCHARLIT@1 BADCHARLIT@1 BADREAL@1 BADREAL@1 BADSTRING@1 BADCOMMENT@2 EOF@2 ", kinds);
    }
}
