/*
 * Tests for CallbackDispatcher, GamebaseEventHandlerManager and InternalReportValidateDecorator.
 * Every callback and handler writes to calls through record, which tags each entry with the thread
 * it ran on, so the assertions check both order and thread. Event handlers are registered in
 * static state, so clearHandlers runs before each test. Event tests dispatch and then drive the
 * main looper with awaitCalls until the expected number of calls has been recorded.
 */
package com.pridalio.android.gamebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.pridalio.android.gamebase.base.GamebaseException;
import com.pridalio.android.gamebase.base.auth.AuthCredential;
import com.pridalio.android.gamebase.base.auth.AuthProvider;
import com.pridalio.android.gamebase.base.auth.AuthProviderProfile;
import com.pridalio.android.gamebase.callback.CallbackDispatcher;
import com.pridalio.android.gamebase.event.GamebaseEventHandler;
import com.pridalio.android.gamebase.event.GamebaseEventHandlerManager;
import com.pridalio.android.gamebase.event.data.GamebaseEventMessage;
import com.pridalio.android.gamebase.report.InternalReportValidateDecorator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GamebaseTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void clearHandlers() {
        // Handlers registered by an earlier test would otherwise also receive this test's events.
        GamebaseEventHandlerManager.clearHandlers();
    }

    private void record(String call) {
        // Robolectric runs the test on the main looper's thread, so calls made inline from the
        // test are recorded as @main.
        calls.add(call + (Thread.currentThread() == Looper.getMainLooper().getThread() ? "@main" : "@other"));
    }

    @Test
    public void dispatchersCallBackOnTheCallingThreadAndSkipANullCallback() {
        GamebaseException error = new GamebaseException("domain", 1, null);
        AuthCredential credential = new AuthCredential();
        AuthProviderProfile profile = new AuthProviderProfile();
        AuthProvider.AuthCallback auth = new AuthProvider.AuthCallback() {
            public void onAuthSuccess(AuthCredential c, AuthProviderProfile p) {
                record("success " + (c == credential) + " " + (p == profile));
            }

            public void onAuthComplete() {
                record("complete");
            }

            public void onAuthError(GamebaseException e) {
                record("error " + (e == error));
            }
        };
        // The cast fixes the lambda's type as GamebaseDataCallback<String> for the generic
        // dispatchData.
        CallbackDispatcher.dispatchData((GamebaseDataCallback<String>) (data, e) -> record("data " + data + " " + (e == error)), "payload", error);
        CallbackDispatcher.dispatch(e -> record("done " + (e == null)), null);
        CallbackDispatcher.dispatchAuthSuccess(auth, credential, profile);
        CallbackDispatcher.dispatchAuthComplete(auth);
        CallbackDispatcher.dispatchAuthError(auth, error);
        // All five callbacks are recorded in call order with no looper idling, which shows that
        // dispatching runs inline on the calling thread.
        assertEquals(List.of("data payload true@main", "done true@main", "success true true@main", "complete@main", "error true@main"), calls);

        // With null callbacks nothing is recorded and nothing is thrown, so the size stays at
        // five.
        CallbackDispatcher.dispatchData(null, "payload", error);
        CallbackDispatcher.dispatch(null, error);
        CallbackDispatcher.dispatchAuthSuccess(null, credential, profile);
        CallbackDispatcher.dispatchAuthComplete(null);
        CallbackDispatcher.dispatchAuthError(null, error);
        assertEquals(5, calls.size());
    }

    private GamebaseEventHandler handler(String name) {
        // Records the handler name and the event category, for example "first login@main".
        return message -> record(name + " " + message.getCategory());
    }

    /** Runs the main looper until count calls are recorded, for at most two seconds. */
    private void awaitCalls(int count) throws InterruptedException {
        // Each round idles the main looper and sleeps 10 ms; 200 rounds give about two seconds,
        // and the loop stops once count entries exist.
        for (int i = 0; i < 200 && calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void eventHandlersRunLaterOnTheMainThreadInRegistrationOrder() throws Exception {
        GamebaseEventHandlerManager.addHandler(handler("first"));
        GamebaseEventHandlerManager.addHandler(handler("second"));
        GamebaseEventHandlerManager.dispatchEvent(new GamebaseEventMessage("login", null));
        // Nothing has run yet: the handlers are called from a later main-looper task, not inside
        // dispatchEvent.
        assertTrue(calls.isEmpty());
        awaitCalls(2);
        // The handlers run in the order they were added.
        assertEquals(List.of("first login@main", "second login@main"), calls);
    }

    @Test
    public void aHandlerAddedDuringDispatchDoesNotStopTheRest() throws Exception {
        GamebaseEventHandlerManager.addHandler(message -> {
            record("adding " + message.getCategory());
            // Adding a handler mid-dispatch stops neither the rest of the round nor "second", and
            // the new handler is not among the recorded calls.
            GamebaseEventHandlerManager.addHandler(handler("added"));
        });
        GamebaseEventHandlerManager.addHandler(handler("second"));
        GamebaseEventHandlerManager.dispatchEvent(new GamebaseEventMessage("login", null));
        awaitCalls(2);
        assertEquals(List.of("adding login@main", "second login@main"), calls);
    }

    @Test
    public void removeDropsTheFirstMatchOnlyAndClearDropsAll() throws Exception {
        GamebaseEventHandler repeated = handler("repeated");
        GamebaseEventHandlerManager.addHandler(repeated);
        GamebaseEventHandlerManager.addHandler(handler("other"));
        GamebaseEventHandlerManager.addHandler(repeated);
        // Only the first match is removed, so [repeated, other, repeated] becomes [other,
        // repeated].
        GamebaseEventHandlerManager.removeHandler(repeated);
        GamebaseEventHandlerManager.dispatchEvent(new GamebaseEventMessage("push", null));
        awaitCalls(2);
        assertEquals(List.of("other push@main", "repeated push@main"), calls);

        calls.clear();
        // After clearHandlers, only handlers added later receive events.
        GamebaseEventHandlerManager.clearHandlers();
        GamebaseEventHandlerManager.addHandler(handler("after clear"));
        GamebaseEventHandlerManager.dispatchEvent(new GamebaseEventMessage("push", null));
        awaitCalls(1);
        assertEquals(List.of("after clear push@main"), calls);
    }

    private static Exception failedValidation() {
        // The exception is built in its own method, so frame 0 of its stack is this helper and
        // frame 1 is the calling test.
        return new IllegalArgumentException("Product ID cannot be null or empty.");
    }

    @Test
    public void validationFailureIsReportedWithTheCallersFrame() {
        // The decorator reports through GamebaseInternalReport, which logs a warning.
        InternalReportValidateDecorator decorator = new InternalReportValidateDecorator(new GamebaseInternalReport());
        Exception failure = failedValidation();
        decorator.validate(failure);

        Exception noFrames = new IllegalArgumentException("no frames");
        // An empty stack trace covers the case where frame 1 is missing.
        noFrames.setStackTrace(new StackTraceElement[0]);
        decorator.validate(noFrames);

        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("InternalReportValidateDecorator");
        assertEquals(2, reports.size());
        ShadowLog.LogItem report = reports.get(0);
        assertEquals(Log.WARN, report.type);
        assertEquals("Validation of parameter failed.", report.msg);
        GamebaseException error = (GamebaseException) report.throwable;
        assertEquals(3, error.getCode());
        assertSame(failure, error.getCause());
        // The domain is built from frame 1 as class name, ".", method name, "(line : ", the line
        // number and ")".
        StackTraceElement caller = failure.getStackTrace()[1];
        assertEquals(GamebaseTest.class.getName() + ".validationFailureIsReportedWithTheCallersFrame(line : "
                + caller.getLineNumber() + ")", error.getDomain());

        // Without frame 1, the domain is this fixed text instead.
        assertEquals("exception.stackTrace[1] is null", ((GamebaseException) reports.get(1).throwable).getDomain());
    }
}
