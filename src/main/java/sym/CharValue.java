package sym;

/**
 * A CHAR constant value.
 */
public class CharValue extends Value {
    private final char value;

    public CharValue(char value) {
        this.value = value;
    }

    /**
     * Folds a comparison (19..24) by character code; null for any other operator or a missing
     * operand.
     */
    public static Value binaryEval(int pos, CharValue left, CharValue right, int op) {
        if (left == null || right == null) {
            return null;
        }
        char l = left.value;
        char r = right.value;
        switch (op) {
            case 19: return new BoolValue(l == r);
            case 20: return new BoolValue(l >= r);
            case 21: return new BoolValue(l > r);
            case 22: return new BoolValue(l < r);
            case 23: return new BoolValue(l <= r);
            case 24: return new BoolValue(l != r);
            default: return null;
        }
    }

    public String toString() {
        return String.valueOf(value);
    }
}
