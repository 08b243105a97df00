package gnu.lists;

/**
 * Stand-in for Kawa's Consumer: where a procedure writes the values it produces.
 */
public interface Consumer {
    void writeObject(Object value);
}
