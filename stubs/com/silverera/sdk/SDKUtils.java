/*
 * Stand-in for the utilities of the third-party SDK that the game's activity is built on, which
 * can't be had here: only the members the game calls.
 */
package com.silverera.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

public class SDKUtils {
    private static final String TAG = "SDKUtils";

    /** The application's meta-data string under key, or defaultValue when there is none. */
    public static String getMetaDataStringApplication(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? defaultValue : info.metaData.getString(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getMetaDataStringApplication error", e);
            return defaultValue;
        }
    }

    /** Hides the system bars in sticky immersive full-screen mode. */
    public static void goImmersive(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
