package kawa.standard;

import gnu.expr.Language;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's Scheme: the Scheme language, with its apply and application procedures.
 */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();
    /**
     * (apply proc list): calls proc with the elements of list.
     */
    public static final Procedure apply = new Apply();
    /**
     * (proc arg ...): calls its first argument with the others.
     */
    public static final Procedure applyToArgs = new ApplyToArgs();

    public static Scheme getInstance() {
        return instance;
    }
}
