// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.ads.reward;

/** The reward that a watched rewarded video gives. */
public interface RewardItem {
}
