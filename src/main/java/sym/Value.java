package sym;

/**
 * The value of a constant expression.
 */
public abstract class Value {

    /**
     * The value in plain form.
     */
    public abstract String toString();

    /**
     * Folds a comparison (19 =, 20 >=, 21 >, 22 <, 23 <=, 24 #) of two operands whose order is c
     * (below, at or above 0) into a BoolValue; null for any other operator.
     */
    static Value compare(int c, int op) {
        switch (op) {
            case 19: return new BoolValue(c == 0);
            case 20: return new BoolValue(c >= 0);
            case 21: return new BoolValue(c > 0);
            case 22: return new BoolValue(c < 0);
            case 23: return new BoolValue(c <= 0);
            case 24: return new BoolValue(c != 0);
            default: return null;
        }
    }
}
