/*
 * Listener that GamebaseEventHandlerManager calls on the main thread with each dispatched event
 * message.
 */
package com.pridalio.android.gamebase.event

import com.pridalio.android.gamebase.event.data.GamebaseEventMessage

interface GamebaseEventHandler {
    fun onReceive(message: GamebaseEventMessage)
}
