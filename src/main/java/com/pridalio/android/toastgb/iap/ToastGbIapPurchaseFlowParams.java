package com.pridalio.android.toastgb.iap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridalio.android.util.Validate;

/**
 * This class provides parameters for the purchase flow.
 */
public class ToastGbIapPurchaseFlowParams {
    /**
     * The fields are public and not final, so the constructor's check covers only the value
     * present at construction.
     */
    @NonNull
    public String productId;
    @Nullable
    public String developerPayload;
    @Nullable
    public String gamebasePayload;

    public ToastGbIapPurchaseFlowParams(@NonNull Builder builder) {
        // Only productId is required, and both null and empty are rejected. Both payloads may be
        // null.
        Validate.notNullOrEmpty(builder.productId, "project id cannot be null or empty. ");
        this.productId = builder.productId;
        this.developerPayload = builder.developerPayload;
        this.gamebasePayload = builder.gamebasePayload;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gets the developer payload string.
     *
     * @return Payload string registered by the developer.
     */
    @Nullable
    public String getDeveloperPayload() {
        return developerPayload;
    }

    /**
     * Gets the gamebase payload string.
     *
     * @return Gamebase payload string.
     */
    @Nullable
    public String getGamebasePayload() {
        return gamebasePayload;
    }

    /**
     * Gets the product ID.
     *
     * @return Product ID
     */
    @NonNull
    public String getProductId() {
        return productId;
    }

    /**
     * Class that is used to create {@link ToastGbIapPurchaseFlowParams} instance.
     */
    public static class Builder {
        @Nullable
        public String productId;
        @Nullable
        public String developerPayload;
        @Nullable
        public String gamebasePayload;

        /**
         * Requests an instance of the {@link Builder} class
         */
        public Builder() {
        }

        /**
         * Creates the {@link ToastGbIapPurchaseFlowParams} instance by using the registered parameters.
         *
         * @return {@link ToastGbIapPurchaseFlowParams} instance
         */
        @NonNull
        public ToastGbIapPurchaseFlowParams build() {
            // The same builder can be built again; each call re-runs the productId check.
            return new ToastGbIapPurchaseFlowParams(this);
        }

        /**
         * Registers a developer payload.
         *
         * @param developerPayload Payload string registered by the developer.
         * @return {@link Builder} instance
         */
        @NonNull
        public Builder setDeveloperPayload(@Nullable String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        /**
         * Registers a gamebase payload.
         *
         * @param gamebasePayload Gamebase payload string
         * @return {@link Builder} instance
         */
        @NonNull
        public Builder setGamebasePayload(@Nullable String gamebasePayload) {
            this.gamebasePayload = gamebasePayload;
            return this;
        }

        /**
         * Registers a product ID.
         *
         * @param productId Product ID
         * @return {@link Builder} instance
         */
        @NonNull
        public Builder setProductId(@NonNull String productId) {
            this.productId = productId;
            return this;
        }
    }
}
