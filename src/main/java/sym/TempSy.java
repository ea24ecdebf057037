package sym;

/**
 * A register temporary: a value with no frame slot.
 */
public class TempSy extends VariableSy {

    public TempSy(String name, int pos, int level) {
        super(name, pos, level);
    }
}
