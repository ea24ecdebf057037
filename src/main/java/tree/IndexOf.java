/*
 * Designator for one array element: the base designator and the index expression are its children,
 * type is the element type and array the array's type. Printing lists both children and both
 * symbols.
 */
package tree;

import sym.ArrayType;
import sym.Symbol;
import sym.TypeSy;

public class IndexOf extends Designator {

	public Designator base;
	public Expression index;
	public ArrayType array;

	public IndexOf(ArrayType array, TypeSy type, Designator base, Expression index, int position) {
		super(type,position);
		this.base  = base;
		this.index = index;
		this.array = array;
	}

	public String toString(int level) {
		return toString(level,this,
		new Tree[]{
			base,
			index
		},
		new String[]{
			"array",
			"type"
		},
		new Symbol[]{
			array,
			type
		},
		new String[]{},
		new String[]{},
		position);
	}

}
