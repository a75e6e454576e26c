// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/** The interstitial behind InterstitialAd; a load completes at once with a blank ad. */
public final class anm {
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;

    /** The settings that a blank ad has no use for are taken and left unused. */
    public anm(Context context) {
    }

    /**
     * onAdLoaded runs inside this call, before loadAd returns; a real interstitial loads over the
     * network and calls its listener later.
     */
    public void a(AdRequest adRequest) {
        loaded = true;
        Log.i("Ads", "Interstitial loaded: " + adUnitId);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(aks aksListener) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(boolean show) {
    }

    public void a(RewardedVideoAdListener rewardedVideoAdListener) {
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "Interstitial shown");
        }
    }

    public void b(boolean auto) {
    }
}
