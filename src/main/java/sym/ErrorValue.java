package sym;

/**
 * The result of a constant evaluation that failed, with the position and message to report.
 */
public class ErrorValue extends Value {
    public int Pos;
    public String msg;

    public ErrorValue(int pos, String msg) {
        this.Pos = pos;
        this.msg = msg;
    }

    public String toString() {
        return msg;
    }
}
