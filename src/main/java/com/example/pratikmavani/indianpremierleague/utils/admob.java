/*
 * Holds ad counters and a banner id lookup; getBannerId reads Constants in this package, while the
 * config copy reads Constant.
 */
package com.example.pratikmavani.indianpremierleague.utils;

import android.app.Activity;
import android.widget.LinearLayout;

public class admob {

    public static int mCount = -1;
    public static int nbShowInterstitial = 5;
    public static int nbShowInterstitial2 = 4;

    public static String getBannerId() {

        return Constants.ad_banner_id;
    }

    public static void admobBannerCall(final Activity activity, final LinearLayout mAdView) {

    }


    public static void inter_Fb(Activity activity) {

    }
}
