/*
 * Top-level helpers that pass a result straight to a Gamebase or auth callback and do nothing when
 * the callback is null. The JvmName annotation lets Java callers reach them as static methods of
 * CallbackDispatcher.
 */
@file:JvmName("CallbackDispatcher")

package com.pridalio.android.gamebase.callback

import com.pridalio.android.gamebase.GamebaseCallback
import com.pridalio.android.gamebase.GamebaseDataCallback
import com.pridalio.android.gamebase.base.GamebaseException
import com.pridalio.android.gamebase.base.auth.AuthCredential
import com.pridalio.android.gamebase.base.auth.AuthProvider
import com.pridalio.android.gamebase.base.auth.AuthProviderProfile

/**
 * Data and error are forwarded unchanged and never checked, so both may be null together.
 */
fun <T> dispatchData(callback: GamebaseDataCallback<T>?, data: T?, error: GamebaseException?) {
    callback?.onCallback(data, error)
}

fun dispatch(callback: GamebaseCallback?, error: GamebaseException?) {
    callback?.onCallback(error)
}

fun dispatchAuthSuccess(callback: AuthProvider.AuthCallback?, credential: AuthCredential?, profile: AuthProviderProfile?) {
    callback?.onAuthSuccess(credential, profile)
}

fun dispatchAuthComplete(callback: AuthProvider.AuthCallback?) {
    callback?.onAuthComplete()
}

fun dispatchAuthError(callback: AuthProvider.AuthCallback?, error: GamebaseException?) {
    callback?.onAuthError(error)
}
