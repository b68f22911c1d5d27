package com.pridalio.android.gamebase.base

/**
 * An error of the given domain and code; the domain is also its message.
 */
class GamebaseException(val domain: String, val code: Int, cause: Throwable?) : Exception(domain, cause)
