/*
 * Static entry points that hand each call to the ann returned by ann.a(), so nothing is kept here
 * between calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.internal.ann;
import com.google.android.gms.internal.anp;

public class MobileAds {

    public static final class a {
        private anp a;

        final anp a() {
            return this.a;
        }
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return ann.a().a(context);
    }

    public static void initialize(Context context, String appId) {
        // The two-argument form passes null settings, so ann receives a null anp.
        initialize(context, appId, null);
    }

    /**
     * A null settings is forwarded as null; otherwise its anp is passed.
     */
    @Deprecated
    public static void initialize(Context context, String appId, a settings) {
        ann.a().a(context, appId, settings == null ? null : settings.a());
    }
}
