// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.ads;

/** Ad events; onAdLoaded() is called once an ad has loaded. */
public abstract class AdListener {
    /**
     * The real AdListener also has onAdClosed, onAdFailedToLoad and others.
     */
    public void onAdLoaded() {
    }
}
