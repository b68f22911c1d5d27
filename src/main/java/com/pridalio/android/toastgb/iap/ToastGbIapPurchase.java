package com.pridalio.android.toastgb.iap;

import a.a.a.a.a.b.c;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridalio.android.util.Validate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ToastGb IAP purchase information.
 */
public class ToastGbIapPurchase {

    /**
     * These keys are used only by toString. Unlike the product constants they are private, so no
     * other class depends on them.
     */
    private static final String STORE_CODE = "storeCode";
    private static final String PRODUCT_ID = "productId";
    private static final String PRODUCT_SEQUENCE = "productSequence";
    private static final String PRODUCT_TYPE = "productType";
    private static final String PAYMENT_ID = "paymentId";
    private static final String ORIGINAL_PAYMENT_ID = "originalPaymentId";
    private static final String LINKED_PAYMENT_ID = "linkedPaymentId";

    private static final String PAYMENT_SEQUENCE = "paymentSequence";
    private static final String PURCHASE_TYPE = "purchaseType";
    private static final String PRICE = "price";
    private static final String PRICE_CURRENCY_CODE = "priceCurrencyCode";
    private static final String USER_ID = "userId";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String PURCHASE_TIME = "purchaseTime";
    private static final String EXPIRY_TIME = "expiryTime";
    private static final String GAMEBASE_PAYLOAD = "gamebasePayload";
    private static final String DEVELOPER_PAYLOAD = "developerPayload";

    @Nullable
    @c("paymentId")
    public final String paymentId;
    @NonNull
    @c("paymentSequence")
    public final String paymentSequence;

    @Nullable
    @c("originalPaymentId")
    public final String originalPaymentId;

    @Nullable
    public final String linkedPaymentId;
    @Nullable
    public final String gamebasePayload;
    @Nullable
    public final String developerPayload;
    @NonNull
    public final String storeCode;
    @NonNull
    @c("productId")
    public final String productId;
    @NonNull
    @c("productType")
    public final String productType;
    @NonNull
    public final String productSequence;
    @Nullable
    @c("purchaseType")
    public final String purchaseType;
    /**
     * This defaults to 0 when the builder never sets it. Nothing requires it to be positive.
     */
    @c("price")
    public final float price;
    /**
     * This is required to be non-null but, unlike the other required strings, it may be empty.
     */
    @NonNull
    @c("priceCurrencyCode")
    public final String priceCurrencyCode;
    @NonNull
    @c("userId")
    public final String userId;

    @NonNull
    @c("accessToken")
    public final String accessToken;
    /**
     * Both times are in milliseconds and default to 0 when never set on the builder.
     */
    @c("purchaseTime")
    public final long purchaseTime;
    @c("expiryTime")
    public final long expiryTime;

    /**
     * All checks run before any field is assigned. productSequence and accessToken are rejected
     * when empty as well as when null. priceCurrencyCode is checked for null only, so "" is
     * accepted.
     */
    public ToastGbIapPurchase(@NonNull Builder builder) {
        Validate.notNullOrEmpty(builder.storeCode, "Store Code cannot be null or empty.");
        Validate.notNullOrEmpty(builder.paymentSequence, "Payment sequence cannot be null or empty.");
        Validate.notNullOrEmpty(builder.productId, "Product ID cannot be null or empty.");
        Validate.notNullOrEmpty(builder.productSequence, "Product sequence cannot be null.");
        Validate.notNullOrEmpty(builder.productType, "Product type cannot be null or empty.");
        Validate.notNullOrEmpty(builder.userId, "User ID cannot be null or empty.");
        Validate.notNull(builder.priceCurrencyCode, "Price currency code cannot be null.");
        Validate.notNullOrEmpty(builder.accessToken, "Access token cannot be null.");

        // Every value is copied out of the builder, so changing the builder after build does not
        // affect this instance.
        storeCode = builder.storeCode;
        productId = builder.productId;
        productSequence = builder.productSequence;
        productType = builder.productType;
        paymentId = builder.paymentId;
        originalPaymentId = builder.originalPaymentId;
        linkedPaymentId = builder.linkedPaymentId;
        paymentSequence = builder.paymentSequence;
        purchaseType = builder.purchaseType;
        price = builder.price;
        priceCurrencyCode = builder.priceCurrencyCode;
        userId = builder.userId;
        accessToken = builder.accessToken;
        purchaseTime = builder.purchaseTime;
        expiryTime = builder.expiryTime;
        gamebasePayload = builder.gamebasePayload;
        developerPayload = builder.developerPayload;
    }

    /**
     * Creates a new {@link Builder} instance.
     *
     * @return new {@link Builder} instance
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gets the access token.
     *
     * @return Access token
     */
    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Gets the developer payload string.
     *
     * @return Payload string registered by the developer
     */
    @Nullable
    public String getDeveloperPayload() {
        return developerPayload;
    }

    /**
     * Gets the expiry time in milliseconds.
     *
     * @return Expiry time in milliseconds
     */
    public long getExpiryTime() {
        return expiryTime;
    }

    /**
     * Gets the gamebase payload string.
     *
     * @return Gamebase payload string
     */
    @Nullable
    public String getGamebasePayload() {
        return gamebasePayload;
    }

    /**
     * Gets the payment ID associated with this payment.
     *
     * @return Payment ID associated with this payment
     */
    @Nullable
    public String getLinkedPaymentId() {
        return linkedPaymentId;
    }

    /**
     * Gets the original payment ID.
     *
     * @return Payment ID of the original payment
     */
    @Nullable
    public String getOriginalPaymentId() {
        return originalPaymentId;
    }

    /**
     * Gets the payment ID.
     *
     * @return Payment ID
     */
    @Nullable
    public String getPaymentId() {
        return paymentId;
    }

    /**
     * Gets the payment sequence.
     *
     * @return Payment sequence
     */
    @NonNull
    public String getPaymentSequence() {
        return paymentSequence;
    }

    /**
     * Gets the product price in {@link Float} format.
     *
     * @return Price of the product in {@link Float}
     */
    public float getPrice() {
        return price;
    }

    /**
     * Gets the code of the currency in which the price is paid.
     * The <a href="https://en.wikipedia.org/wiki/ISO_4217#Currency_codes">ISO 4217 currency code</a> format is used as the currency code format.
     *
     * @return ISO 4217 currency code
     */
    @NonNull
    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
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
     * Gets the product sequence.
     *
     * @return Product sequence
     */
    @NonNull
    public String getProductSequence() {
        return productSequence;
    }

    /**
     * Gets the product type.
     *
     * @return Product type
     */
    @NonNull
    public String getProductType() {
        return productType;
    }

    /**
     * Gets the purchase time in milliseconds.
     *
     * @return Purchase time in milliseconds
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Gets the purchase type.
     *
     * @return Purchase type
     */
    @Nullable
    public String getPurchaseType() {
        return purchaseType;
    }

    /**
     * Gets the store code.
     *
     * @return Store code
     */
    @NonNull
    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Gets the user ID.
     *
     * @return User ID
     */
    @NonNull
    public String getUserId() {
        return userId;
    }

    /**
     * Gets the purchase information in {@link String} format.
     *
     * @return Purchase information
     */
    @NonNull
    @Override
    public String toString() {
        // put with a null value stores nothing for that key, so null optional fields are absent
        // from the output. If a put throws, for example on a NaN or infinite price, the stack
        // trace is printed and the string holds only the keys written before that point.
        JSONObject json = new JSONObject();
        try {
            json.put(STORE_CODE, storeCode);
            json.put(PRODUCT_ID, productId);
            json.put(PRODUCT_SEQUENCE, productSequence);
            json.put(PRODUCT_TYPE, productType);
            json.put(PAYMENT_ID, paymentId);
            json.put(ORIGINAL_PAYMENT_ID, originalPaymentId);
            json.put(LINKED_PAYMENT_ID, linkedPaymentId);
            json.put(PAYMENT_SEQUENCE, paymentSequence);
            json.put(PRICE, price);
            json.put(PRICE_CURRENCY_CODE, priceCurrencyCode);
            json.put(USER_ID, userId);
            json.put(ACCESS_TOKEN, accessToken);
            json.put(PURCHASE_TYPE, purchaseType);
            json.put(PURCHASE_TIME, purchaseTime);
            json.put(EXPIRY_TIME, expiryTime);
            json.put(GAMEBASE_PAYLOAD, gamebasePayload);
            json.put(DEVELOPER_PAYLOAD, developerPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Class for adding data to be used as a purchase object.
     */
    public static class Builder {

        /**
         * The fields are public and read directly by the purchase constructor. Assigning them
         * skips the setters but not the validation.
         */
        @Nullable
        public String paymentId;
        @Nullable
        public String paymentSequence;
        @Nullable
        public String originalPaymentId;
        @Nullable
        public String linkedPaymentId;
        @Nullable
        public String gamebasePayload;
        @Nullable
        public String developerPayload;
        @Nullable
        public String storeCode;
        @Nullable
        public String productId;
        @Nullable
        public String productType;
        @Nullable
        public String productSequence;
        @Nullable
        public String purchaseType;
        public float price;
        @Nullable
        public String priceCurrencyCode;
        @Nullable
        public String userId;
        @Nullable
        public String accessToken;
        public long purchaseTime;
        public long expiryTime;

        /**
         * Requests an instance of the {@link Builder} class.
         */
        public Builder() {
        }

        /**
         * Creates an {@link ToastGbIapPurchase} instance containing the purchase information.
         *
         * @return {@link ToastGbIapPurchase} instance
         */
        @NonNull
        public ToastGbIapPurchase build() {
            // Validation happens in the constructor, so build fails on the same missing or empty
            // fields.
            return new ToastGbIapPurchase(this);
        }

        /**
         * Adds an access token.
         *
         * @param accessToken Access token
         * @return {@link Builder} instance
         */
        public Builder setAccessToken(@Nullable String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Adds data used by the developer.
         *
         * @param developerPayload Payload string registered by the developer.
         * @return {@link Builder} instance
         */
        public Builder setDeveloperPayload(@Nullable String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        /**
         * Adds the expiry time of the subscription product in milliseconds.
         *
         * @param expiryTime Expiry time in milliseconds
         * @return {@link Builder} instance
         */
        public Builder setExpiryTime(long expiryTime) {
            this.expiryTime = expiryTime;
            return this;
        }

        /**
         * Adds a gamebase payload string.
         *
         * @param gamebasePayload Gamebase payload string
         * @return {@link Builder} instance
         */
        public Builder setGamebasePayload(@Nullable String gamebasePayload) {
            this.gamebasePayload = gamebasePayload;
            return this;
        }

        /**
         * Adds the payment ID associated with a payment.
         *
         * @param linkedPaymentId Payment ID associated with this payment
         * @return {@link Builder} instance
         */
        public Builder setLinkedPaymentId(@Nullable String linkedPaymentId) {
            this.linkedPaymentId = linkedPaymentId;
            return this;
        }

        /**
         * Adds the original payment ID.
         *
         * @param originalPaymentId Payment ID of the original payment
         * @return {@link Builder} instance
         */
        public Builder setOriginalPaymentId(@Nullable String originalPaymentId) {
            this.originalPaymentId = originalPaymentId;
            return this;
        }

        /**
         * Adds a payment ID.
         *
         * @param paymentId Payment ID
         * @return {@link Builder} instance
         */
        public Builder setPaymentId(@Nullable String paymentId) {
            this.paymentId = paymentId;
            return this;
        }

        /**
         * Adds a payment sequence.
         *
         * @param paymentSequence Payment sequence
         * @return {@link Builder} instance
         */
        public Builder setPaymentSequence(@Nullable String paymentSequence) {
            this.paymentSequence = paymentSequence;
            return this;
        }

        /**
         * Adds the product price.
         *
         * @param price Price of the product
         * @return {@link Builder} instance
         */
        public Builder setPrice(float price) {
            this.price = price;
            return this;
        }

        /**
         * Adds the code of the currency in which the price is paid.
         *
         * @param priceCurrencyCode ISO 4217 currency code of the price
         * @return {@link Builder} instance
         */
        public Builder setPriceCurrencyCode(@NonNull String priceCurrencyCode) {
            this.priceCurrencyCode = priceCurrencyCode;
            return this;
        }

        /**
         * Adds the product ID.
         *
         * @param productId Product ID
         * @return {@link Builder} instance
         */
        public Builder setProductId(@NonNull String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Adds a product sequence.
         *
         * @param productSequence Product sequence
         * @return {@link Builder} instance
         */
        public Builder setProductSequence(@NonNull String productSequence) {
            this.productSequence = productSequence;
            return this;
        }

        /**
         * Adds a product type.
         *
         * @param productType Product type
         * @return {@link Builder} instance
         */
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * Adds a purchase time in milliseconds.
         *
         * @param purchaseTime Purchase time in milliseconds
         * @return {@link Builder} instance
         */
        public Builder setPurchaseTime(long purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        /**
         * Adds a purchase type.
         *
         * @param purchaseType Purchase type
         * @return {@link Builder} instance
         */
        public Builder setPurchaseType(@Nullable String purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        /**
         * Adds a store code.
         *
         * @param storeCode Store code
         * @return {@link Builder} instance
         */
        public Builder setStoreCode(@NonNull String storeCode) {
            this.storeCode = storeCode;
            return this;
        }

        /**
         * Adds a user ID.
         *
         * @param userId User ID
         * @return {@link Builder} instance
         */
        public Builder setUserId(@NonNull String userId) {
            this.userId = userId;
            return this;
        }
    }
}
