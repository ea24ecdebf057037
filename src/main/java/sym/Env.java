package sym;

import java.util.LinkedList;

/**
 * A scope chain: a list of symbol tables searched front to back.
 */
public class Env {
    /** The tables of this chain; a SyTab's chain is the table itself. */
    final LinkedList<SyTab> tables = new LinkedList<SyTab>();

    public Env() {
    }

    /**
     * The first symbol with this name in the tables, front to back, or null.
     */
    public Symbol locateByName(String name) {
        for (SyTab t : tables) {
            Symbol s = t.locateByName(name);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /**
     * A new chain with the table in front of this one's tables.
     */
    public Env cons(SyTab table) {
        Env e = new Env();
        e.tables.add(table);
        e.tables.addAll(tables);
        return e;
    }

    /**
     * A new chain with the table behind this one's tables.
     */
    public Env snoc(SyTab table) {
        Env e = new Env();
        e.tables.addAll(tables);
        e.tables.add(table);
        return e;
    }

    /**
     * Adds the other chain's tables at the back of this one, and answers this chain.
     */
    public Env append(Env other) {
        tables.addAll(other.tables);
        return this;
    }
}
