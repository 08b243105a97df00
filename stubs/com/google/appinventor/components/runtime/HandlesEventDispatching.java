package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's HandlesEventDispatching: the form side of event delivery.
 */
public interface HandlesEventDispatching {
    /**
     * Runs the handler of componentName's eventName, if componentName is this component; returns
     * whether a handler ran without failing.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /**
     * Runs the handler for this event of any component of this class, if there is one.
     */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
