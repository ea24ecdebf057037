package sym;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A symbol table in insertion order; as an Env it is a chain of just itself.
 */
public class SyTab extends Env {
    private final ArrayList<Symbol> symbols = new ArrayList<Symbol>();

    public SyTab() {
        tables.add(this);
    }

    public SyTab(Symbol symbol) {
        this();
        insert(symbol);
    }

    /**
     * The first symbol of this table with the name, or null.
     */
    public Symbol locateByName(String name) {
        for (Symbol s : symbols) {
            if (s.toString().equals(name)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Adds the symbol at the end of this table (a null symbol is left out) and answers this table.
     */
    public SyTab insert(Symbol symbol) {
        if (symbol != null) {
            symbols.add(symbol);
        }
        return this;
    }

    /**
     * Adds the other table's symbols at the end of this table and answers this table.
     */
    public SyTab merge(SyTab other) {
        symbols.addAll(other.symbols);
        return this;
    }

    /**
     * A new table with the same symbols.
     */
    public SyTab clone() {
        SyTab t = new SyTab();
        t.symbols.addAll(symbols);
        return t;
    }

    /**
     * A new table with the symbols of this one that do not have the name.
     */
    public SyTab deleteByName(String name) {
        SyTab t = new SyTab();
        for (Symbol s : symbols) {
            if (!s.toString().equals(name)) {
                t.symbols.add(s);
            }
        }
        return t;
    }

    public int count() {
        return symbols.size();
    }

    public Iterator<Symbol> iterator() {
        return symbols.iterator();
    }
}
