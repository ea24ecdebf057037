/*
 * Holds the Value of a named constant beside the type, size and offset it inherits; null until
 * SetConstantValue runs.
 */
package sym;

/**
 * A named constant and its value.
 */
public class ConstSy extends VariableSy {
    private Value value;

    public ConstSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetConstantValue(Value value) {
        this.value = value;
    }

    public Value GetConstantValue() {
        return value;
    }
}
