/*
 * Callback that receives one nullable exception, delivered through CallbackDispatcher.dispatch.
 */
package com.pridalio.android.gamebase

import com.pridalio.android.gamebase.base.GamebaseException

interface GamebaseCallback {
    fun onCallback(exception: GamebaseException?)
}
