/*
 * Checked exception signalling that an operation is still in progress; the one-argument
 * constructor delegates with a null cause.
 */
package com.pridalio.android.toastgb.iap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * This is an exception which indicates operation is in progress.
 */
public class ToastGbInProgressException extends Exception {

    /**
     * Fixed so serialization does not rely on a computed default ID.
     */
    public static final long serialVersionUID = 5104584094985224824L;

    public ToastGbInProgressException(@NonNull String message) {
        this(message, null);
    }

    public ToastGbInProgressException(@NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
