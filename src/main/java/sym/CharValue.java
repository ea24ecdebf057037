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
        return compare(Character.compare(left.value, right.value), op);
    }

    public String toString() {
        return String.valueOf(value);
    }
}
