/*
 * Initializes the AppsFlyer library once at application start, using the key in AF_DEV_KEY and a
 * listener that only writes to the debug log. On success it logs each attribute of the conversion
 * or app-open attribution data as a name = value line, and on failure it logs the error message.
 * Tracking is not started here; GameActivity calls start later.
 */
package com.galronor.game;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class GameApplication extends MultiDexApplication {
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    static final String TAG = "GalroNorApp";

    @Override
    public void onCreate() {
        super.onCreate();

        // Both data callbacks iterate the map's keys and look up each value again, so a null value
        // is printed as "null" by string concatenation.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d(TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d(TAG, "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d(TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(TAG, "error onAttributionFailure : " + errorMessage);
            }
        };

        AppsFlyerLib.getInstance().init(AF_DEV_KEY,conversionListener,this);
    }
}
