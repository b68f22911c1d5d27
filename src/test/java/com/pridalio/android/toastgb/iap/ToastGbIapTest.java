/*
 * Plain JUnit tests for the IAP value types. The product, purchase and purchase flow params
 * builders must reject missing required fields with IllegalArgumentException and an exact message.
 * The JSON forms must leave unset values out. ToastGbIapResult must report success, failure and
 * its factory codes. product() and purchase() return builders with every required field set, so
 * each test changes one thing. rejectsNullAndEmpty reuses a single builder for both bad values.
 */
package com.pridalio.android.toastgb.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Test;

public class ToastGbIapTest {
    private static ToastGbIapProduct.Builder product() {
        // Sets only the three fields the product builder requires.
        return new ToastGbIapProduct.Builder().setProductId("gem_100").setProductSeq("1001").setProductType("CONSUMABLE");
    }

    private static ToastGbIapPurchase.Builder purchase() {
        // Sets every field the purchase build requires, including the currency code, which must
        // not be null.
        return ToastGbIapPurchase.newBuilder().setStoreCode("GG").setPaymentSequence("2024.1").setProductId("gem_100")
                .setProductSequence("1001").setProductType("CONSUMABLE").setUserId("user-1")
                .setPriceCurrencyCode("KRW").setAccessToken("token");
    }

    /** Sets one field to null, then to "", and expects build to reject each with message. */
    private static <B> void rejectsNullAndEmpty(B builder, Consumer<B> build, BiConsumer<B, String> set, String message) {
        // The second set overwrites the first, so each build sees exactly one bad value: first
        // null, then "".
        for (String value : new String[]{null, ""}) {
            set.accept(builder, value);
            // assertThrows returns the exception, so its message is compared exactly.
            assertEquals(message, assertThrows(IllegalArgumentException.class, () -> build.accept(builder)).getMessage());
        }
    }

    @Test
    public void productJsonWritesSetValuesUnderTheirKeys() throws Exception {
        // The micros value is the price times one million: 1.99 × 1,000,000 = 1,990,000.
        ToastGbIapProduct p = product().setProductName("Gems").setPrice(1.99f).setPriceAmountMicros(1_990_000L)
                .setCurrency("USD").setActive(true).build();
        JSONObject json = p.toJsonObject();
        assertEquals("gem_100", json.getString("productId"));
        assertEquals("1001", json.getString("productSequence"));
        assertEquals("Gems", json.getString("productName"));
        // No title was set, so the key is absent.
        assertFalse(json.has("productTitle"));
        // setActive is written under the key "activated".
        assertTrue(json.getBoolean("activated"));
        assertEquals(1_990_000L, json.getLong("priceAmountMicros"));
        // The currency is checked only through its getter.
        assertEquals("USD", p.getCurrency());
        // Unset nullable values are left out, not written as null.
        assertFalse(json.has("localizedPrice"));
        assertFalse(json.has("productDescription"));
        // toJsonString is the compact JSON, and toString prefixes "IapProduct: " to the same JSON
        // indented by two spaces.
        assertEquals(json.toString(), p.toJsonString());
        assertEquals("IapProduct: " + json.toString(2), p.toString());
    }

    @Test
    public void productBuilderRequiresIdSequenceAndType() {
        // The test shares the builder's package, so these lambdas write the builder's fields
        // directly and build's own checks are the ones tested.
        rejectsNullAndEmpty(product(), ToastGbIapProduct.Builder::build, (b, v) -> b.productId = v, "Product ID cannot be null or empty.");
        rejectsNullAndEmpty(product(), ToastGbIapProduct.Builder::build, (b, v) -> b.productSequence = v, "Product sequence cannot be null or empty.");
        rejectsNullAndEmpty(product(), ToastGbIapProduct.Builder::build, (b, v) -> b.productType = v, "Product type cannot be null or empty.");
    }

    @Test
    public void productExtrasAreAbsentUntilPutAndStayOutOfJson() throws Exception {
        ToastGbIapProduct plain = product().build();
        // The extras map stays null until the first putExtra.
        assertNull(plain.extras);
        assertNull(plain.getExtra("bonus"));

        // A repeated key keeps its last value, 20.
        ToastGbIapProduct extra = product().putExtra("bonus", 10).putExtra("bonus", 20).build();
        assertEquals(20, extra.getExtra("bonus"));
        assertNull(extra.getExtra("other"));
        // Extras are never written to the JSON.
        assertFalse(extra.toJsonObject().has("extras"));
    }

    @Test
    public void purchaseStringHoldsSetValuesOnly() throws Exception {
        // Here toString gives bare JSON, which is parsed back to check the keys.
        ToastGbIapPurchase p = purchase().setPrice(1100f).setPurchaseTime(1700000000000L).setDeveloperPayload("dev").build();
        JSONObject json = new JSONObject(p.toString());
        assertEquals("GG", json.getString("storeCode"));
        assertEquals("gem_100", json.getString("productId"));
        assertEquals("KRW", json.getString("priceCurrencyCode"));
        assertEquals(1700000000000L, json.getLong("purchaseTime"));
        assertEquals("dev", json.getString("developerPayload"));
        // Fields that were never set are left out of the JSON.
        assertFalse(json.has("paymentId"));
        assertFalse(json.has("gamebasePayload"));
    }

    @Test
    public void purchaseBuilderRequiresItsFieldsButAcceptsAnEmptyCurrency() {
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.storeCode = v, "Store Code cannot be null or empty.");
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.paymentSequence = v, "Payment sequence cannot be null or empty.");
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.productId = v, "Product ID cannot be null or empty.");
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.productSequence = v, "Product sequence cannot be null.");
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.productType = v, "Product type cannot be null or empty.");
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.userId = v, "User ID cannot be null or empty.");
        rejectsNullAndEmpty(purchase(), ToastGbIapPurchase.Builder::build, (b, v) -> b.accessToken = v, "Access token cannot be null.");

        // An empty currency code is accepted and kept as "", but null is rejected.
        assertEquals("", purchase().setPriceCurrencyCode("").build().getPriceCurrencyCode());
        assertThrows(IllegalArgumentException.class, () -> purchase().setPriceCurrencyCode(null).build());
    }

    @Test
    public void purchaseFlowParamsRequireAProductId() {
        ToastGbIapPurchaseFlowParams params = ToastGbIapPurchaseFlowParams.newBuilder().setProductId("gem_100").build();
        assertEquals("gem_100", params.getProductId());
        // The developer payload is optional and stays null when unset.
        assertNull(params.getDeveloperPayload());
        // setProductId serves as the setter, and the expected message must match the builder's
        // text exactly, trailing space included.
        rejectsNullAndEmpty(ToastGbIapPurchaseFlowParams.newBuilder(), ToastGbIapPurchaseFlowParams.Builder::build,
                ToastGbIapPurchaseFlowParams.Builder::setProductId, "project id cannot be null or empty. ");
    }

    @Test
    public void resultsTellSuccessFromFailureAndCarryTheirValues() throws Exception {
        // An OK result counts as success, while USER_CANCELED counts as failure and not success.
        assertTrue(new ToastGbIapResult(ToastGbIapResult.OK, "ok", null).isSuccess());
        ToastGbIapResult canceled = new ToastGbIapResult(ToastGbIapResult.USER_CANCELED, "canceled", null);
        assertTrue(canceled.isFailure());
        assertFalse(canceled.isSuccess());

        // newInvalidParameter uses DEVELOPER_ERROR and keeps the given message.
        ToastGbIapResult invalid = ToastGbIapResult.newInvalidParameter("bad id");
        assertEquals(ToastGbIapResult.DEVELOPER_ERROR, invalid.getCode());
        assertEquals("bad id", invalid.getMessage());
        ToastGbIapResult notSupported = ToastGbIapResult.newNotSupportedModuleError();
        assertEquals(ToastGbIapResult.FEATURE_NOT_SUPPORTED, notSupported.getCode());
        assertEquals(ToastGbIapResult.NOT_SUPPORTED_MODULE_MESSAGE, notSupported.getMessage());

        // A null cause is left out of the JSON.
        JSONObject json = canceled.toJsonObject();
        // The JSON holds the numeric code, which is 1 for USER_CANCELED.
        assertEquals(1, json.getInt("code"));
        assertEquals("canceled", json.getString("message"));
        assertFalse(json.has("cause"));
        assertEquals(json.toString(), canceled.toJsonString());
    }

    @Test
    public void purchaseResultKeepsTheResultAndItsPurchase() {
        Throwable cause = new IllegalStateException("store");
        ToastGbIapPurchase bought = purchase().build();
        // A purchase result exposes the code, message and cause of the result it wraps, along with
        // its purchase.
        ToastGbIapPurchaseResult result = new ToastGbIapPurchaseResult(new ToastGbIapResult(ToastGbIapResult.ERROR, "failed", cause), bought);
        assertEquals(ToastGbIapResult.ERROR, result.getCode());
        assertEquals("failed", result.getMessage());
        assertSame(cause, result.getCause());
        assertSame(bought, result.getPurchase());

        // newGamebaseIapResult copies the result into a plain ToastGbIapResult, keeping the code
        // and the same cause object but dropping the purchase subtype.
        ToastGbIapResult plain = ToastGbIapResult.newGamebaseIapResult(result);
        assertFalse(plain instanceof ToastGbIapPurchaseResult);
        assertEquals(ToastGbIapResult.ERROR, plain.getCode());
        assertSame(cause, plain.getCause());
    }
}
