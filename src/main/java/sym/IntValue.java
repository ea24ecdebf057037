package sym;

/**
 * An INTEGER constant value.
 */
public class IntValue extends Value {
    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Folds an arithmetic operator (1 +, 2 -, 3 *, 4 /, 5 %) or a comparison (19..24); null for any
     * other operator or a missing operand.
     */
    public static Value binaryEval(int pos, IntValue left, IntValue right, int op) {
        if (left == null || right == null) {
            return null;
        }
        int l = left.value;
        int r = right.value;
        switch (op) {
            case 1: return new IntValue(l + r);
            case 2: return new IntValue(l - r);
            case 3: return new IntValue(l * r);
            case 4:
            case 5:
                if (r == 0) {
                    return new ErrorValue(pos, "Division by zero");
                }
                return new IntValue(op == 4 ? l / r : l % r);
            default: return compare(Integer.compare(l, r), op);
        }
    }

    /**
     * Folds negation (2) or FLOAT (34); null for any other operator or a missing operand.
     */
    public static Value unaryEval(int pos, IntValue operand, int op) {
        if (operand == null) {
            return null;
        }
        switch (op) {
            case 2: return new IntValue(-operand.value);
            case 34: return new RealValue((float) operand.value);
            default: return null;
        }
    }

    public String toString() {
        return Integer.toString(value);
    }
}
