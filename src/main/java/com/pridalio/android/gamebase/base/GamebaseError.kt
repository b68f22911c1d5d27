/*
 * Factory that wraps a domain, a code and an optional cause in a GamebaseException; @JvmStatic
 * lets Java call it statically.
 */
package com.pridalio.android.gamebase.base

object GamebaseError {
    @JvmStatic
    fun newError(domain: String, code: Int, cause: Throwable?): GamebaseException =
        GamebaseException(domain, code, cause)
}
