package com.pridalio.android.toastgb.iap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a Result object class for asynchronous communication of IAP module.
 */
@SuppressWarnings("unused")
public class ToastGbIapResult {

    /**
     * Success
     **/
    public static final int OK = 0;

    /**
     * User cancelation
     **/
    public static final int USER_CANCELED = 1;

    /**
     * Billing service is not connected
     **/
    public static final int SERVICE_UNAVAILABLE = 2;

    /**
     * Billing module is not available
     **/
    public static final int BILLING_UNAVAILABLE = 3;

    /**
     * Product information does not exist.
     **/
    public static final int PRODUCT_UNAVAILABLE = 4;

    /**
     * Invalid parameter
     **/
    public static final int DEVELOPER_ERROR = 5;

    /**
     * General error
     **/
    public static final int ERROR = 6;

    /**
     * User ID is not registered.
     **/
    public static final int USER_ID_NOT_REGISTERED = 9;

    /**
     * Inactivated application
     **/
    public static final int INACTIVATED_APP = 101;

    /**
     * Network is not connected
     **/
    public static final int NETWORK_NOT_CONNECTED = 102;

    /**
     * Failed to verify purchase information
     **/
    public static final int VERIFY_PURCHASE_FAILED = 103;

    /**
     * The purchase was already consumed.
     **/
    public static final int PURCHASE_ALREADY_CONSUMED = 104;

    /**
     * The purchase was already refunded.
     **/
    public static final int PURCHASE_ALREADY_REFUNDED = 105;

    /**
     * Billing service is disconnected
     **/
    public static final int SERVICE_DISCONNECTED = -1;

    /**
     * Feature or module that is not supported
     **/
    public static final int FEATURE_NOT_SUPPORTED = -2;

    /**
     * OneStore Billing service is not logged in.
     **/
    public static final int ONESTORE_SERVICE_NOT_LOGGED_IN = 301;

    /**
     * OneStore Billing service is not updated or installed.
     **/
    public static final int ONESTORE_SERVICE_NOT_UPDATED_OR_INSTALLED = 302;

    /**
     * Security error occurred in OneStore module.
     **/
    public static final int ONESTORE_SECURITY_ERROR = 303;

    /**
     * OneStore payment failed.
     **/
    public static final int ONESTORE_PURCHASE_FAILED = 304;

    /**
     * Product already owned
     **/
    public static final int PRODUCT_ALREADY_OWNED = 7;

    /**
     * Product not owned
     **/
    public static final int PRODUCT_NOT_OWNED = 8;

    /**
     * Redbean is not logged in.
     **/
    public static final int REDBEAN_NOT_LOGGED_IN = 401;

    /**
     * Redbean is not updated.
     **/
    public static final int REDBEAN_NOT_UPDATED = 402;

    /**
     * Redbean Payment failure.
     **/
    public static final int REDBEAN_PURCHASE_FAILED = 404;

    /**
     * Redbean Payment callback was not arrived.
     **/
    public static final int REDBEAN_PURCHASE_CALLBACK_NOT_ARRIVED = 405;

    /**
     * Unidentified error code that does not belong to other error codes.
     **/
    public static final int UNDEFINED_ERROR = 9999;

    /**
     * This is the message newNotSupportedModuleError pairs with FEATURE_NOT_SUPPORTED.
     */
    public static final String NOT_SUPPORTED_MODULE_MESSAGE = "Not supported module.";
    public static final String NOT_SUPPORTED_FUNCTION_MESSAGE = "Not supported function.";

    public final int code;
    @NonNull
    public final String message;
    @Nullable
    public final Throwable cause;

    /**
     * No checks are made. Any int code is accepted, including values not among the constants
     * above.
     */
    public ToastGbIapResult(int code, @NonNull String message, @Nullable Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @NonNull
    public static ToastGbIapResult newGamebaseIapResult(ToastGbIapPurchaseResult result) {
        // This drops the purchase and keeps only code, message and cause.
        return new ToastGbIapResult(result.getCode(), result.getMessage(), result.getCause());
    }

    @NonNull
    public static ToastGbIapResult newInvalidParameter(@NonNull String message) {
        // An invalid-parameter message always maps to DEVELOPER_ERROR (5) with no cause.
        return new ToastGbIapResult(DEVELOPER_ERROR, message, null);
    }

    @NonNull
    public static ToastGbIapResult newNotSupportedModuleError() {
        // Gives code FEATURE_NOT_SUPPORTED (-2) with the module message and no cause.
        return new ToastGbIapResult(FEATURE_NOT_SUPPORTED, NOT_SUPPORTED_MODULE_MESSAGE, null);
    }

    /**
     * Gets the exception when failing.
     *
     * @return A {@link Throwable} instance containing the exception information
     */
    @Nullable
    public Throwable getCause() {
        return cause;
    }

    /**
     * Gets the result code.<br><br>
     *
     * @return Returns one of the result codes such as {@link ToastGbIapResult#OK}, {@link ToastGbIapResult#USER_CANCELED}, and {@link ToastGbIapResult#ERROR}
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets the detailed result message.
     *
     * @return Detailed result message
     */
    @NonNull
    public String getMessage() {
        return message;
    }

    /**
     * Gets whether the result indicates "failure".
     *
     * @return <code>true</code> if the result code is not {@link ToastGbIapResult#OK}; Otherwise returns <code>false</code>.
     * Use {@link ToastGbIapResult#getCode()} to check the result in more detail
     * @see ToastGbIapResult#getCode()
     */
    public boolean isFailure() {
        // Any code other than OK counts as failure, including USER_CANCELED and the negative
        // codes.
        return !isSuccess();
    }

    /**
     * Gets whether the result indicates "success".
     *
     * @return <code>true</code> if the result code is {@link ToastGbIapResult#OK}; Otherwise returns <code>false</code>.
     * Use {@link ToastGbIapResult#getCode()} to check the result in more detail
     * @see ToastGbIapResult#getCode()
     */
    public boolean isSuccess() {
        return code == OK;
    }

    /**
     * Gets the result information in JsonObject format.
     *
     * @return {@link JSONObject} type of result information
     */
    @NonNull
    public JSONObject toJsonObject() throws JSONException {
        // putOpt leaves out a null cause. A non-null cause is stored as the Throwable object
        // itself, not as its message.
        return new JSONObject()
                .putOpt("code", code)
                .putOpt("message", message)
                .putOpt("cause", cause);
    }

    /**
     * Gets the result information in {@link String} format.
     *
     * @return {@link String} type of result information
     */
    @Nullable
    public String toJsonString() {
        // Returns null instead of propagating a JSONException.
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
