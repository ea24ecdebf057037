package sym;

/**
 * A formal parameter: its number in the list, its mode ("VAL" or "VAR") and, for a large value
 * parameter, the local variable holding its copy.
 */
public class FormalSy extends VariableSy {
    int number;
    private String mode;
    private VariableSy copy;

    public FormalSy(String name, int pos, int level) {
        super(name, pos, level);
    }

    public void SetFormalNumber(int number) {
        this.number = number;
    }

    public void SetFormalMode(String mode) {
        this.mode = mode;
    }

    public String GetFormalMode() {
        return mode;
    }

    public void SetFormalCopy(VariableSy copy) {
        this.copy = copy;
    }

    public VariableSy GetFormalCopy() {
        return copy;
    }
}
