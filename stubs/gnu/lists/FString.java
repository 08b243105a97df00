package gnu.lists;

/**
 * Stand-in for Kawa's FString: a Scheme string, read as a CharSequence.
 */
public class FString implements CharSequence {
    /**
     * A fixed String; Kawa's FString is a mutable buffer.
     */
    private final String text;

    public FString(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
