package sym;

/**
 * A fresh jump target, named "L" followed by a running number.
 */
public class Label {
    private static int counter = 0;
    private final int number;

    public Label() {
        number = counter++;
    }

    public String toString() {
        return "L" + number;
    }
}
