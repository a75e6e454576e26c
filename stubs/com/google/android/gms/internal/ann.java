// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** The process-wide ad service behind MobileAds. */
public final class ann {
    private static final ann INSTANCE = new ann();

    public static ann a() {
        return INSTANCE;
    }

    public RewardedVideoAd a(Context context) {
        // Gives a new instance on every call, unlike the real SDK's singleton.
        return new RewardedVideoAd();
    }

    /** Initialisation: the stand-in has no service to set up. */
    public void a(Context context, String appId, anp settings) {
    }
}
