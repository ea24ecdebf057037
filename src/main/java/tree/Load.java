/*
 * Reads the value at the address des gives, typed by type; Generate also uses it to follow stored
 * addresses such as VAR formals, references and SELF.
 */
package tree;

import sym.Symbol;
import sym.TypeSy;

public class Load extends Designator {

	public Designator des;

	public Load(TypeSy type, Designator des_, int position) {
		super(type,position);
		des = des_;
	}

	public String toString(int level) {
		return toString(level,this,
		new Tree[]{
			des
		},
		new String[]{
			"type"
		},
		new Symbol[]{
			type
		},
		new String[]{},
		new String[]{},
		position);
	}

}
