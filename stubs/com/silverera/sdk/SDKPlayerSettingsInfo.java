/*
 * Stand-in for the player settings of the third-party SDK that the game's activity is built on,
 * which can't be had here: the bundle facts of the package Unity's current activity runs in.
 */
package com.silverera.sdk;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.unity3d.player.UnityPlayer;

public class SDKPlayerSettingsInfo {
    private final PackageInfo info;

    public SDKPlayerSettingsInfo() {
        Activity activity = UnityPlayer.currentActivity;
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getBundleIdentifier() {
        return info.packageName;
    }

    public String getBundleVersion() {
        return info.versionName;
    }

    @SuppressWarnings("deprecation")
    public String getBundleVersionCode() {
        return String.valueOf(info.versionCode);
    }

    /** The version name cut to its first two dot-separated parts, "1.2.3" giving "1.2". */
    public String getShortBundleVersion() {
        String[] parts = info.versionName.split("\\.");
        return parts.length < 2 ? info.versionName : parts[0] + "." + parts[1];
    }
}
