/*
 * Single-method callback invoked after a permission request succeeds.
 */
package com.dranelio.easyexplorer.common.callback;

/**
 * Told when a requested permission has been granted; the argument is what the request hands on,
 * and may be null.
 */
public interface PermissionCallback {
    void onGranted(Object result);
}
