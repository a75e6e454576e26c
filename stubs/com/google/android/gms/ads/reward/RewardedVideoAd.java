// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/** A rewarded video; a load completes at once with a blank ad, and showing uses it up. */
public class RewardedVideoAd {
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        // The real loadAd fetches over the network and reports to its listener later.
        loaded = true;
        Log.i("Ads", "Rewarded video loaded: " + adUnitId);
    }

    /** A blank ad gives no callbacks, so the listener is left unused. */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    /** Shows the loaded ad. */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "Rewarded video shown");
        }
    }
}
