/*
 * Stand-in for the Unity callback of the third-party SDK that the game's activity is built on,
 * which can't be had here: it hands Unity one JSON message {"funcName", "code", "data"}.
 */
package com.silverera.sdk;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKU3dCallback {
    public static final String GAME_OBJECT = "SDKManager";
    public static final String METHOD = "OnSDKCallback";

    /** data is a JSONObject, nested as it is, or a String. */
    public static void callback(String funcName, int code, Object data) {
        JSONObject message = new JSONObject();
        try {
            message.put("funcName", funcName).put("code", code).put("data", data);
        } catch (JSONException e) {
            Log.e(GAME_OBJECT, "callback error", e);
        }
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, message.toString());
    }
}
