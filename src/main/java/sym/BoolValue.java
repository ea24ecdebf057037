package sym;

/**
 * A BOOLEAN constant value.
 */
public class BoolValue extends Value {
    private final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    /**
     * Folds a comparison (19..24, FALSE below TRUE), AND (29) or OR (30); null for any other
     * operator or a missing operand.
     */
    public static Value binaryEval(int pos, BoolValue left, BoolValue right, int op) {
        if (left == null || right == null) {
            return null;
        }
        boolean l = left.value;
        boolean r = right.value;
        switch (op) {
            case 29: return new BoolValue(l && r);
            case 30: return new BoolValue(l || r);
            default: return compare(Boolean.compare(l, r), op);
        }
    }

    /**
     * Folds NOT (35); null for any other operator or a missing operand.
     */
    public static Value unaryEval(int pos, BoolValue operand, int op) {
        if (operand == null || op != 35) {
            return null;
        }
        return new BoolValue(!operand.value);
    }

    public String toString() {
        return Boolean.toString(value);
    }
}
