/*
 * Keeps a process-wide list of event handlers and delivers each event message to all of them.
 * Delivery runs in a coroutine started by the shared Gamebase launcher and reaches the handlers
 * one at a time on the main thread.
 */
package com.pridalio.android.gamebase.event

import android.support.annotation.Keep
import com.pridalio.android.gamebase.base.coroutine.GamebaseScope
import com.pridalio.android.gamebase.event.data.GamebaseEventMessage
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
const val KEY_EXTRAS = "extras"

@Keep
const val PREFIX_OBSERVER = "observer"

@Keep
const val PREFIX_SERVER_PUSH = "serverPush"

object GamebaseEventHandlerManager {
    private val handlers = CopyOnWriteArrayList<GamebaseEventHandler>()

    @JvmStatic
    fun addHandler(handler: GamebaseEventHandler) {
        handlers.add(handler)
    }

    @JvmStatic
    fun removeHandler(handler: GamebaseEventHandler) {
        handlers.remove(handler)
    }

    @JvmStatic
    fun clearHandlers() {
        handlers.clear()
    }

    @JvmStatic
    fun dispatchEvent(message: GamebaseEventMessage) {
        GamebaseScope.Launcher.launch("GamebaseEventHandlerManager.notify") {
            // The copy-on-write list is iterated over a snapshot, so handlers added or removed
            // during delivery do not change who receives this event.
            handlers.forEach { handler ->
                withContext(Dispatchers.Main) {
                    handler.onReceive(message)
                }
            }
        }
    }
}
