// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.internal;

/** The settings that MobileAds hands on at initialisation. */
public final class anp {
}
