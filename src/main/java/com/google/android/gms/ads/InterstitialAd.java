/*
 * Wraps one anm, created from the context, and sends every public call to one of its overloaded a
 * or b methods, so all state sits in that anm. A caller sets the ad unit id and the listener,
 * calls loadAd, and may check isLoaded before show. The wrapper adds no checks beyond those in its
 * own comments.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.aks;
import com.google.android.gms.internal.anm;

import java.util.Objects;

public final class InterstitialAd {
    /**
     * The only field; no method keeps anything of its own.
     */
    private final anm a;

    public InterstitialAd(Context context) {
        this.a = new anm(context);
        // The anm is already built with context before this check can reject a null one.
        Objects.requireNonNull(context, "Context cannot be null");
    }

    /**
     * A null adRequest fails with a NullPointerException when a() is called on it.
     */
    public final void loadAd(AdRequest adRequest) {
        this.a.a(adRequest.a());
    }

    /**
     * The listener always reaches the plain setter; it is also registered as aks only when it
     * implements aks.
     */
    public final void setAdListener(AdListener adListener) {
        this.a.a(adListener);
        if (adListener != null && (adListener instanceof aks)) {
            this.a.a((aks) adListener);
        } else if (adListener == null) {
            this.a.a((aks) null);
        }
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    public final void a(boolean show) {
        this.a.a(show);
    }

    public final void a(com.google.android.gms.ads.reward.RewardedVideoAdListener rewardedVideoAdListener) {
        this.a.a(rewardedVideoAdListener);
    }

    public final boolean isLoaded() {
        // The result comes from anm.a(), so it holds only what that anm reports.
        return this.a.a();
    }

    public final void show() {
        this.a.b();
    }

    public final void b(boolean auto) {
        this.a.b(auto);
    }
}
