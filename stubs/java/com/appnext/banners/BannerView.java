// Stand-in for the Appnext banner SDK, written for this project's callers; not the real library. No ad ever loads.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

/** An empty view; loadAd reports onError("No Ads") to the listener set when the post runs. */
public class BannerView extends FrameLayout {
    private BannerListener listener;
    private String placementId;
    private BannerSize bannerSize;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener l = listener;
            if (l != null) {
                l.onError(new AppnextError("No Ads"));
            }
        });
    }
}
