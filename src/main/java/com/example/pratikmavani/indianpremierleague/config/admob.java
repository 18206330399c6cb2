/*
 * Decides whether an interstitial ad is shown before the next activity starts. showinter reads a
 * counter kept on the MyApplication object, tries the ad only when that counter is -1 or equals
 * Constant.adShow, and otherwise adds one to the counter. The intent is started either at once or
 * from the ad's close or load-failure callback. getBannerId returns the banner placement id from
 * Constant.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

public class admob {

    public static int mCount = -1;
    public static int nbShowInterstitial = 5;
    public static int nbShowInterstitial2 = 4;

    public static String getBannerId() {

        return Constant.ad_banner_id;
    }

    public static void admobBannerCall(final Activity activity, final LinearLayout mAdView) {

    }


    public static void inter_Fb(Activity activity) {

    }

    public void showinter(final Intent intent, final Activity activity, final com.google.android.gms.ads.InterstitialAd mInterstitialFb) {

        int showcounter = ((MyApplication) activity.getApplication()).getCounter();


        // With the counter at -1 or equal to adShow, the ad branch runs and the counter is reset
        // to 0. For example, a fresh -1 shows the ad and stores 0, and each later call that fails
        // this check adds one and stores the result.
        if (showcounter == Constant.adShow || showcounter == -1) {

            if (mInterstitialFb.isLoaded()) {

                mInterstitialFb.show();

                // The close and load-failure callbacks start the intent, so in this branch
                // navigation waits for the ad to finish.
                mInterstitialFb.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        activity.startActivity(intent);

                        Log.d("admob_inter_e", String.valueOf(errorCode));
                    }
                });
            } else {
                // If no ad is loaded, the activity starts at once, but the counter is still reset
                // to 0 below.
                activity.startActivity(intent);
            }

            ((MyApplication) activity.getApplication()).setCounter(0);
        } else {

            showcounter++;
            ((MyApplication) activity.getApplication()).setCounter(showcounter);
            activity.startActivity(intent);
        }
    }
}
