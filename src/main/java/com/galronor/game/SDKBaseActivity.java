/*
 * Bridges Unity script calls to static Java helpers and reports outcomes back through
 * SDKU3dCallback. callSDKFunction resolves a class named in application meta-data, or this class
 * by default, caches it in static fields and invokes a public static method by name through
 * reflection. The other static helpers read device, battery, package and build data through
 * UnityPlayer.currentActivity, so that activity must already be set. Lifecycle overrides keep the
 * window immersive, ignore orientation requests, check permissions on create and send a splash
 * tracking event through the same reflective path.
 */
package com.galronor.game;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.silverera.sdk.SDKPermissionFragment;
import com.silverera.sdk.SDKPlayerSettingsInfo;
import com.silverera.sdk.SDKU3dCallback;
import com.silverera.sdk.SDKUtils;
import com.pridalio.android.gamebase.activity.GamebaseMainActivity;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class SDKBaseActivity extends GamebaseMainActivity {
	/**
	 * Set lazily by callSDKFunction and kept for the life of the process. sdkClassName is assigned
	 * alongside it and appears in error hints.
	 */
	static Class<?> sdkClass;
	static String sdkClassName;
	public static final String tag = "SilvereraLog";

	/**
	 * Reads the SDK_CLASS_NAME meta-data entry. When it is absent, this falls back to this class,
	 * so its own static helpers become the callable targets.
	 */
	public static String getSdkClassName() {
		String name = SDKUtils.getMetaDataStringApplication(UnityPlayer.currentActivity, "SDK_CLASS_NAME", null);
		if (name == null) {
			name = SDKBaseActivity.class.getName();
		}
		return name;
	}

	public static String callSDKFunction(String functionName, String parameter) {
		try {
			String result = null;
			// The lookup runs only on the first call. If Class.forName throws, sdkClass stays null
			// and the next call tries again.
			if (sdkClass == null) {
				sdkClassName = getSdkClassName();
				sdkClass = Class.forName(sdkClassName);
			}

			Object returnObj = null;

			// Prefer the String overload, fall back to the no-argument one
			try {
				// getMethod finds only public methods, including inherited ones. Invoking with a
				// null receiver works only for static methods, so an instance method ends up in
				// the generic error branch.
				Method m = sdkClass.getMethod(functionName, String.class);
				returnObj = m.invoke(null, parameter);
			} catch (NoSuchMethodException ex) {
				// If neither overload exists, this second NoSuchMethodException reaches the outer
				// handler, which reports the call as not handled.
				Method m = sdkClass.getMethod(functionName);
				returnObj = m.invoke(null);
			}

			// Non-string results go through toString, so a float 0.75 from getBatteryLevel becomes
			// "0.75". Void methods yield null.
			if (returnObj != null) {
				result = returnObj.toString();
			}
			return result;
		} catch (NoSuchMethodException error) {
			OnFunctionNotHandled(functionName);
			return null;
		} catch (Exception e) {
			OnFunctionError(functionName, sdkClassName + "  :Call Function error :  \n" + e.getMessage(), e);
			return null;
		}
	}

	public static String getAppLauncherActivityClassName() {
		String className = "";

		try {
			final Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setPackage(UnityPlayer.currentActivity.getPackageName());
			intent.addCategory(Intent.CATEGORY_LAUNCHER);

			final List<ResolveInfo> infos =
					UnityPlayer.currentActivity.getPackageManager().queryIntentActivities(intent, 0);
			// With several launcher activities, only the first one returned is used. With none,
			// the empty string is returned.
			if ((infos != null) && (infos.size() >= 1)) {
				className = infos.get(0).activityInfo.name;
			}
		} catch (Exception e) {
			OnFunctionError("getAppLauncherActivityClassName", "getAppLauncherActivityClassName error", e);
		}

		return className;
	}

	public static String getDeviceID() {
		return Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getDeviceImei() {
		String imei = "";

		TelephonyManager tm = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			// From API 23 on, the permission is checked at run time, and an empty string is
			// returned when it is not granted.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (UnityPlayer.currentActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
					return "";
				}
			}

			imei = tm.getDeviceId();
		}

		return imei;
	}


	public static float getBatteryLevel() {
		float batteryLevel = 0.5f;

		try {
			Intent batteryIntent = UnityPlayer.currentActivity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
			// Level divided by scale, so 45 of 100 gives 0.45. If no sticky battery broadcast is
			// returned, the resulting exception is caught and the 0.5 default is kept.
			batteryLevel = level / (float) scale;
		} catch (Exception e) {
			OnFunctionError("getBatteryLevel", "getBatteryLevel error", e);
		}

		return batteryLevel;
	}

	public static void copyTextToClipboard(final String text) {
		// The copy is posted to the UI thread, so it happens after this method has already
		// returned.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) UnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("code", text);
				clipboard.setPrimaryClip(clip);
			}
		});
	}

	public static String getBundleIdentifier() {
		return new SDKPlayerSettingsInfo().getBundleIdentifier();
	}

	public static String getBundleVersion() {
		return new SDKPlayerSettingsInfo().getBundleVersion();
	}

	public static String getBundleVersionCode() {
		return new SDKPlayerSettingsInfo().getBundleVersionCode();
	}

	public static String getShortBundleVersion() {
		return new SDKPlayerSettingsInfo().getShortBundleVersion();
	}

	public static String getNativeLibraryDir() {
		return UnityPlayer.currentActivity.getApplicationInfo().nativeLibraryDir;
	}

	public static String getPermissions() {
		String permission = "";
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		String packageName = UnityPlayer.currentActivity.getPackageName();
		try {
			PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
			String[] requestPermissions = pi.requestedPermissions;
			Log.e(tag, "permissions size is: " + (requestPermissions == null ? 0 : requestPermissions.length));
			for (String requestedPermission : requestPermissions) {
				Log.e(tag, "Permission: " + requestedPermission);
				// Each permission is appended after a plus sign, so permissions A and B give
				// "Permission is: +A+B".
				permission = String.format("%s+%s", permission, requestedPermission);
			}
		} catch (Exception e) {
			OnFunctionError("getPermissions", null, e);
		}

		return "Permission is: " + permission;
	}

	//region function callback
	private static void OnFunctionNotHandled(String funcName) {
		// Sends status 2 with {"funcName": name} so the Unity side learns that no matching method
		// exists.
		SDKU3dCallback.callback(funcName, 2, GenerateSimpleJson("funcName", funcName));
	}

	protected static void OnFunctionError(String funcName, String hint, Exception excep) {
		// The hint is used only for the log line. The callback always carries the exception
		// message under "error" with status 4.
		if (hint == null) {
			hint = excep.getMessage();
		}

		SDKU3dCallback.callback(funcName, 4, GenerateSimpleJson("error", excep.getMessage()));

		Log.e(tag, hint, excep);
	}

	protected static JSONObject GenerateSimpleJson(String key, String value) {
		JSONObject json = new JSONObject();
		try {
			// If put fails, the error is logged and the empty object is still returned.
			json.put(key, value);
		} catch (Exception excep) {
			Log.e(tag, "GenerateSimpleJson error");
		}
		return json;
	}
	//endregion

	//region SampleCode
	/**
	 * if this function is called, you may be able to see the log from logcat
	 * However, if the unity code will not do something about callback
	 * you should comment this call back
	 * and use Log.e(tag,"SDK Log"+msg); to show String log on logcat
	 */
	public static String log(String msg) {
		Log.i(tag, "SDK Log " + msg);
		SDKU3dCallback.callback("log", 0, "callback text: " + msg);
		// Returning msg means callSDKFunction("log", x) yields x to the caller.
		return msg;
	}
	//endregion

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// orientation requests are ignored
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs only after the base activity setup. goImmersive is repeated when focus is regained
		// and on resume.
		SDKPermissionFragment.checkPermissions(this, false);

		SDKUtils.goImmersive(UnityPlayer.currentActivity);
		trackSplash();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			SDKUtils.goImmersive(UnityPlayer.currentActivity);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		SDKUtils.goImmersive(UnityPlayer.currentActivity);
	}

	private void trackSplash() {
		JSONObject data = new JSONObject();
		try {
			data.put("action", "splash");
		} catch (Throwable t) {
			Log.e(tag, "trackSplash error", t);
		}

		// Sends {"action":"splash"} to sdkCustomTrack. If the resolved class lacks that method,
		// Unity receives a not-handled callback instead.
		callSDKFunction("sdkCustomTrack", data.toString());
	}
}
