package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's ComponentContainer: what visible components are made in, the
 * form or an arrangement.
 */
public interface ComponentContainer {
    Form $form();

    /**
     * Shows the component's view inside this container.
     */
    void $add(AndroidViewComponent component);
}
