/*
 * Holds the custom push send and receive permission names as string constants for code references.
 */
package com.galronor.google;

public final class Manifest {
    public static final class permission {
        public static final String SEND = "com.galronor.google.toast.push.permission.SEND";
        public static final String RECEIVE = "com.galronor.google.toast.push.permission.RECEIVE";
    }
}
