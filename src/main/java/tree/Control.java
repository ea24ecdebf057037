/*
 * Abstract base for nodes that carry a sym.Label, such as Branch, along with their position.
 */
package tree;

public abstract class Control extends Tree
{
	public sym.Label label ;

	public Control (sym.Label l, int p)
	{
		super (p) ;
		label = l ;
	}
}
