package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's SimpleSymbol: readResolve interns it, so every symbol of one name is one object.
 */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * Returns the first symbol made with this name, which is this one if there was none before.
     */
    public Object readResolve() {
        SimpleSymbol earlier = interned.putIfAbsent(this.name, this);
        return earlier == null ? this : earlier;
    }
}
