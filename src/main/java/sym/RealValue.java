package sym;

/**
 * A REAL constant value, in single precision.
 */
public class RealValue extends Value {
    private final float value;

    public RealValue(float value) {
        this.value = value;
    }

    /**
     * Folds an arithmetic operator (1 +, 2 -, 3 *, 4 /) or a comparison (19..24); null for any
     * other operator or a missing operand.
     */
    public static Value binaryEval(int pos, RealValue left, RealValue right, int op) {
        if (left == null || right == null) {
            return null;
        }
        float l = left.value;
        float r = right.value;
        switch (op) {
            case 1: return new RealValue(l + r);
            case 2: return new RealValue(l - r);
            case 3: return new RealValue(l * r);
            case 4: return new RealValue(l / r);
            default: return compare(Float.compare(l, r), op);
        }
    }

    /**
     * Folds negation (2) or TRUNC (33); null for any other operator or a missing operand.
     */
    public static Value unaryEval(int pos, RealValue operand, int op) {
        if (operand == null) {
            return null;
        }
        switch (op) {
            case 2: return new RealValue(-operand.value);
            case 33: return new IntValue((int) operand.value);
            default: return null;
        }
    }

    public String toString() {
        return Float.toString(value);
    }
}
