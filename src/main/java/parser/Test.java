/*
 * Builds a small syntax tree by hand, with one variable declaration and one exit statement under a
 * program node, and prints its toString(0) text between block tags.
 */
package parser;

import ast.DECLNULL;
import ast.DECLS;
import ast.EXIT;
import ast.PROGRAM;
import ast.STATNULL;
import ast.STATS;
import ast.VARDECL;

public class Test {

    public static void main(String[] args) throws Exception {
        // Every node below gets this same position value.
        int p = 10;

        STATS stats = new STATS(new EXIT(p), new STATNULL(p), p);
        DECLS decls = new DECLS(new VARDECL("v", "INTEGER", p), new DECLNULL(p), p);
        PROGRAM program = new PROGRAM("p", decls, stats, p);

        System.out.println("<block>");
        System.out.print(program.toString(0));
        System.out.println("</block>");
    }

}
