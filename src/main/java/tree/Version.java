/*
 * Node that carries the major and minor version numbers of the tree language and prints them as
 * string attributes.
 */
package tree;

import sym.Symbol;

/** Version number of the tree language.
 */
public class Version extends Tree {
    public int major;
    public int minor;

    public Version(int major, int minor, int position) {
        super(position);
        this.major = major;
        this.minor = minor;
    }

    public String toString(int indent) {
        // Concatenating with "" converts each int to its decimal text; for example, major 1 gives
        // "1".
        return toString(indent, this,
                new Tree[]{}, new String[]{}, new Symbol[]{},
                new String[]{"major", "minor"}, new String[]{major + "", minor + ""}, position);
    }
}
