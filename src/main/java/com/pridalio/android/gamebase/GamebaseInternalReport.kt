package com.pridalio.android.gamebase

import android.util.Log
import com.pridalio.android.gamebase.base.GamebaseException

/**
 * Internal reports go to the Android log as warnings; the report server is not part of this code.
 */
class GamebaseInternalReport {
    fun report(tag: String, message: String, error: GamebaseException?) {
        Log.w(tag, message, error)
    }
}
