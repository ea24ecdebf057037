package sym;

/**
 * A STRING constant value.
 */
public class StringValue extends Value {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    /**
     * Folds equality (19) or inequality (24); null for any other operator or a missing operand.
     */
    public static Value binaryEval(int pos, StringValue left, StringValue right, int op) {
        if (left == null || right == null) {
            return null;
        }
        switch (op) {
            case 19: return new BoolValue(left.value.equals(right.value));
            case 24: return new BoolValue(!left.value.equals(right.value));
            default: return null;
        }
    }

    public String toString() {
        return value;
    }
}
