/*
 * Generic callback that delivers a nullable result of type T together with a nullable exception.
 */
package com.pridalio.android.gamebase

import com.pridalio.android.gamebase.base.GamebaseException

interface GamebaseDataCallback<T> {
    fun onCallback(data: T?, exception: GamebaseException?)
}
