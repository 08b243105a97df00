package gnu.mapping;

/**
 * Stand-in for Kawa's Symbol: a name that the form environment and the event dispatcher look up by.
 */
public class Symbol {
    final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The bare name, so that a symbol formatted with ~A or turned into a component name reads as written.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
