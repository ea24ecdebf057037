/*
 * Lowers the analysed syntax tree of a whole program into a flat list of tree-code nodes, appended
 * in order to the shared static list CODE. GenTreeCode drives the work: it emits global
 * declarations, then each procedure and method body found by ListProcedures, then the main body,
 * and finally drops unused labels. Statements go through GenStatements, which uses
 * GenBoolExpression for conditions (as jumps to labels the syntax tree already carries),
 * GenExpression for values and GenDesignator for storage locations. AssignObject wraps values that
 * must be narrowed to a subclass, and GenFormalCopies fills local copies of formals that
 * GenDesignator redirects references to.
 */
package tree;

import ast.ACTUAL;
import ast.ACTUALNULL;
import ast.ARRAYDECL;
import ast.ASSIGN;
import ast.AST;
import ast.BINARY;
import ast.BLOCK;
import ast.CLASSDECL;
import ast.CLASSREF;
import ast.DECLARATION;
import ast.DECLNULL;
import ast.DECLS;
import ast.DEREF;
import ast.DESIGNATOR;
import ast.DESNULL;
import ast.ENUMREF;
import ast.EXIT;
import ast.EXPRESSION;
import ast.FIELDREF;
import ast.FOR;
import ast.FORMALDECL;
import ast.IF1;
import ast.IF2;
import ast.INDEX;
import ast.ISA;
import ast.LITERAL;
import ast.LOOP;
import ast.METHODDECL;
import ast.NARROW;
import ast.NEW;
import ast.PROCCALL;
import ast.PROCDECL;
import ast.PROGRAM;
import ast.READ;
import ast.RECORDDECL;
import ast.REPEAT;
import ast.SPECIAL;
import ast.STATNULL;
import ast.STATS;
import ast.UNARY;
import ast.VARDECL;
import ast.VARREF;
import ast.WHILE;
import ast.WRITE;
import ast.WRITELN;

import aux.Error;

import parser.Parse;

import sem.Semantics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import sem.SemAux;

import sym.ArrayType;
import sym.ClassType;
import sym.ConstSy;
import sym.EnumSy;
import sym.FieldSy;
import sym.FormalSy;
import sym.IntValue;
import sym.MethodSy;
import sym.ProcedureSy;
import sym.RecordType;
import sym.RefType;
import sym.Standard;
import sym.TypeSy;
import sym.Value;
import sym.VariableSy;

public class Generate {

    /**
     * Shared output of every Gen method; the shown code only appends to it and never clears it, so
     * each call of GenTreeCode adds to what earlier calls left there.
     */
    static LinkedList CODE = new LinkedList();

    public static void Add(Tree t) {
        CODE.addLast(t);
    }

    /**
     * Inserts a runtime narrowing when leftType is a class and rightType is a proper superclass of
     * it, wrapping the value in a NarrowVal paired with the target's class template. Every other
     * pair of types passes the value unchanged, so equal classes or a subclass value going into a
     * superclass slot get no extra node.
     */
    public static Expression AssignObject(Expression des, String mode, TypeSy leftType, TypeSy rightType, int position) {
        if (leftType instanceof ClassType && rightType instanceof ClassType) {
            ClassType sub = (ClassType)leftType;
            ClassType sup = (ClassType)rightType;

            if (SemAux.IsProperSuperType(sup, sub)) {
                // A nil value fits any class, so no narrowing node is built for it.
                if (des instanceof LoadNil)  return des;

                LoadClassTemplate lt = new LoadClassTemplate(sub, position);
                return new NarrowVal(des, sub, lt, position);

            }

        }

        return des;
    }

 	/**
 	 * Removes Label nodes that no Control node in CODE refers to, in two passes: the first
 	 * collects every label a Control targets, the second deletes each Label whose label is not in
 	 * that set. It has to run after all code exists, since a jump emitted later can target a label
 	 * that looked unused earlier.
 	 */
 	public static void PurgeLabels() {
		HashSet<sym.Label> labels = new HashSet<sym.Label>();
		ListIterator i = CODE.listIterator();

		while (i.hasNext()) {
			Tree t = (Tree)i.next();
			if (t instanceof Control) {
				labels.add(((Control)t).label);
			}
		}

		i = CODE.listIterator();
		while (i.hasNext()) {
			Tree t = (Tree)i.next();
			if (t instanceof Label && !labels.contains(((Label)t).label)) {
				i.remove();
			}
		}
	}

   	/**
   	 * Procedure bodies are emitted flat, one after another, before the main body, and the main
   	 * procedure's locals are declared just before its ProcBegin. The program's label is placed
   	 * before ProcEnd, so any jump to it lands at the end of the main body.
   	 */
   	public static LinkedList GenTreeCode(PROGRAM program) {
		Add(new Version(aux.Version.MAJOR,aux.Version.MINOR,program.position));
		Declarations(program.decls);
		LinkedList procs = ListProcedures(program.decls, new LinkedList());
		ListIterator i = procs.listIterator();
		while (i.hasNext()) {
			DECLARATION dec;
			dec = (DECLARATION)i.next();
			GenProcedure(dec);
		}
		GenVars(Standard.MainProc);
		Add(new ProcBegin(Standard.MainProc,program.position));

		GenStatements(program.stats);
		Add(new Label(program.label,program.position));
		Add(new ProcEnd(Standard.MainProc,program.position));
		PurgeLabels();
		return CODE;
	}

	/**
	 * Parses the file named by args[0] and analyses it; when no error was reported, prints the
	 * tree code, one node per line.
	 */
	public static void main(String[] args) throws Exception {
		PROGRAM program = new Parse(args[0]).program();
		Semantics.SemanticAnalysis(program);
		if (Error.Count() > 0)
			return;
		System.out.println("<block>");
		for (Object t : GenTreeCode(program))
			System.out.println("   " + ((Tree)t).toString(1));
		System.out.println("</block>");
	}

	/**
	 * Emits a VarDecl for each local of p, positioned where the variable was declared.
	 */
	public static void GenVars(ProcedureSy p) {
		Iterator i = p.GetProcLocals().iterator();
		while (i.hasNext()) {
			VariableSy v = (VariableSy)i.next();
			Add(new VarDecl(v,v.GetPos()));
		}
	}

	/**
	 * For each formal of p that has a local copy, stores the formal's current value into that
	 * copy; formals without a copy are skipped. Since GenDesignator redirects references to such
	 * formals onto the copy, this code has to come before the body so the copy is filled before
	 * the body reads it.
	 */
	public static void GenFormalCopies(ProcedureSy p) {
		Iterator i = p.GetProcFormals().iterator();
		while (i.hasNext()) {
			FormalSy f = (FormalSy)i.next();
			VariableSy copy = f.GetFormalCopy();
			if (copy != null) {
				int position = f.GetPos();
				TypeSy type = f.GetType();
				Designator target = new AddressOf(copy,type,position);
				Designator source = new AddressOf(f,type,position);
				Expression value  = new Load(type,source,position);
				Add(new Copy(type,target,value,position));
			}
		}
	}

	/**
	 * Collects every procedure and method declaration reachable from dls in pre-order, so an
	 * enclosing procedure comes before those nested in it, and a class contributes its methods.
	 * proc_list is appended to in place and returned; other declaration kinds add nothing.
	 * Example: DECLS(P1 containing P2, P3) yields P1, P2, P3.
	 */
	public static LinkedList ListProcedures(AST dls, LinkedList proc_list) {
		if (dls instanceof DECLNULL) {
			return proc_list;
		} if (dls instanceof CLASSDECL) {
			return ListProcedures(((CLASSDECL)dls).methods, proc_list);
		} if (dls instanceof METHODDECL) {
			proc_list.addLast(dls);
			return ListProcedures(((METHODDECL)dls).decls, proc_list);
		} else if (dls instanceof PROCDECL) {
			proc_list.addLast(dls);
			return ListProcedures(((PROCDECL)dls).decls, proc_list);
		} else if (dls instanceof DECLS) {
			LinkedList proc_list1 = ListProcedures(((DECLS)dls).left,proc_list);
			return ListProcedures(((DECLS)dls).right,proc_list1);
		} else {
			return proc_list;
		}
	}

	/**
	 * Emits one whole procedure: ProcBegin, formals, locals, nested type and variable
	 * declarations, formal copies, body, exit label and ProcEnd. Nested procedures are not emitted
	 * here; GenTreeCode reaches them through ListProcedures.
	 */
	public static void GenProcedure(DECLARATION dec) {
		if (dec instanceof PROCDECL) {
			PROCDECL pdec = (PROCDECL)dec;
			ProcedureSy p = (ProcedureSy)pdec.symbol;
			Add(new ProcBegin(p,pdec.position));
			Declarations(pdec.formals);
			GenVars(p);
			Declarations(pdec.decls);

			// Generate formal copies
			GenFormalCopies(p);

			// Generate code for the statements
			GenStatements(pdec.stats);
			Add(new Label(pdec.label,pdec.position));
			Add(new ProcEnd(p,pdec.position));
		} else {
			METHODDECL mdec = (METHODDECL)dec;
			// For a method the procedure symbol comes from the method symbol, and its implicit
			// SELF formal is declared before the explicit formals.
			ProcedureSy p = ((MethodSy)dec.symbol).GetMethodProc();
			Add(new ProcBegin(p,mdec.position));

			// Add implicits
			FormalSy self = (FormalSy)((MethodSy)dec.symbol).GetMethodProc().GetProcFormals().locateByName("SELF");
			Add(new FormalDecl(self,mdec.position));

			Declarations(mdec.formals);
			GenVars(p);
			Declarations(mdec.decls);

			// Generate formal copies
			GenFormalCopies(p);

			// Generate code for the statements
			GenStatements(mdec.stats);
			Add(new Label(mdec.label,mdec.position));
			Add(new ProcEnd(p,mdec.position));

		}
	}

	/**
	 * Emits declaration nodes for variables, formals and record, array and class types, walking
	 * DECLS pairs left before right. A class also walks its methods, but method and procedure
	 * declarations themselves produce nothing here.
	 */
	public static void Declarations(AST dcls) {
		if (dcls instanceof DECLNULL) {
			return;
		} if (dcls instanceof VARDECL) {
			VARDECL vd = (VARDECL)dcls;
			VariableSy var = (VariableSy)vd.symbol;
			Add(new VarDecl(var,vd.position));
		} else if (dcls instanceof FORMALDECL) {
			FORMALDECL fd = (FORMALDECL)dcls;
			FormalSy f = (FormalSy)fd.symbol;
			Add(new FormalDecl(f,fd.position));
		} else if (dcls instanceof RECORDDECL) {
			RECORDDECL rd = (RECORDDECL)dcls;
			RecordType rt = (RecordType)rd.symbol;
			Add(new TypeDecl(rt,rd.position));
		} else if (dcls instanceof ARRAYDECL) {
			ARRAYDECL ad = (ARRAYDECL)dcls;
			ArrayType at = (ArrayType)ad.symbol;
			Add(new TypeDecl(at,ad.position));
		} else if (dcls instanceof CLASSDECL) {
			CLASSDECL cd = (CLASSDECL)dcls;
			ClassType ct = (ClassType)cd.symbol;
			Add(new TypeDecl(ct,cd.position));
			Declarations(cd.methods);
		} else if (dcls instanceof DECLS) {
			DECLS ds = (DECLS)dcls;
			Declarations(ds.left);
			Declarations(ds.right);
		}
	}

	/**
	 * Emits code for one statement or a STATS chain. Conditions become jumps to labels the syntax
	 * tree already holds, so each branch here only places the true or false label of its condition
	 * where that path starts.
	 */
	public static void GenStatements(AST stats) {
		if (stats instanceof STATNULL) {
			STATNULL s = (STATNULL)stats;
			Add(new Label(s.label,s.position));
		} else if (stats instanceof ASSIGN) {
			ASSIGN as = (ASSIGN)stats;
			// Generate code
			if (as.left.type == Standard.BoolType) {
              GenBoolExpression(as.right);
              Add(new Label(as.right.true_,as.right.position));
              Designator dest = GenDesignator(as.left,null);
              LoadLit trueConst = new LoadLit(Standard.IntType,new IntValue(Standard.TrueSy.GetEnumValue()),as.position);
              Add(new Store(Standard.IntType,dest,trueConst,as.position));
              Add(new Goto(as.next,as.position));
              Add(new Label(as.right.false_,as.right.position));
              dest = GenDesignator(as.left,null);
              LoadLit falseConst = new LoadLit(Standard.IntType,new IntValue(Standard.FalseSy.GetEnumValue()),as.position);
              Add(new Store(Standard.IntType,dest,falseConst,as.position));
            } else {
             Designator dest = GenDesignator(as.left,null);
             Expression value = GenExpression(as.right);
             // Narrows the value when a superclass-typed value is assigned to a subclass variable.
             value = AssignObject(value, "VAL", as.left.type, as.right.type, as.position);
             Add(new Store(as.left.type,dest,value,as.position));
            }
		} else if (stats instanceof PROCCALL) {
			PROCCALL pc = (PROCCALL)stats;
			Actual actual = GenActuals(pc.actuals);

	        // A method call also needs the object it runs on: that designator is passed for the
	        // method's SELF formal.
	        if (pc.symbol instanceof MethodSy) {
	            Designator des = GenDesignator(pc.des, null);

	            MethodSy symbol = (MethodSy) pc.symbol;

   		        FormalSy self = (FormalSy) symbol.GetMethodProc().GetProcFormals().locateByName("SELF");
	            Add(new MethodCall(symbol, self, des, actual, pc.position));
	        }
			else {
				ProcedureSy p = (ProcedureSy)pc.symbol;
				Add(new ProcCall(p,actual,pc.position));
			}
		} else if (stats instanceof WRITE) {
			WRITE w = (WRITE)stats;
			Expression source = GenExpression(w.expr);
			Add(new Write(w.expr.type,source,w.position));
		} else if (stats instanceof SPECIAL) {
			SPECIAL s = (SPECIAL)stats;
			Add(new Special(s.value,s.position));
		} else if (stats instanceof WRITELN) {
			WRITELN w = (WRITELN)stats;
			Add(new WriteLn(w.position));
		} else if (stats instanceof READ) {
			READ r = (READ)stats;
			Designator dest = GenDesignator(r.des,null);
			Add(new Read(r.des.type,dest,r.position));
		} else if (stats instanceof WHILE) {
			WHILE w = (WHILE)stats;
			// The test jumps into the body through its true label, and the body ends with a jump
			// back to w.label.
			GenBoolExpression(w.expr);
			Add(new Label(w.expr.true_,w.position));
			GenStatements(w.stats);
			Add(new Goto(w.label,w.position));
		} else if (stats instanceof BLOCK) {
			BLOCK b = (BLOCK)stats;
			Declarations(b.decls);
			GenStatements(b.stats);
		} else if (stats instanceof REPEAT) {
			REPEAT r = (REPEAT)stats;
			GenStatements(r.stats);
			Add(new Label(r.begin,r.position));
			GenBoolExpression(r.expr);
		} else if (stats instanceof LOOP) {
			LOOP l = (LOOP)stats;
			// Only an EXIT, jumping to its loop's exit label, leaves this loop.
			Add(new Label(l.begin,l.position));
			GenStatements(l.stats);
			Add(new Goto(l.begin,l.position));
		} else if (stats instanceof EXIT) {
			EXIT e = (EXIT)stats;
			Add(new Goto(e.currentLoopExit,e.position));
		} else if (stats instanceof IF1) {
			IF1 i1 = (IF1)stats;
			GenBoolExpression(i1.expr);
			Add(new Label(i1.expr.true_,i1.position));
			GenStatements(i1.then_);
		} else if (stats instanceof IF2) {
			IF2 i2 = (IF2)stats;
			GenBoolExpression(i2.expr);
			Add(new Label(i2.expr.true_,i2.position));
			GenStatements(i2.then_);
			Add(new Goto(i2.next,i2.position));
			Add(new Label(i2.expr.false_,i2.position));
			GenStatements(i2.else_);
		} else if (stats instanceof FOR) {
		    FOR f = (FOR) stats;
        	// The step must be a constant integer; it chooses the exit comparison and is the
        	// constant combined with the variable each pass. Example: a step of 2 or 0 selects
        	// comparison 22, a step of -1 selects 21.
        	int increment = ((IntValue)f.byValue).getValue();
        	// the exit test depends on the sign of the step
        	int compareOp = (increment >= 0 ? 22 : 21);
            VariableSy symbol = (VariableSy) f.symbol;
        	TypeSy type = symbol.GetType();
        	Expression from = GenExpression(f.from);
        	Add(new Store(type, new AddressOf(symbol, type, f.position), from, f.position));
        	// The upper bound is evaluated once into f.tempTo, so the number of passes cannot
        	// change with what the bound expression reads during the body.
        	Expression to = GenExpression(f.to);
			Add(new Store(type, new AddressOf(f.tempTo, type, f.position), to, f.position));
			Add(new Label(f.forLabel, f.position));
			// Each pass first compares the stored bound with the variable and leaves for endLabel
			// when the comparison holds.
			Add(new Branch(compareOp, type,
					new Load(type, new AddressOf(f.tempTo, type, f.position), f.position),
					new Load(type, new AddressOf(symbol, type, f.position), f.position),
					f.endLabel, f.position));
			GenStatements(f.stats);
            Add(new Label(f.incrLabel, f.position));
			// Updates the variable with operator 1 and the constant step, then jumps back to the
			// test.
			Add(new Store(type, new AddressOf(symbol, type, f.position),
					new BinExpr(1, type,
					    new Load(type, new AddressOf(symbol, type, f.position), f.position),
            			new LoadLit(type, new IntValue(increment), f.position),
            			f.position),
            		f.position));
            Add(new Goto(f.forLabel, f.position));
            Add(new Label(f.endLabel, f.position));
		} else if (stats instanceof STATS) {
			// Places the chain's label and the left statement's label before the left statement,
			// then continues with the rest of the chain.
			STATS multiples = (STATS)stats;
			Add(new Label(multiples.label,multiples.position));
			Add(new Label(multiples.left.label,multiples.position));
			GenStatements(multiples.left);
			GenStatements(multiples.right);
		}
	}

	/**
	 * Builds a designator by walking the next chain of des: each step wraps auxDes, the designator
	 * built so far, and passes the result on until DESNULL returns it. Example: a[i].f gives
	 * FieldOf(IndexOf(AddressOf a, i), f).
	 */
	public static Designator GenDesignator(DESIGNATOR des, Designator auxDes) {
		Designator d = null;

		if (des instanceof VARREF) {
			VARREF vr = (VARREF)des;

			// Redirects a formal that has a local copy onto that copy; the syntax node itself is
			// changed, so later passes over it see the copy.
			if (vr.symbol instanceof FormalSy) {
				VariableSy copy = ((FormalSy)vr.symbol).GetFormalCopy();
				if (copy != null) {
					vr.symbol = copy;
				}
			}

			// A bare field name inside a method is a field of SELF: SELF's reference is loaded,
			// then the field is selected in that object.
			if (vr.symbol instanceof FieldSy)
			{
				FieldSy f = (FieldSy)vr.symbol;
				if (f.GetParent() instanceof ClassType) {
				    FormalSy self = (FormalSy) vr.env.locateByName("SELF");
	                ClassType t = (ClassType) self.GetType();
	                Designator source = new AddressOf(self, t, vr.position);
	                source = new Load(t, source, vr.position);
	                d = new ObjectFieldOf(t, f, t, source, vr.position);
				}
			}
			else if (vr.symbol instanceof MethodSy) {
				if (((MethodSy)vr.symbol).GetParent() instanceof ClassType) {
     			    FormalSy self = (FormalSy) vr.env.locateByName("SELF");
  	                ClassType t = (ClassType) self.GetType();
                    d = new Load(t, new AddressOf(self, t, vr.position), vr.position);
 				}
			}
			else {
				VariableSy v = (VariableSy)vr.symbol;
				d = new AddressOf(v,vr.next.typeIn,vr.position);
				// A VAR formal holds an address, so it is loaded once more to reach the actual
				// variable.
				if (v instanceof FormalSy && ((FormalSy)v).GetFormalMode().equals("VAR")) {
					d = new Load(Standard.IntType,d,vr.position);
				}
			}
		} else if (des instanceof DESNULL) {
			return auxDes; // EXIT
		} else if (des instanceof INDEX) {
			INDEX in = (INDEX)des;
			Expression index = GenExpression(in.index);
			ArrayType arr = (ArrayType)in.typeIn;
			d = new IndexOf(arr,in.next.typeIn,auxDes,index,in.position);
		} else if (des instanceof DEREF) {
			DEREF dr = (DEREF)des;
			// Loads the reference, the address of the referenced value.
			d = new Load(dr.typeIn, auxDes, dr.position);
		} else if (des instanceof FIELDREF) {
			FIELDREF fr = (FIELDREF)des;
			RecordType rec = (RecordType)fr.typeIn;
			FieldSy f = (FieldSy)fr.symbol;
			d = new FieldOf(rec,f,fr.next.typeIn,auxDes,fr.position);
		} else if (des instanceof CLASSREF) {
			CLASSREF cr = (CLASSREF)des;
            // Loads the object reference first; for a field ObjectFieldOf selects within that
            // object, for any other symbol the reference itself is the result.
            d = new Load(cr.typeIn, auxDes, cr.position);
			if (cr.symbol instanceof FieldSy) {
   				FieldSy f = (FieldSy)cr.symbol;
   				TypeSy fieldType = f.GetType();
   				ClassType classType = (ClassType)cr.typeIn;
	         	d = new ObjectFieldOf(classType, f, fieldType, d, cr.position);
			}
		} else if (des instanceof NARROW) {
		    NARROW narrow = (NARROW) des;
		    ClassType newType = (ClassType) narrow.next.typeIn;
			// Narrowing pairs the designator with the target class template.
			LoadClassTemplate lt = new LoadClassTemplate(newType, narrow.position);
			d = new NarrowVar(auxDes, newType, lt, narrow.position);
		}

		return GenDesignator(des.next,d);
	}

	/**
	 * Builds the argument chain recursively, ending in a Null node for ACTUALNULL. VAR arguments,
	 * and any argument larger than an integer, pass the designator instead of the loaded value, so
	 * the expression must then be a designator. Each value is narrowed as in an assignment when
	 * the formal's class is a subclass of the argument's.
	 */
	public static Actual GenActuals(ACTUAL actual) {
		Actual a = null;
		if (actual instanceof ACTUALNULL) {
			a = new Null(actual.position);
		} else if (actual instanceof ACTUAL) {
			FormalSy f = actual.formal;
			String mode = f.GetFormalMode();
			Expression source = null;
			if (mode.equals("VAR") || f.GetSize() > Standard.IntType.GetSize()) {
				source = GenDesignator((DESIGNATOR)actual.expr,null);
			} else {
				source = GenExpression(actual.expr);
			}
			TypeSy type = f.GetType();

			source = AssignObject(source, mode, type, actual.expr.type, actual.position);

			Actual next = GenActuals(actual.nextActual);
			a = new Actual(type,actual.formal,source,next,actual.position);
		}
		return a;
	}

	/**
	 * Emits a condition as jumps: each handled path ends in a branch to the expression's true_
	 * label or a jump to its false_ label, and the caller places those labels. Operator codes
	 * missing from the switches emit nothing.
	 */
	public static void GenBoolExpression(EXPRESSION expr) {
		Expression e = null;

		if (expr instanceof VARREF) {
 			VARREF vr = (VARREF)expr;
			// A Boolean variable is loaded as an integer and compared with the TRUE value using
			// operator 19.
			e = GenExpression(expr);
			e.type = Standard.IntType;
			IntValue tValue = new IntValue(Standard.TrueSy.GetEnumValue());
			LoadLit con = new LoadLit(Standard.IntType,tValue,vr.position);
			Add (new Branch(19, Standard.IntType,e,con,vr.true_,vr.position));
			Add (new Goto(vr.false_,vr.position));
		} else if (expr instanceof BINARY) {
			BINARY bin = (BINARY)expr;
			switch(bin.op) {
				// comparison operators
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
					Expression left = GenExpression(bin.left);
					Expression right = GenExpression(bin.right);
					Add (new Branch(bin.op,bin.left.type,left,right,bin.true_,bin.position));
					Add (new Goto(bin.false_,bin.position));
					break;
				// The right operand is reached only through the left operand's true label, so it
				// runs only when the left one is true.
				case 29:
					GenBoolExpression(bin.left);
					Add(new Label(bin.left.true_,bin.position));
					GenBoolExpression(bin.right);
					break;
				// Here the right operand is reached only through the left operand's false label.
				case 30:
					GenBoolExpression(bin.left);
					Add(new Label(bin.left.false_,bin.position));
					GenBoolExpression(bin.right);
					break;
			}
		} else if (expr instanceof ISA) {
			ISA is = (ISA)expr;
			Expression left = GenExpression(is.left);
			ClassType typ = (ClassType)is.symbol;
			LoadClassTemplate lt = new LoadClassTemplate(typ, is.position);
			// The object is compared with the class template by operator 31.
			Add(new Branch(31, is.left.type, left, lt, is.true_, is.position));
			Add (new Goto(is.false_,is.position));
		} else if (expr instanceof UNARY) {
			UNARY un = (UNARY)expr;
			switch (un.op) {
	            // Operator 35 emits the operand's jumps unchanged; the labels the operand carries
	            // decide where each outcome goes.
	            case 35:
	                GenBoolExpression(un.left);
	                break;
		    }
        }
	}

	/**
	 * Returns the value tree for expr; expression kinds not handled below give null.
	 */
	public static Expression GenExpression(EXPRESSION expr) {
		Expression e = null;
		// An enumeration constant becomes a literal of its enum value.
		if (expr instanceof ENUMREF) {
			ENUMREF enm = (ENUMREF)expr;
			TypeSy type = enm.type;
			EnumSy t = (EnumSy)enm.symbol;
			IntValue tValue = new IntValue(t.GetEnumValue());
			e = new LoadLit(type,tValue,enm.position);
		} else if (expr instanceof VARREF) {
			VARREF vr = (VARREF)expr;
			TypeSy type = vr.type;

			if (vr.symbol instanceof ConstSy) {
				ConstSy cs = (ConstSy) vr.symbol;
				// NIL gets its own node; other constants load their stored value as a literal.
				if (cs == Standard.NilSy) {
					e = new LoadNil(type, vr.position);
				} else {
					Value c = cs.GetConstantValue();
					e = new LoadLit(type,c,vr.position);
				}
			} else {
				// Variables are read by loading from their designator.
				Designator des = GenDesignator(vr,null);
				e = new Load(type,des,vr.position);
			}

		} else if (expr instanceof LITERAL) {
			LITERAL l = (LITERAL)expr;
			e = new LoadLit(l.type,l.value,l.position);
		} else if (expr instanceof BINARY) {

			BINARY bin = (BINARY)expr;

			Expression l = GenExpression(bin.left);
			Expression r = GenExpression(bin.right);

			e=new BinExpr(bin.op,bin.type,l,r,bin.position);
		} else if (expr instanceof UNARY) {
			UNARY un = (UNARY)expr;
			Expression l = GenExpression(un.left);
			e = new UnaryExpr(un.type,un.op,l,un.position);
		} else if (expr instanceof NEW) {
		    NEW n = (NEW) expr;
			// NEW is encoded as a UnaryExpr with op 42 applied to the class template, or for a
			// reference type to the size of the referenced type.
			Expression operand;
			if (n.symbol instanceof RefType)
				operand = new LoadLit(Standard.IntType, new IntValue(((RefType)n.symbol).GetRefType().GetSize()), n.position);
			else
				operand = new LoadClassTemplate((ClassType)n.symbol, n.position);
			e = new UnaryExpr(n.type, 42, operand, n.position);
		}

		return e;
	}

}
