// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** The banner view; a load completes at once with a blank ad. */
public final class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Unlike the real AdView, this sends no request and calls no listener.
        Log.i("Ads", "Banner loaded");
    }
}
