/*
 * Shared settings: a refresh interval in milliseconds, integer codes for match formats and a teams
 * entry, match-status strings, and ad placement ids.
 */
package com.example.pratikmavani.indianpremierleague.utils;

public class Constants {

    /**
     * Milliseconds, so 15000 is fifteen seconds.
     */
    public static long REFRESH_RATE = 15000; // 15 sec

    public static int TEST = 1;
    public static int ODI = 2;
    public static int T20 = 3;
    public static int TEAMS = 4;
    public static String COMPLETE = "complete";
    public static String UPCOMING = "upcomming";
    public static String INPROGRESS = "inprogress";
    public static String RAIN = "rain";
    /**
     * LUNCH is upper case while the other status strings are lower case, so case-sensitive
     * comparisons treat it differently.
     */
    public static String LUNCH = "LUNCH";
    public static String TEA = "tea";

    public static String PREVIEW = "preview";
    public static String INNINGSBREAK = "innings break";
    public static String STUMP = "stump";
    public static String ABANDON = "abandon";

    public static String ad_banner_id = "YOUR_BANNER_PLACEMENT_ID";
    public static String ad_inter_id = "YOUR_INTERSTITIAL_PLACEMENT_ID";
}
