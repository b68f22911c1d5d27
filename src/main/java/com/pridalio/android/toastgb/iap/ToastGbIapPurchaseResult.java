/*
 * Carries an IAP status together with the purchase it concerns, which may be null; both
 * constructors end in the four-argument one.
 */
package com.pridalio.android.toastgb.iap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ToastGbIapPurchaseResult extends ToastGbIapResult {

    @Nullable
    public final ToastGbIapPurchase purchase;

    public ToastGbIapPurchaseResult(@NonNull ToastGbIapResult result, @Nullable ToastGbIapPurchase purchase) {
        // Copies code, message and cause out of an existing result, so the new object reports the
        // same status.
        this(result.getCode(), result.getMessage(), result.getCause(), purchase);
    }

    public ToastGbIapPurchaseResult(int code, @NonNull String message, @Nullable Throwable cause, @Nullable ToastGbIapPurchase purchase) {
        super(code, message, cause);
        this.purchase = purchase;
    }

    @Nullable
    public ToastGbIapPurchase getPurchase() {
        return purchase;
    }
}
