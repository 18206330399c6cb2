/*
 * Shows an AdMob interstitial before starting an activity. inter_Fb shows an "Ads Loading" dialog.
 * showinter requests an ad if none is loaded, waits 2000 ms, dismisses the dialog, and then either
 * shows the ad or starts the intent directly. Closing the ad starts the intent and requests the
 * next ad.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FullAds {

    InterstitialAd admobAd;
    /**
     * progress is created only in inter_Fb, so inter_Fb must run before showinter's delayed task
     * or its ad-close callback fires.
     */
    ProgressDialog progress;


    public void showinter(Intent intent, Activity activity, InterstitialAd interstitialAd) {
        Log.d("logg_ad", "came here");
        admobAd = interstitialAd;
        // An ad that is already loaded is kept and reused, so a new request is made only when the
        // passed InterstitialAd has none.
        if (!admobAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            admobAd.loadAd(adRequest);
        }
        admobAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                progress.dismiss();
                activity.startActivity(intent);
                // Reloading right after close readies the same InterstitialAd for the next
                // showinter call, which then skips the request above.
                admobAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });

        // After 2000 ms the ad is shown if it has loaded by then, and onAdClosed starts the intent;
        // otherwise the intent is started here.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
                if (admobAd.isLoaded()) {
                    admobAd.show();
                } else {
                    activity.startActivity(intent);
                }
            }
        };
        handler.postDelayed(r, 2000);

    }

    public void inter_Fb(Intent intent, Activity activity, InterstitialAd interstitialAd) {

        progress = new ProgressDialog(activity);
        progress.setMessage("Ads Loading");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

}
