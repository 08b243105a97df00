package gnu.kawa.functions;

/**
 * Stand-in for Kawa's Format: fills a Scheme format string, where each ~A shows the next argument.
 */
public class Format {
    /**
     * The first of args is the format; the others fill its ~A directives in order. The first
     * parameter names the output port in Kawa and is not used here.
     */
    public static String formatToString(int port, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
