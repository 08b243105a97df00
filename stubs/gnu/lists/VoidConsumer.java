package gnu.lists;

/**
 * Stand-in for Kawa's VoidConsumer: a consumer that drops every value written to it.
 */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
        // Dropped on purpose: this consumer is where unwanted results go.
    }
}
