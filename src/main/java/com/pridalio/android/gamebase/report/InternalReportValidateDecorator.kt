/*
 * Validation decorator that reports each failed parameter check to the internal report, using the
 * calling method as the error description.
 */
package com.pridalio.android.gamebase.report

import com.pridalio.android.gamebase.GamebaseInternalReport
import com.pridalio.android.gamebase.base.GamebaseError
import com.pridalio.android.gamebase.base.validation.ValidateDecorator

class InternalReportValidateDecorator(val internalReport: GamebaseInternalReport) : ValidateDecorator() {

    override fun validate(exception: Exception) {
        var caller = "exception.stackTrace[1] is null"

        // Describe the caller of the failed validation; keep the default text if it is unavailable.
        try {
            // Index 1 is the frame just below the one where the exception was built.
            val element = exception.stackTrace[1]!!
            caller = element.className + "." + element.methodName + "(line : " + element.lineNumber + ")"
        } catch (e: Exception) {
        }

        internalReport.report("InternalReportValidateDecorator", "Validation of parameter failed.", GamebaseError.newError(caller, 3, exception))
    }

}
