package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa's Values: several results returned at once. Values.empty is the result of a call
 * that returns nothing.
 */
public class Values {
    public static final Values empty = new Values(new Object[0]);

    private final Object[] values;

    private Values(Object[] values) {
        this.values = values;
    }

    /**
     * Writes each of several values, or the one value, to out.
     */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object each : ((Values) value).values) {
                out.writeObject(each);
            }
        } else {
            out.writeObject(value);
        }
    }
}
