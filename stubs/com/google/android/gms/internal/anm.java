// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/** The interstitial behind InterstitialAd; a load completes at once with a blank ad. */
public final class anm {
    private final Context context;
    private AdListener adListener;
    private aks aksListener;
    private RewardedVideoAdListener rewardedVideoAdListener;
    private String adUnitId;
    private boolean show;
    private boolean auto;
    private boolean loaded;

    public anm(Context context) {
        this.context = context;
    }

    public void a(AdRequest adRequest) {
        loaded = true;
        Log.i("Ads", "Interstitial loaded: " + adUnitId);
        if (adListener != null) {
            adListener.a();
        }
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(aks aksListener) {
        this.aksListener = aksListener;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(boolean show) {
        this.show = show;
    }

    public void a(RewardedVideoAdListener rewardedVideoAdListener) {
        this.rewardedVideoAdListener = rewardedVideoAdListener;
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
        this.auto = auto;
    }
}
