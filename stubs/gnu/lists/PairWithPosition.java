package gnu.lists;

/**
 * Stand-in for Kawa's PairWithPosition: a Pair that also records where in the source it was written.
 */
public class PairWithPosition extends Pair {
    private final String fileName;
    /**
     * The line shifted left by 12, plus the column.
     */
    private final int position;

    public PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
        this.fileName = fileName;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
