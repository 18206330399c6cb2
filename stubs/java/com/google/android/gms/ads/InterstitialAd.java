// Stand-in for the Google mobile ads SDK, written for this project's callers; not the real library. No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** Never loaded: isLoaded() is false, loadAd reports a failure, show() does nothing. */
public class InterstitialAd {
    private AdListener listener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postNoFill(() -> listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
