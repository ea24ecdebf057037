/*
 * Marks a jump target in the code list by holding a label; Generate.PurgeLabels drops those no
 * Control refers to.
 */
package tree;

import sym.Symbol;

public class Label extends Tree {

	public Label(sym.Label label_, int position) {
		super(position);
		label = label_;
	}

	public sym.Label label;

	public String toString(int level) {
		return toString(level,this,
		new Tree[]{
		},
		new String[]{
		},
		new Symbol[]{
		},
		new String[]{
			"label"
		},
		new String[]{
			label.toString()
		},
		position);
	}

}
