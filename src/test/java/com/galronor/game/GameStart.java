package com.galronor.game;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game with Robolectric as its Android host and plays Unity's part: each line of the
 * file named by -Dcalls is a function name, optionally followed by one space and a parameter,
 * handed to SDKBaseActivity.callSDKFunction on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        String calls = System.getProperty("calls");
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(String.valueOf(calls)));
        } catch (Exception e) {
            System.out.println("cannot read the calls file (-Dcalls=" + calls + "): " + e);
            fail("cannot read the calls file: " + calls);
            return;
        }

        ShadowLog.stream = System.out;
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // A store sets the install source when it installs the app; AppsFlyer sends nothing without it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo(packageName, "com.android.vending", "com.android.vending");
        Robolectric.buildActivity(GameActivity.class).setup();

        for (String line : lines) {
            if (line.isBlank()) {
                continue;
            }
            int space = line.indexOf(' ');
            String name = space < 0 ? line : line.substring(0, space);
            String parameter = space < 0 ? null : line.substring(space + 1);
            System.out.println(name + " -> " + SDKBaseActivity.callSDKFunction(name, parameter));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
