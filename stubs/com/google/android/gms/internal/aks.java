// Stands in for the Google Mobile Ads SDK: no network and no real ads.
package com.google.android.gms.internal;

/** A listener that an AdListener may also be, registered with anm apart from it. */
public interface aks {
}
