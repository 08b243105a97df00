package gnu.kawa.functions;

import gnu.lists.Pair;

import java.util.Objects;

/**
 * Stand-in for Kawa's IsEqual: Scheme's equal?, which compares strings by their characters and lists
 * element by element.
 */
public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Pair && b instanceof Pair) {
            Pair x = (Pair) a;
            Pair y = (Pair) b;
            return apply(x.getCar(), y.getCar()) && apply(x.getCdr(), y.getCdr());
        }
        return Objects.equals(a, b);
    }
}
