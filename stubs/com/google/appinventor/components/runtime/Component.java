package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's Component: a part of a screen that raises events.
 */
public interface Component {
    /**
     * The form that handles the events this component raises.
     */
    HandlesEventDispatching getDispatchDelegate();
}
