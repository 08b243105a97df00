package kawa.standard;

import gnu.lists.LList;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's apply: (apply proc list) calls proc with the elements of list.
 */
public class Apply extends Procedure {
    @Override
    public Object applyN(Object[] args) throws Throwable {
        return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
}
