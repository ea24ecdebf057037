/*
 * Abstract tree node that adds nothing beyond the position passed to Tree.
 */
package tree;

public abstract class IO extends Tree {

	public IO(int position) {
		super(position);
	}

}
