// Stand-in for the Google mobile ads SDK, written for this project's callers; not the real library. No ad ever loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Every callback does nothing by default. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Older overload; the stand-ins call it right after {@link #onAdFailedToLoad(LoadAdError)}. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    /**
     * Posts a no-fill failure on the main looper to whatever listener {@code source} returns when
     * the post runs, so a listener set just after loadAd still hears it.
     */
    static void postNoFill(final Source source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.listener();
            if (listener != null) {
                LoadAdError error = new LoadAdError(LoadAdError.NO_FILL, "No ad to show.");
                listener.onAdFailedToLoad(error);
                listener.onAdFailedToLoad(error.getCode());
            }
        });
    }

    interface Source {
        AdListener listener();
    }
}
