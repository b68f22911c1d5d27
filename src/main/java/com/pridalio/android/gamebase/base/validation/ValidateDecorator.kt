package com.pridalio.android.gamebase.base.validation

/**
 * Decides what happens to a failed parameter validation.
 */
abstract class ValidateDecorator {
    abstract fun validate(exception: Exception)
}
