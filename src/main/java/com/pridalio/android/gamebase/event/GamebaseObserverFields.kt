/*
 * Constant field keys, plus -1 as the invalid-code marker.
 */
package com.pridalio.android.gamebase.event

import android.support.annotation.Keep

@Keep
object GamebaseObserverFields {
    const val CODE = "code"
    const val MESSAGE = "message"
    const val DATA = "data"
    const val INVALID_CODE = -1
}
