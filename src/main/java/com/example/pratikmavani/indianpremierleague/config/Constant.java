/*
 * Keeps app-wide settings as mutable static fields, each with a static getter and setter. These
 * are the base URLs for commentary and scorecard pages, plus ad switches, placement ids and
 * counters. Any class can read or change them, and a change is visible to every later reader in
 * the process. BannerAds reads apnext_banner, and Lavto reads basic.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.app.Application;

import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import java.io.Serializable;

public class Constant extends Application implements Serializable {
    public static ItemAbout itemAbout;

    /**
     * urlStart calls Buildaa.INSTANCE, so that object must be usable when this class is first
     * initialised.
     */
    static String urlStart = Buildaa.INSTANCE.getHttps() + "m.cric";
    static String urlDomain = "buzz.com";

    static   String commentaryPath = "/cricket-commentary/";
    static   String scorecardPath = "/cricket-scorecard/";

    /**
     * basic and basic2 are joined once, during class initialisation, so later changes to urlStart,
     * urlDomain or the path fields do not update them.
     */
    public static String basic = urlStart + urlDomain+commentaryPath;
    public static String basic2 = urlStart + urlDomain+scorecardPath;

    private static final long serialVersionUID = 1L;

    /**
     * These are Boolean objects, not boolean, so a setter can store null, and unboxing a null
     * value would throw.
     */
    public static Boolean isBannerAd = true;
    public static Boolean isInterAd = true;
    public static String ad_publisher_id = "";
    public static String ad_banner_id = "YOUR_BANNER_PLACEMENT_ID";
    public static String ad_inter_id = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    /**
     * adShow and adCount are plain ints with no range checks, so any value a caller sets is kept
     * as is.
     */
    public static int adShow = 4;
    public static int adCount = 0;

    public static String apnext_banner = "YOUR_APPNEXT_BANNER_PLACEMENT_ID";
    public static String apnext_inter = "YOUR_APPNEXT_INTERSTITIAL_PLACEMENT_ID";
    public static String apnext_native = "YOUR_APPNEXT_NATIVE_PLACEMENT_ID";

    public static ItemAbout getItemAbout() {
        return itemAbout;
    }

    public static void setItemAbout(ItemAbout itemAbout) {
        Constant.itemAbout = itemAbout;
    }

    public static Boolean getIsBannerAd() {
        return isBannerAd;
    }

    public static void setIsBannerAd(Boolean isBannerAd) {
        Constant.isBannerAd = isBannerAd;
    }

    public static Boolean getIsInterAd() {
        return isInterAd;
    }

    public static void setIsInterAd(Boolean isInterAd) {
        Constant.isInterAd = isInterAd;
    }

    public static String getAd_publisher_id() {
        return ad_publisher_id;
    }

    public static void setAd_publisher_id(String ad_publisher_id) {
        Constant.ad_publisher_id = ad_publisher_id;
    }

    public static String getAd_banner_id() {
        return ad_banner_id;
    }

    public static void setAd_banner_id(String ad_banner_id) {
        Constant.ad_banner_id = ad_banner_id;
    }

    public static String getAd_inter_id() {
        return ad_inter_id;
    }

    public static void setAd_inter_id(String ad_inter_id) {
        Constant.ad_inter_id = ad_inter_id;
    }

    public static int getAdShow() {
        return adShow;
    }

    public static void setAdShow(int adShow) {
        Constant.adShow = adShow;
    }

    public static int getAdCount() {
        return adCount;
    }

    public static void setAdCount(int adCount) {
        Constant.adCount = adCount;
    }
}
