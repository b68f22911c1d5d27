/*
 * Holds AuthCallback, the listener an auth flow reports to: success with a credential and a
 * profile, completion, or an error. CallbackDispatcher calls each of these and skips a null
 * callback.
 */
package com.pridalio.android.gamebase.base.auth

import com.pridalio.android.gamebase.base.GamebaseException

interface AuthProvider {
    interface AuthCallback {
        fun onAuthSuccess(credential: AuthCredential?, profile: AuthProviderProfile?)

        fun onAuthComplete()

        fun onAuthError(exception: GamebaseException?)
    }
}
