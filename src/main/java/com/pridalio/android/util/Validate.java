package com.pridalio.android.util;

/**
 * Argument checks that throw {@link IllegalArgumentException} with the given message.
 */
public final class Validate {
    private Validate() {
    }

    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notNullOrEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
