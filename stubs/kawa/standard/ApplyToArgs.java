package kawa.standard;

import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * Stand-in for Kawa's application: calls its first argument with the others.
 */
public class ApplyToArgs extends Procedure {
    @Override
    public Object applyN(Object[] args) throws Throwable {
        return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
}
