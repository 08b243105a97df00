package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the component runtime's RetValManager, the channel to the live-development companion.
 * No companion is connected here, so it keeps what it is sent for a reader.
 */
public class RetValManager {
    /**
     * Every error message sent, oldest first.
     */
    public static final List<String> errors = Collections.synchronizedList(new ArrayList<>());

    public static void sendError(String error) {
        errors.add(error);
    }
}
