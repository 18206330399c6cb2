/*
 * Places a banner ad inside a LinearLayout supplied by the caller. showadmob_banner builds an
 * AdMob AdView and adds it to the layout only after the ad loads. If loading fails, it falls back
 * to loadbannerapnext, which adds an Appnext BannerView at once and only logs what happens
 * afterwards.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.example.pratikmavani.indianpremierleague.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAds {

    private Context context;

    public void showadmob_banner(Activity activity, LinearLayout linerlayout_banner) {

        AdView adView = new AdView(activity);
        // The unit id is read from a string resource, so changing Constant has no effect on it.
        adView.setAdUnitId(activity.getString(R.string.google_banner));
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Padding and the background are applied only on a successful AdMob load; the
                // Appnext fallback path leaves the layout's own look unchanged.
                linerlayout_banner.setPadding(2, 2, 2, 2);
                linerlayout_banner.setBackgroundResource(R.drawable.adv_shape);
                // The view is added here rather than right after loadAd, so an empty AdView never
                // sits in the layout while the request is pending.
                linerlayout_banner.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // fall back to an Appnext banner
                loadbannerapnext(activity, linerlayout_banner);
                Log.d("admob_banner_e", loadAdError.getMessage());
            }
        });
    }

    public void loadbannerapnext(Activity activity, LinearLayout linerlayout_banner) {

        BannerView bannerView = new BannerView(activity);
        // The placement id is read from Constant.apnext_banner at call time, so a value stored
        // there before this call takes effect.
        bannerView.setPlacementId(Constant.apnext_banner);
        bannerView.setBannerSize(BannerSize.BANNER);
        BannerAdRequest adRequest = new BannerAdRequest();
        bannerView.loadAd(adRequest);
        // Unlike the AdMob path, the banner is added before it loads, so the layout keeps it even
        // if onError fires later.
        linerlayout_banner.addView(bannerView);
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                Log.d("ad_apnext_er", appnextError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(s, appnextAdCreativeType);
                Log.d("ad_apnext", "imp_logged");
            }

            @Override
            public void adImpression() {
                super.adImpression();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // called when the user clicks the ad
            }
        });

    }

}
