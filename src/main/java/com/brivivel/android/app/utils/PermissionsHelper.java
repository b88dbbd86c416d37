/*
 * Pending callbacks sit in a static map keyed by request codes taken from a static counter, so a
 * call to requestPermissions and the later call to onRequestPermissionsResult pair up by code.
 * Granted permissions skip the map entirely.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs an action that needs runtime permissions: at once when they are granted, otherwise after
 * the user answers the system request (the activity passes the answer to onRequestPermissionsResult).
 */
public class PermissionsHelper {

    public interface OnPermissionsResult {
        /**
         * The default forwards to the activity-free form, so implementers may override either one.
         */
        default void onPermissionGranted(Activity activity) {
            onPermissionsGranted();
        }

        default void onPermissionsGranted() {
        }

        default void onPermissionsDenied() {
        }
    }

    public static final Map<Integer, OnPermissionsResult> pending = new HashMap<>();
    public static int nextRequestCode = 4200;

    public static void requestPermissions(Activity activity, String[] permissions, OnPermissionsResult result) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Each request takes a fresh code: the first is 4200, the next 4201.
                int requestCode = nextRequestCode++;
                pending.put(requestCode, result);
                // Once any permission is missing, the whole array is requested, not just the
                // missing one.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        // With all permissions granted, or an empty array, the action runs at once and no code is
        // used.
        result.onPermissionGranted(activity);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        // Removing the entry means each code is answered once; an unknown or repeated code is
        // ignored.
        OnPermissionsResult result = pending.remove(requestCode);
        if (result == null) {
            return;
        }
        // An empty result array counts as denied.
        if (grantResults.length == 0) {
            result.onPermissionsDenied();
            return;
        }
        // One refusal among several denies the whole request: results {granted, denied} call
        // onPermissionsDenied.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result.onPermissionsDenied();
                return;
            }
        }
        result.onPermissionGranted(activity);
    }
}
