package sym;

/**
 * The value of a constant expression.
 */
public abstract class Value {

    /**
     * The value in plain form.
     */
    public abstract String toString();
}
