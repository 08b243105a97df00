package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for the component runtime's PermissionException: a call failed for want of an Android
 * permission.
 */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission denied: " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return this.permissionNeeded;
    }
}
