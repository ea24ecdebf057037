/*
 * Base of all tree nodes; it stores the source position and builds an indented, XML-like text
 * form. Subclasses override toString(int) and pass their children, symbol attributes and string
 * attributes to the eight-argument toString, which recurses into each child's toString(int) one
 * level deeper.
 */
package tree;

import sym.Symbol;

/**  The root class of all intermediate code tree nodes.
 The "position" in the source program is stored for all tree nodes.
 */
public abstract class Tree {
    /**
     * Returns three spaces per level; for example, level 2 gives six spaces.
     */
    public String blanks(int level) {
        String s = "";

        for (int i = 0; i < level; i++)
            s = s + "   ";
        return s;
    }

    /**
     * Adds one more space for each character of s; for example, level 1 with "ab" gives five
     * spaces.
     */
    public String blanks(int level, String s) {
        String ans = "";

        for (int i = 0; i < level; i++)
            ans = ans + "   ";
        for (int i = 0; i < s.length(); i++)
            ans = ans + " ";
        return ans;
    }

    public int position;

    public Tree(int position) {
        this.position = position;
    }

    /**
     * Nodes that do not override this render as empty text.
     */
    public String toString(int indent) {
        return "";
    }

    public String toString(int indent, Object object, Tree[] kids, String[] attrName, Symbol[] attrSym,
                           String[] attrStrName, String[] attrStrVal, int position) {
        // The tag is the class name with its package prefix removed, so tree.LoadNil gives
        // LoadNil.
        String full_name = object.getClass().getName();
        String name = full_name.replace("tree.", "");
        String ans = "";
        String attrVal;
        String attrNames;
        String attrValues;
        String attrPos;
        String entityStart;
        String entityEnd;

        entityStart = "<" + name + "\n";

        attrNames = "";
        // AttrName is indexed up to attrSym's length, so it must be at least as long; the same
        // holds for attrStrName and attrStrVal.
        for (int i = 0; i < attrSym.length; i++)
            attrNames = attrNames + blanks(indent + 1) + attrName[i] + "=\"" + attrSym[i].toString() + "\"\n";

        attrValues = "";
        for (int i = 0; i < attrStrVal.length; i++)
            attrValues = attrValues + blanks(indent + 1) + attrStrName[i] + "=\"" + attrStrVal[i] + "\"\n";

        attrPos = blanks(indent + 1) + "position" + "=\"" + position + "\"";

        attrVal = entityStart + attrNames + attrValues + attrPos;

        // For example, a childless LoadNil at indent 0 and position 7 gives <LoadNil, a newline,
        // three spaces, position="7" and then />.
        if (kids.length == 0) {
            entityEnd = "/>";
            return attrVal + entityEnd;
        } else {
            entityEnd = ">\n";
        }

        // Each child gets its own line indented one level deeper; the opening tag has no leading
        // blanks, so the parent supplies them here.
        for (int i = 0; i < kids.length; i++)
            ans = ans + blanks(indent + 1) + kids[i].toString(indent + 1) + "\n";

        ans = attrVal + entityEnd + ans;
        ans = ans + blanks(indent) + "</" + name + ">";

        return ans;
    }
}
