// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.common.internal;

/** Argument checks. */
public final class y {
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
