/*
 * Command-line pass that parses a source file, runs semantic analysis and, if no error was
 * counted, walks the tree code produced by tree.Generate. Each node is traced to standard output
 * with its class name and source position before its children are visited, so the output is a
 * preorder listing of the whole tree list. The walk reads node fields but produces only this
 * trace, and GenVMCode returns null.
 */
package vm;

import java.util.LinkedList;
import java.util.ListIterator;

import aux.Error;

import parser.Parse;

import sem.Semantics;

import sym.ArrayType;
import sym.ClassType;
import sym.FieldSy;
import sym.FormalSy;
import sym.Label;
import sym.MethodSy;
import sym.ProcedureSy;
import sym.RecordType;
import sym.Symbol;
import sym.TypeSy;
import sym.Value;
import sym.VariableSy;

import tree.Actual;
import tree.AddressOf;
import tree.BinExpr;
import tree.Branch;
import tree.Copy;
import tree.Designator;
import tree.Expression;
import tree.FieldOf;
import tree.FormalDecl;
import tree.Goto;
import tree.IndexOf;
import tree.Load;
import tree.LoadClassTemplate;
import tree.LoadLit;
import tree.LoadNil;
import tree.MethodCall;
import tree.NarrowVal;
import tree.NarrowVar;
import tree.Null;
import tree.ObjectFieldOf;
import tree.ProcBegin;
import tree.ProcCall;
import tree.ProcEnd;
import tree.Read;
import tree.Special;
import tree.Store;
import tree.Tree;
import tree.TypeDecl;
import tree.UnaryExpr;
import tree.VarDecl;
import tree.Version;
import tree.Write;
import tree.WriteLn;

public class Generate {
    /**
     * Parses and analyses the file named by args[0]; when no error was reported, runs this pass
     * over its tree code.
     */
    public static void main(String[] args) throws Exception {
        // args[0] must name the source file, so running without arguments throws
        // ArrayIndexOutOfBoundsException.
        ast.PROGRAM program = new Parse(args[0]).program();
        Semantics.SemanticAnalysis(program);
        // Tree code is built only when the error count is zero; tree.Generate is fully qualified
        // because this class shares the simple name Generate.
        if (Error.Count() == 0)
            GenVMCode(tree.Generate.GenTreeCode(program));
    }

    /**
     * Walks the raw list in order, and every element must be a Tree or the cast throws
     * ClassCastException.
     */
    static public LinkedList GenVMCode(LinkedList tree_list) {
        ListIterator i;

        for (i = tree_list.listIterator(); i.hasNext();) {
            Tree t = (Tree) i.next();    // retrieve next element

            generate(t);
        }
        return null;    // no virtual machine list
    }

    /**
     * Dispatches on the runtime class through an instanceof chain in which the first matching
     * branch wins; a node that matches none is printed and nothing more.
     */
    static public void generate(Tree t) {
        String name = t.getClass().getName();

        // Prints the fully qualified class name; for example, a Store at position 12 gives
        // "vm.Generate: tree.Store @ 12".
        System.out.println("vm.Generate: " + name + " @ " + t.position);
        // Null is tested before Actual because it is an Actual subclass built from null
        // constructor arguments; placed later, it would take the Actual branch and recurse into
        // those fields.
        if (t instanceof Null) {
            Null p = (Null) t;
        } else if (t instanceof Actual) {
            Actual p = (Actual) t;
            TypeSy type = p.type;
            FormalSy formal = p.formal;

            // Visits the argument expression and then the rest of the chain through next, so
            // arguments are traced in list order.
            generate(p.expr);
            generate(p.next);
        } else if (t instanceof AddressOf) {
            AddressOf p = (AddressOf) t;
            VariableSy symbol = p.symbol;
            TypeSy type = p.type;
        } else if (t instanceof BinExpr) {
            BinExpr p = (BinExpr) t;
            TypeSy type = p.type;
            int op = p.op;

            // The left operand is traced before the right one; for example, a BinExpr of two
            // LoadLit nodes prints BinExpr, then LoadLit, then LoadLit.
            generate(p.left);
            generate(p.right);
        } else if (t instanceof Branch) {
            Branch p = (Branch) t;
            int op = p.op;
            TypeSy type = p.type;
            Label label = p.label;

            // Both compared operands are traced, left first.
            generate(p.left);
            generate(p.right);
        } else if (t instanceof Copy) {
            Copy p = (Copy) t;
            TypeSy type = p.type;

            // The destination designator is traced before the source.
            generate(p.toDes);
            generate(p.fromDes);
        } else if (t instanceof FieldOf) {
            FieldOf p = (FieldOf) t;
            FieldSy field = p.field;
            TypeSy type = p.type;
            RecordType record = p.record;

            generate(p.base);
        } else if (t instanceof FormalDecl) {
            FormalDecl p = (FormalDecl) t;
            Symbol symbol = p.symbol;
        } else if (t instanceof Goto) {
            Goto p = (Goto) t;
            Label label = p.label;
        } else if (t instanceof IndexOf) {
            IndexOf p = (IndexOf) t;
            TypeSy type = p.type;
            ArrayType array = p.array;

            // The array base is traced before the index expression.
            generate(p.base);
            generate(p.index);
        } else if (t instanceof tree.Label) {
            tree.Label p = (tree.Label) t;
            Label label = p.label;
        } else if (t instanceof Load) {
            Load p = (Load) t;
            TypeSy type = p.type;

            generate(p.des);
        } else if (t instanceof LoadClassTemplate) {
            LoadClassTemplate p = (LoadClassTemplate) t;
        } else if (t instanceof LoadLit) {
            LoadLit p = (LoadLit) t;
            Value value = p.value;
            TypeSy type = p.type;
        } else if (t instanceof LoadNil) {
            LoadNil p = (LoadNil) t;
            TypeSy type = p.type;
        } else if (t instanceof MethodCall) {
            MethodCall p = (MethodCall) t;
            MethodSy symbol = p.symbol;
            FormalSy self = p.self;

            // The receiver designator is traced before the argument chain.
            generate(p.base);
            generate(p.actuals);
        } else if (t instanceof ObjectFieldOf) {
            ObjectFieldOf p = (ObjectFieldOf) t;
            FieldSy field = p.field;
            ClassType class_ = p.class_;

            generate(p.base);
        } else if (t instanceof NarrowVal) {
            NarrowVal p = (NarrowVal) t;
            Expression expr = p.expr;
            LoadClassTemplate template = p.template;

            // Only the converted expression is visited here, and the template child is not
            // traversed.
            generate(p.expr);
        } else if (t instanceof NarrowVar) {
            NarrowVar p = (NarrowVar) t;
            Designator des = p.des;
            LoadClassTemplate template = p.template;

            // Only the converted designator is visited here, and the template child is not
            // traversed.
            generate(p.des);
        }else if (t instanceof Special) {
            Special p = (Special) t;
            String value = p.value;
        } else if (t instanceof ProcBegin) {
            ProcBegin p = (ProcBegin) t;
            ProcedureSy symbol = p.symbol;
        } else if (t instanceof ProcCall) {
            ProcCall p = (ProcCall) t;
            ProcedureSy symbol = p.symbol;

            generate(p.actuals);
        } else if (t instanceof ProcEnd) {
            ProcEnd p = (ProcEnd) t;
            ProcedureSy symbol = p.symbol;
        } else if (t instanceof Read) {
            Read p = (Read) t;
            TypeSy type = p.type;

            generate(p.des);
        } else if (t instanceof Store) {
            Store p = (Store) t;
            TypeSy type = p.type;

            // For example, a Store of BinExpr(LoadLit, LoadLit) prints Store, then the left
            // designator's nodes, then BinExpr, LoadLit, LoadLit.
            generate(p.left);
            generate(p.right);
        } else if (t instanceof TypeDecl) {
            TypeDecl p = (TypeDecl) t;
            Symbol symbol = p.symbol;
        } else if (t instanceof UnaryExpr) {
            UnaryExpr p = (UnaryExpr) t;
            TypeSy type = p.type;
            int op = p.op;

            generate(p.left);
        } else if (t instanceof VarDecl) {
            VarDecl p = (VarDecl) t;
            Symbol symbol = p.symbol;
        } else if (t instanceof Version) {
            Version p = (Version) t;
            int major = p.major;
            int minor = p.minor;

        } else if (t instanceof Write) {
            Write p = (Write) t;
            TypeSy type = p.type;

            // The written expression is the only child that is visited.
            generate(p.expr);
        } else if (t instanceof WriteLn) {
            WriteLn p = (WriteLn) t;
        }
    }
}
