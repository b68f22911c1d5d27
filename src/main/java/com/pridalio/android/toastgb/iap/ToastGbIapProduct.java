package com.pridalio.android.toastgb.iap;

import a.a.a.a.a.b.c;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridalio.android.util.Validate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ToastGb IAP product information.
 */
public class ToastGbIapProduct {

    /**
     * These are the JSON keys toJsonObject writes. They are public, so code that reads the JSON
     * back can depend on them, and renaming one changes the output format.
     */
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_SEQUENCE = "productSequence";
    public static final String PRODUCT_TYPE = "productType";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_DESCRIPTION = "productDescription";
    public static final String ACTIVATED = "activated";
    public static final String PRICE_AMOUNT_MICROS = "priceAmountMicros";
    public static final String PRICE = "price";
    public static final String PRICE_CURRENCY_CODE = "priceCurrencyCode";
    public static final String LOCALIZED_PRICE = "localizedPrice";
    public static final String LOCALIZED_TITLE = "localizedTitle";
    public static final String LOCALIZED_DESCRIPTION = "localizedDescription";
    public static final String SUBSCRIPTION_PERIOD = "subscriptionPeriod";
    public static final String FREE_TRIAL_PERIOD = "freeTrialPeriod";

    /**
     * Non-null is enforced only by Builder.build. The constructor below copies whatever it is
     * given.
     */
    @NonNull
    @c("productId")
    public final String productId;
    @NonNull
    @c("productSequence")
    public final String productSequence;
    @NonNull
    @c("productType")
    public final String productType;
    /**
     * The annotation value here is "productTitle", while toJsonObject writes this field under
     * PRODUCT_NAME ("productName"). The two names are independent, so changing one does not change
     * the other.
     */
    @Nullable
    @c("productTitle")
    public final String productName;
    @Nullable
    @c("productDescription")
    public final String productDescription;
    /**
     * Primitive fields have no unset state. A builder that never calls setActive, setPrice or
     * setPriceAmountMicros yields false, 0.0 and 0.
     */
    @c("activated")
    public final boolean activated;
    @c("price")
    public final float price;
    /**
     * Micros scale: 1 USD is 1,000,000, so a price of 1.99 is stored as 1,990,000. price and
     * priceAmountMicros are stored separately, and nothing here keeps them consistent.
     */
    @c("priceAmountMicros")
    public final long priceAmountMicros;
    @Nullable
    @c("priceCurrencyCode")
    public final String priceCurrencyCode;
    @Nullable
    @c("localizedPrice")
    public final String localizedPrice;
    @Nullable
    @c("localizedTitle")
    public final String localizedTitle;
    @Nullable
    @c("localizedDescription")
    public final String localizedDescription;
    @Nullable
    @c("subscriptionPeriod")
    public final String subscriptionPeriod;
    @Nullable
    @c("freeTrialPeriod")
    public final String freeTrialPeriod;
    /**
     * toJsonObject does not write this field, so extras never appear in the JSON or toString
     * output. It is null when no extra was ever added.
     */
    @Nullable
    public final Map<String, Object> extras;

    /**
     * No checks happen here. Builder.build validates the three required identifiers before calling
     * this constructor. The extras map is kept as the same reference, not copied.
     */
    public ToastGbIapProduct(@NonNull String productId,
                              @NonNull String productSequence,
                              @NonNull String productType,
                              @Nullable String productName,
                              @Nullable String productDescription,
                              boolean activated,
                              float price,
                              long priceAmountMicros,
                              @Nullable String priceCurrencyCode,
                              @Nullable String localizedPrice,
                              @Nullable String localizedTitle,
                              @Nullable String localizedDescription,
                              @Nullable String subscriptionPeriod,
                              @Nullable String freeTrialPeriod,
                              @Nullable Map<String, Object> extras) {
        this.productId = productId;
        this.productSequence = productSequence;
        this.productType = productType;
        this.productName = productName;
        this.productDescription = productDescription;
        this.activated = activated;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.localizedPrice = localizedPrice;
        this.localizedTitle = localizedTitle;
        this.localizedDescription = localizedDescription;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.extras = extras;
    }

    /**
     * Gets the currency code of the localized price.
     *
     * @return Currency code
     */
    @Nullable
    public String getCurrency() {
        return priceCurrencyCode;
    }

    /**
     * Gets the data registered in the {@link Builder#putExtra Builder.putExtra()} method.
     *
     * @param key extra data's key name
     * @return extra data, Returns <code>NULL</code> if no extra data exists.
     */
    @Nullable
    public Object getExtra(@NonNull String key) {
        // A product with no extras has a null map. Every key then reads as null, the same as a key
        // that is missing.
        if (extras == null) {
            return null;
        }
        return extras.get(key);
    }

    /**
     * Gets the period of the subscription product's free trial period in ISO 8601 format.
     * For details, refer to <a href="https://en.wikipedia.org/wiki/ISO_8601#Durations">https://en.wikipedia.org/wiki/ISO_8601#Durations</a>.
     *
     * @return Subscription product's free trial period
     */
    @Nullable
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    /**
     * Gets the product description which is shown in the billing flow agreement popup.
     *
     * @return Description of the product displayed in the app
     */
    @Nullable
    public String getLocalizedDescription() {
        return localizedDescription;
    }

    /**
     * Gets the product price (including currency code) which is shown in the billing flow agreement popup.
     *
     * @return Localized price of the product
     */
    @Nullable
    public String getLocalizedPrice() {
        return localizedPrice;
    }

    /**
     * Gets the product title which is shown in the billing flow agreement popup.
     *
     * @return Localized title of the product
     */
    @Nullable
    public String getLocalizedTitle() {
        return localizedTitle;
    }

    /**
     * Gets the product price in {@link Float} format.
     *
     * @return Price of the product
     */
    public float getPrice() {
        return price;
    }

    /**
     * Gets the product price in {@link Long} format where the price of 1 USD(United States Dollar) equals 1,000,000.
     *
     * @return Price of the product in {@link Long} format
     */
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    /**
     * Gets product description.<br>
     * The product description is maintained for compatibility.<br><br>
     *
     * @return Description of the product
     * @deprecated it is recommended to use {@link ToastGbIapProduct#getLocalizedDescription() ToastGbIapProduct.getLocalizedDescription()}.
     */
    @Nullable
    @Deprecated
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Gets the product ID.
     *
     * @return Identifier of the product
     */
    @NonNull
    public String getProductId() {
        return productId;
    }

    /**
     * Gets product name.<br>
     * The product name is maintained for compatibility.<br><br>
     *
     * @return Name of the product
     * @deprecated it is recommended to use {@link ToastGbIapProduct#getLocalizedTitle() ToastGbIapProduct.getLocalizedTitle()}.
     */
    @Nullable
    @Deprecated
    public String getProductName() {
        return productName;
    }

    /**
     * Gets the product sequence.
     *
     * @return Product sequence
     */
    @NonNull
    public String getProductSeq() {
        return productSequence;
    }

    /**
     * Gets the product type.
     *
     * @return Type of product
     */
    @NonNull
    public String getProductType() {
        return productType;
    }

    /**
     * Gets the subscription product's subscription duration in ISO 8601 format.
     * For details, refer to <a href="https://en.wikipedia.org/wiki/ISO_8601#Durations">https://en.wikipedia.org/wiki/ISO_8601#Durations</a>.
     *
     * @return Subscription product's subscription duration
     */
    @Nullable
    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    /**
     * Gets whether the product is active.
     *
     * @return <code>true</code> if the product is active, otherwise returns <code>false</code> if not.
     */
    public boolean isActive() {
        return activated;
    }

    /**
     * Gets the product info in {@link JSONObject} format.
     *
     * @return {@link JSONObject} containing product info
     */
    @NonNull
    public JSONObject toJsonObject() throws JSONException {
        // putOpt skips null values, so unset nullable fields are left out rather than written as
        // JSON null. A NaN or infinite price makes the JSON library throw JSONException.
        return new JSONObject()
                .putOpt(PRODUCT_ID, productId)
                .putOpt(PRODUCT_SEQUENCE, productSequence)
                .putOpt(PRODUCT_TYPE, productType)
                .putOpt(PRODUCT_NAME, productName)
                .putOpt(PRODUCT_DESCRIPTION, productDescription)
                .putOpt(ACTIVATED, activated)
                .putOpt(PRICE_AMOUNT_MICROS, priceAmountMicros)
                .putOpt(PRICE, price)
                .putOpt(PRICE_CURRENCY_CODE, priceCurrencyCode)
                .putOpt(LOCALIZED_PRICE, localizedPrice)
                .putOpt(LOCALIZED_TITLE, localizedTitle)
                .putOpt(LOCALIZED_DESCRIPTION, localizedDescription)
                .putOpt(SUBSCRIPTION_PERIOD, subscriptionPeriod)
                .putOpt(FREE_TRIAL_PERIOD, freeTrialPeriod);
    }

    /**
     * Gets the product information formatted in a more readable way.
     *
     * @return Product information as string
     */
    @Nullable
    public String toJsonPrettyString() {
        try {
            // Nested levels are indented by two spaces. On JSONException the stack trace is
            // printed and null is returned.
            return toJsonObject().toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gets the product information in {@link String} format.
     *
     * @return Product information as string
     */
    @Nullable
    public String toJsonString() {
        try {
            // Failures are handled the same way as in toJsonPrettyString: the caller gets null,
            // not an exception.
            return toJsonObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        // When serialization fails this yields "IapProduct: null" rather than throwing.
        return "IapProduct: " + toJsonPrettyString();
    }

    /**
     * Class that is used to create {@link ToastGbIapProduct} instance.
     */
    public static class Builder {

        /**
         * The fields are public, so callers may assign them directly instead of using the setters.
         * build reads whatever the fields hold at that moment.
         */
        @Nullable
        public String productId;
        @Nullable
        public String productSequence;
        @Nullable
        public String productType;
        @Nullable
        public String productName;
        @Nullable
        public String productDescription;
        public boolean activated;
        public float price;
        public long priceAmountMicros;
        @Nullable
        public String priceCurrencyCode;
        @Nullable
        public String localizedPrice;
        @Nullable
        public String localizedTitle;
        @Nullable
        public String localizedDescription;
        @Nullable
        public String subscriptionPeriod;
        @Nullable
        public String freeTrialPeriod;
        @Nullable
        public Map<String, Object> extras;

        /**
         * Requests an instance of the {@link Builder} class.
         */
        public Builder() {
        }

        /**
         * Registers the product information into an {@link ToastGbIapProduct} instance.
         *
         * @return {@link ToastGbIapProduct} instance
         */
        public ToastGbIapProduct build() {
            // Only these three identifiers are required, and both null and empty strings are
            // rejected. Every other field may stay null or zero.
            Validate.notNullOrEmpty(productId, "Product ID cannot be null or empty.");
            Validate.notNullOrEmpty(productSequence, "Product sequence cannot be null or empty.");
            Validate.notNullOrEmpty(productType, "Product type cannot be null or empty.");
            // extras is passed by reference. A putExtra on this builder after build therefore also
            // changes the map seen by products already built from it.
            return new ToastGbIapProduct(productId,
                                   productSequence,
                                   productType,
                                   productName,
                                   productDescription,
                                   activated,
                                   price,
                                   priceAmountMicros,
                                   priceCurrencyCode,
                                   localizedPrice,
                                   localizedTitle,
                                   localizedDescription,
                                   subscriptionPeriod,
                                   freeTrialPeriod,
                                   extras);
        }

        /**
         * Stores extra data about the product.
         *
         * @param key   key
         * @param value value
         * @return {@link Builder} instance
         */
        public Builder putExtra(@NonNull String key, @NonNull Object value) {
            // The map is created only on first use, so a product without extras keeps a null map,
            // which getExtra handles. Putting an existing key replaces its earlier value.
            if (extras == null) {
                extras = new HashMap<>();
            }
            extras.put(key, value);
            return this;
        }

        /**
         * Registers whether the product is active.
         *
         * @param value <code>true</code> if the product is active, otherwise <code>false</code>.
         * @return {@link Builder} instance
         */
        public Builder setActive(boolean value) {
            activated = value;
            return this;
        }

        /**
         * Registers the currency code of the localized price.
         * The <a href="https://en.wikipedia.org/wiki/ISO_4217#Currency_codes">ISO 4217 currency code</a> format is used as currency code format.
         *
         * @param value Currency code as ISO 4217 list
         * @return {@link Builder} instance
         */
        public Builder setCurrency(@NonNull String value) {
            priceCurrencyCode = value;
            return this;
        }

        /**
         * Registers the period of the subscription product's free trial period in ISO 8601 format.
         * For details, refer to <a href="https://en.wikipedia.org/wiki/ISO_8601#Durations">https://en.wikipedia.org/wiki/ISO_8601#Durations</a>.
         *
         * @param value Subscription product's free trial period
         * @return {@link Builder} instance
         */
        public Builder setFreeTrialPeriod(@Nullable String value) {
            freeTrialPeriod = value;
            return this;
        }

        /**
         * Registers the product description which is shown in the billing flow agreement popup.
         *
         * @param value Description of the product displayed in the app
         * @return {@link Builder} instance
         */
        public Builder setLocalizedDescription(@Nullable String value) {
            localizedDescription = value;
            return this;
        }

        /**
         * Registers the product price (including its currency code) which is shown in the billing flow agreement popup.
         *
         * @param value Localized price of the product
         * @return {@link Builder} instance
         */
        public Builder setLocalizedPrice(@NonNull String value) {
            localizedPrice = value;
            return this;
        }

        /**
         * Registers the product title which is shown in the billing flow agreement popup.
         *
         * @param value Localized title of the product
         * @return {@link Builder} instance
         */
        public Builder setLocalizedTitle(@Nullable String value) {
            localizedTitle = value;
            return this;
        }

        /**
         * Registers the product price in {@link Float} format.
         *
         * @param value Price of the product
         * @return {@link Builder} instance
         */
        public Builder setPrice(float value) {
            price = value;
            return this;
        }

        /**
         * Registers the product price in {@link Long} format where the price of 1 USD (United States Dollar) equals 1,000,000.
         *
         * @param value Price of the product in {@link Long} format
         * @return {@link Builder} instance
         */
        public Builder setPriceAmountMicros(long value) {
            priceAmountMicros = value;
            return this;
        }

        /**
         * Registers the product description.<br>
         * The product description is maintained for compatibility.<br><br>
         *
         * @param value Description of the product
         * @return {@link Builder} instance
         * @deprecated it is recommended to use {@link Builder#setLocalizedDescription Builder.setLocalizedDescription()}.
         */
        @Deprecated
        public Builder setProductDescription(@Nullable String value) {
            productDescription = value;
            return this;
        }

        /**
         * Registers the product ID.
         *
         * @param value Identifier of the product
         * @return {@link Builder} instance
         */
        public Builder setProductId(@NonNull String value) {
            productId = value;
            return this;
        }

        /**
         * Registers the product name.<br>
         * The product name is maintained for compatibility.<br><br>
         *
         * @param value Name of the product
         * @return {@link Builder} instance
         * @deprecated it is recommended to use {@link Builder#setLocalizedTitle Builder.setLocalizedTitle()}.
         */
        @Deprecated
        public Builder setProductName(@Nullable String value) {
            productName = value;
            return this;
        }

        /**
         * Registers the product sequence.
         *
         * @param value Product sequence
         * @return {@link Builder} instance
         */
        public Builder setProductSeq(@NonNull String value) {
            productSequence = value;
            return this;
        }

        /**
         * Registers the product type.
         *
         * @param value Type of product
         * @return {@link Builder} instance
         */
        public Builder setProductType(@NonNull String value) {
            productType = value;
            return this;
        }

        /**
         * Registers the subscription product's subscription duration in ISO 8601 format.
         * For details, refer to <a href="https://en.wikipedia.org/wiki/ISO_8601#Durations">https://en.wikipedia.org/wiki/ISO_8601#Durations</a>.
         *
         * @param value Subscription product's subscription duration
         * @return {@link Builder} instance
         */
        public Builder setSubscriptionPeriod(@Nullable String value) {
            subscriptionPeriod = value;
            return this;
        }
    }
}
