/*
 * Class with no members, passed to AuthCallback.onAuthSuccess alongside the credential.
 */
package com.pridalio.android.gamebase.base.auth

class AuthProviderProfile
