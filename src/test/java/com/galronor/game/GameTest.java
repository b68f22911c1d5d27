/*
 * Robolectric tests that launch GameActivity and check what the launch sets up: the AppsFlyer
 * conversion listener, Unity's current activity, permission requests, immersive mode and the
 * currency code. They also check that SDKBaseActivity.callSDKFunction dispatches by name, and they
 * cover device facts, the battery, the clipboard and push permissions. Messages to Unity are
 * checked through ShadowLog entries under UnityPlayer.TAG with unityGot, and immersive mode is
 * checked through the decor view flags. Most tests start from a fresh activity built by launch().
 */
package com.galronor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * All three flags together. immersive() requires every one of them to be set; for example,
     * with only FULLSCREEN set, the AND is smaller than IMMERSIVE and the check fails.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start, resume and visible, so it is resumed
     * before it is returned.
     */
    private static GameActivity launch() {
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static boolean unityGot(String funcName, int code) {
        // Builds a fragment of the logged JSON. For "log" and 0 it gives
        // "funcName":"log","code":0, and the trailing comma keeps code 2 from matching 20. The
        // match depends on code directly following funcName.
        String expected = "\"funcName\":\"" + funcName + "\",\"code\":" + code + ",";
        // ShadowLog keeps every entry from the test so far, so a match from any earlier message
        // counts.
        return ShadowLog.getLogsForTag(UnityPlayer.TAG).stream().anyMatch(item -> item.msg.contains(expected));
    }

    private static boolean immersive(GameActivity activity) {
        // Masking keeps only the three flags, so other visibility bits don't affect the
        // comparison.
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & IMMERSIVE) == IMMERSIVE;
    }

    @Test
    public void appStartRegistersTheConversionListenerWithAppsFlyer() throws Exception {
        // Robolectric creates the application class named in the manifest, so GameApplication is
        // already set up before the activity launches.
        assertTrue(app instanceof GameApplication);
        // AppsFlyer sends nothing for an app without an install source; a store sets one.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        launch();
        // The conversion request needs the dev key and ends in the listener, which logs success or failure.
        for (int i = 0; i < 1000 && ShadowLog.getLogsForTag(GameApplication.TAG).isEmpty(); i++) {
            // Each round runs what has been posted to the main looper, then sleeps 10 ms so other
            // threads can progress; 1000 rounds cap the wait at about ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails if no listener log appeared before the cap was reached.
        assertFalse(ShadowLog.getLogsForTag(GameApplication.TAG).isEmpty());
    }

    @Test
    public void launchMakesTheGameUnitysActivity() {
        // AppsFlyerProperties.getInstance returns a shared instance, so the key is cleared first;
        // the later KRW check then shows that this launch set it.
        AppsFlyerProperties.getInstance().remove(AppsFlyerProperties.CURRENCY_CODE);
        GameActivity activity = launch();
        assertSame(activity, UnityPlayer.currentActivity);
        // The permission check at launch asks for the manifest permissions that are not granted,
        // and READ_PHONE_STATE is among them.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(android.Manifest.permission.READ_PHONE_STATE));
        assertTrue(immersive(activity));
        assertTrue(unityGot("sdkCustomTrack", 2));
        assertEquals("KRW", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.CURRENCY_CODE));
    }

    @Test
    public void callSDKFunctionTakesTheStringOverloadOrTheNoArgumentOne() {
        launch();
        // "log" goes to the String overload and returns its argument.
        assertEquals("hi", SDKBaseActivity.callSDKFunction("log", "hi"));
        // A null parameter selects the no-argument method.
        assertEquals("1.0.0", SDKBaseActivity.callSDKFunction("getBundleVersion", null));
        // A void function yields null, and the absence of a code 4 message shows that it ran
        // without failing.
        assertNull(SDKBaseActivity.callSDKFunction("copyTextToClipboard", "code"));
        assertFalse(unityGot("copyTextToClipboard", 4));
    }

    @Test
    public void callSDKFunctionReportsMissingAndFailingFunctions() {
        launch();
        // An unknown name returns null, and code 2 is sent to Unity.
        assertNull(SDKBaseActivity.callSDKFunction("noSuchFunction", "x"));
        assertTrue(unityGot("noSuchFunction", 2));
        // An instance method can't be called without an instance.
        assertNull(SDKBaseActivity.callSDKFunction("getPackageName", null));
        assertTrue(unityGot("getPackageName", 4));
    }

    @Test
    public void afTrackingHandsAppsFlyerTheEventAndItsValues() {
        launch();
        // The static mock lasts only for the try block; closing it restores the real getInstance.
        try (MockedStatic<AppsFlyerLib> appsFlyer = mockStatic(AppsFlyerLib.class)) {
            AppsFlyerLib af = mock(AppsFlyerLib.class);
            appsFlyer.when(AppsFlyerLib::getInstance).thenReturn(af);
            // The "code" value becomes the event name and the "data" object becomes the values
            // map: purchase with {price=100}.
            assertNull(GameActivity.afTracking("{\"code\":\"purchase\",\"data\":{\"price\":100}}"));
            verify(af).logEvent(any(Context.class), eq("purchase"), eq(Map.of("price", 100)));

            // Text that is not JSON returns null without logging an event; times(1) counts only
            // the earlier purchase call.
            assertNull(GameActivity.afTracking("not json"));
            verify(af, times(1)).logEvent(any(Context.class), anyString(), anyMap());
        }
    }

    @Test
    public void deviceAndAppFactsComeFromThePackage() {
        launch();
        assertEquals(GameActivity.class.getName(), SDKBaseActivity.getAppLauncherActivityClassName());
        // Each requested permission is appended after the prefix with a leading "+", in the order
        // the package lists them.
        assertEquals("Permission is: +android.permission.INTERNET+android.permission.READ_PHONE_STATE"
                + "+" + com.galronor.google.Manifest.permission.SEND + "+" + com.galronor.google.Manifest.permission.RECEIVE,
                SDKBaseActivity.getPermissions());
        assertEquals("", SDKBaseActivity.getDeviceImei());
        // The bundle identifier is the package name, and the version code comes back as a string.
        assertEquals("com.galronor.google", SDKBaseActivity.getBundleIdentifier());
        assertEquals("1.0.0", SDKBaseActivity.getBundleVersion());
        assertEquals("1", SDKBaseActivity.getBundleVersionCode());
        // Version name 1.0.0 gives the short version 1.0.
        assertEquals("1.0", SDKBaseActivity.getShortBundleVersion());
    }

    @Test
    public void batteryLevelIsLevelOverScaleOrAHalfWithoutAReading() {
        launch();
        // With no battery broadcast yet, the level falls back to 0.5 and code 4 is sent to Unity.
        assertEquals(0.5f, SDKBaseActivity.getBatteryLevel(), 0f);
        assertTrue(unityGot("getBatteryLevel", 4));

        // A sticky broadcast stays available after it is sent, so the next reading sees it: level
        // 80 over scale 100 gives 0.8, within float tolerance.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertEquals(0.8f, SDKBaseActivity.getBatteryLevel(), 1e-6f);
    }

    @Test
    public void copiedTextIsOnTheClipboard() {
        launch();
        // The text is read back from the first item of the primary clip.
        SDKBaseActivity.copyTextToClipboard("GIFT-2024");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logReturnsItsTextAndTellsUnity() {
        launch();
        assertEquals("hello", SDKBaseActivity.log("hello"));
        assertTrue(unityGot("log", 0));
    }

    @Test
    public void screenStaysImmersiveAndIgnoresOrientationRequests() {
        // The controller is kept so that pause and resume can be driven later.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = controller.get();
        int orientation = activity.getRequestedOrientation();
        // The portrait request is ignored, and the requested orientation stays as it was.
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        assertEquals(orientation, activity.getRequestedOrientation());

        View decor = activity.getWindow().getDecorView();
        // Clearing the flags mimics the system showing the bars; losing focus leaves them cleared,
        // while regaining focus restores immersive mode.
        decor.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(false);
        assertFalse(immersive(activity));
        activity.onWindowFocusChanged(true);
        assertTrue(immersive(activity));

        decor.setSystemUiVisibility(0);
        // Resuming also reapplies immersive mode.
        controller.pause().resume();
        assertTrue(immersive(activity));
    }

    @Test
    public void pushPermissionsAreDeclaredAndUsed() throws Exception {
        // GET_PERMISSIONS fills both the permissions the app declares and the permissions it
        // requests.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        String[] declared = Arrays.stream(info.permissions).map(p -> p.name).toArray(String[]::new);
        // The generated Manifest class holds the app's own permission names; each must be both
        // declared and requested.
        for (String permission : new String[]{com.galronor.google.Manifest.permission.SEND, com.galronor.google.Manifest.permission.RECEIVE}) {
            assertTrue(Arrays.asList(declared).contains(permission));
            assertTrue(Arrays.asList(info.requestedPermissions).contains(permission));
        }
    }
}
