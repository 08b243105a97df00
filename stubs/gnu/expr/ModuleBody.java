package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: the code of a module, reached through its ModuleMethods. A subclass
 * switches on the selector; a selector it does not know fails loudly here.
 */
public class ModuleBody {
    public Object apply0(ModuleMethod proc) throws Throwable {
        throw unknown(proc);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw unknown(proc);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw unknown(proc);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(proc);
    }

    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        throw unknown(proc);
    }

    public int match0(ModuleMethod proc, CallContext context) {
        throw unknown(proc);
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext context) {
        throw unknown(proc);
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
        throw unknown(proc);
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        throw unknown(proc);
    }

    /**
     * Puts the saved consumer back, then lets a throwable that the run caught out again.
     */
    public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
        context.consumer = saved;
        if (thrown != null) {
            throw ModuleBody.<RuntimeException>rethrow(thrown);
        }
    }

    private RuntimeException unknown(ModuleMethod proc) {
        return new IllegalStateException("no procedure " + proc + " (selector " + proc.selector + ") in " + getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
