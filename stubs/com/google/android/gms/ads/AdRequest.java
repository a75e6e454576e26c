// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in carries no targeting. */
public final class AdRequest {

    private AdRequest() {
    }

    /** The request as the loader inside the SDK takes it. */
    public AdRequest a() {
        return this;
    }

    /**
     * The real Builder also has setters such as addTestDevice.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
