package sym;

/**
 * A type; the standard scalar types are plain instances of this class.
 */
public class TypeSy extends Symbol {

    public TypeSy(String name, int pos, int level) {
        super(name, pos, level);
    }
}
