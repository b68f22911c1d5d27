/*
 * Stand-in for the listener interface of a store's referrer client, which is not served. AppsFlyer
 * names it, and the JVM needs it to load AppsFlyer; AppsFlyer skips the client when it is absent.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
