/*
 * Unconditional jump to the label held by Control; printing shows that label as its only
 * attribute.
 */
package tree;

import sym.Symbol;

public class Goto extends Control {

	public Goto(sym.Label l, int position) {
		super(l,position);
	}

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
