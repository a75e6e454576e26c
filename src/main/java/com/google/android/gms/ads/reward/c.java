package com.google.android.gms.ads.reward;

/**
 * Callbacks for the listener handed to g as rewardedVideoAdListener.
 */
public interface c {
    void a(a item);

    void a_(int i);

    void d();

    void l_();

    void m_();

    void n_();

    void o_();
}
