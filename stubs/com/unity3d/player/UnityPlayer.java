/*
 * Stand-in for the Unity engine's player, which is not rebuilt here. It keeps the activity the
 * engine runs in and, in place of delivering messages to the game's scripts, writes each message
 * Unity would receive to the Android log.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "Unity";

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + ": " + message);
    }
}
