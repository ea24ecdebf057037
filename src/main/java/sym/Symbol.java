package sym;

/**
 * A named entity of the source program, declared at a position and a nesting level.
 */
public abstract class Symbol {
    private final String name;
    private final int pos;
    private final int level;
    private int size;
    private int offset;

    public Symbol(String name, int pos, int level) {
        this.name = name;
        this.pos = pos;
        this.level = level;
    }

    public int GetPos() {
        return pos;
    }

    public int GetLevel() {
        return level;
    }

    public int GetSize() {
        return size;
    }

    public void SetSize(int size) {
        this.size = size;
    }

    public int GetOffset() {
        return offset;
    }

    public void SetOffset(int offset) {
        this.offset = offset;
    }

    /**
     * The name, as intermediate code trees print symbols.
     */
    public String toString() {
        return name;
    }
}
