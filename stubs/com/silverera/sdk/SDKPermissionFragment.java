/*
 * Stand-in for the permission helper of the third-party SDK that the game's activity is built on,
 * which can't be had here: it asks for the permissions the manifest requests and that are not
 * granted yet.
 */
package com.silverera.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SDKPermissionFragment {
    public static final int REQUEST_CODE = 1;

    /**
     * required says whether the game needs the grants to go on; the game passes false, and the
     * permissions are asked for either way.
     */
    public static void checkPermissions(Activity activity, boolean required) {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            List<String> missing = new ArrayList<>();
            for (String permission : requested == null ? new String[0] : requested) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SDKPermissionFragment", "checkPermissions error", e);
        }
    }
}
