/*
 * Callbacks a rewarded-video listener implements: a RewardItem when the user is rewarded, an int
 * on a failed load, and five further events.
 */
package com.google.android.gms.ads.reward;

/**
 * Callbacks for the listener handed to InterstitialAd as rewardedVideoAdListener.
 */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem item);

    void onRewardedVideoAdFailedToLoad(int i);

    void d();

    void l_();

    void m_();

    void n_();

    void o_();
}
