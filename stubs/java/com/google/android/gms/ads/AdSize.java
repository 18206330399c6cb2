// Stand-in for the Google mobile ads SDK, written for this project's callers; not the real library. No ad ever loads.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
