/*
 * Starts AppsFlyer tracking when the activity is created and offers a static entry point that
 * turns a JSON string into an AppsFlyer in-app event, with "code" naming the event and each entry
 * of the optional "data" object becoming an event value.
 */
package com.galronor.game;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class GameActivity extends SDKBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppsFlyerLib.getInstance().setCurrencyCode("KRW");
        AppsFlyerLib.getInstance().start(this);
    }

    /**
     * For {"code":"buy","data":{"n":2}} this logs event buy with values {n=2}. Without "code", or
     * with bad JSON, the exception is caught and printed and nothing is logged. Null is returned
     * either way.
     */
    public static String afTracking(String data){
        Map<String, Object> eventValue = new HashMap<>();
        try{
            JSONObject dataObj = new JSONObject(data);
            String eventName = dataObj.getString("code");

            JSONObject eventDetail = dataObj.optJSONObject("data");
            if(null != eventDetail){
                 Iterator<String> iterator = eventDetail.keys();
                 while(iterator.hasNext()){
                    String key = iterator.next();
                    eventValue.put(key, eventDetail.get(key));
                 }
            }

            AppsFlyerLib.getInstance().logEvent(UnityPlayer.currentActivity.getApplicationContext(), eventName, eventValue);
        }catch(Exception e){
            e.printStackTrace();
        }

        return null;
    }
}
