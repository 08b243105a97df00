package gnu.expr;

/**
 * Stand-in for Kawa's Language: the language that code compiled and evaluated from now on is in.
 */
public class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
