/*
 * Checks network connectivity and builds the request and image URLs the app fetches. Each URL
 * method joins prefix and path pieces from Buildaa.INSTANCE with any ids or query the caller
 * supplies; the flag URL also uses the segment fields declared here. Nothing is fetched or
 * validated. The series-news and team-news links use getNewsLink as their prefix.
 */
package com.example.pratikmavani.indianpremierleague.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import java.net.URLEncoder;
import java.util.Objects;

public class Connect {

    /**
     * LEGACY, IMAGES and FLAGS end in a slash so they chain as directories, while TEAM and JPG
     * form the start and extension of a file name.
     */
    public static String IMAGES = "images/";
    public static String FLAGS = "flags/";
    public static String TEAM = "team";
    public static String JPG = ".jpg";
    public static String HOME = "home/";
    public static String LEGACY = "legacy/";
    public static String V1 = "v1/";
    public static String INDEX = "index/";
    public static String MATCH_CENTER = "mcenter/";

    /**
     * Returns true only when the active network is connected or connecting and the wifi or mobile
     * entry is too; no active network, or any other transport, gives false.
     */
    public static boolean isNetworkConnected(Context mContext) {
        boolean sStatus;
        ConnectivityManager sManager;
        sManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // requireNonNull throws NullPointerException when the context returns no
        // ConnectivityManager, instead of reporting false.
        sStatus = Objects.requireNonNull(sManager).getActiveNetworkInfo() != null
                && sManager.getActiveNetworkInfo().isConnectedOrConnecting();
        if (sStatus) {
            NetworkInfo sWifi = sManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo sMobile = sManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either transport being connected or connecting is enough; mobile is tested first,
            // but the order does not change the result.
            if (sMobile != null && sMobile.isConnectedOrConnecting()) {
                return true;
            }
            if (sWifi != null && sWifi.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static String getHomeLink(Context context) {
        // The base, platform folder and version segment are joined in that order before the file
        // name; no slash is inserted between pieces, so any separators come from the getters'
        // values.
        return  Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallAndroid() + Buildaa.INSTANCE.getV2() + "currentmatches.json";
    }

    public static String getNewsLink(Context context) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSubFolder() + "news/index/";
    }

    public static String getNewsDetail(Context context, String id) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSubFolder() + "news/details-html/" + id;
    }

    public static String getTeamFlag(Context context, String team) {

        // For team "5", the URL ends in "legacy/images/flags/team_5.jpg".
        return Buildaa.INSTANCE.getHttps() + "api." + Buildaa.INSTANCE.getApp() + "a/" + LEGACY + IMAGES + FLAGS + TEAM +
                "_" + team + JPG;
    }
    public static String getProfileFace(Context context, String id) {

        return Buildaa.INSTANCE.getHttps() + "i." + Buildaa.INSTANCE.getSmallSub() + "stats/img/faceImages/" + id + ".jpg";
    }

    public static String getPopularPlayer(Context context) {
        return Buildaa.INSTANCE.getBaseUrl1() + "android/profiles/popular/json";
    }
    public static String searchPlayer(Context context,String query) {
        // URLEncoder form-encodes the query, so "ms dhoni" becomes "ms+dhoni", and it is appended
        // after the fixed json=0 parameter.
        return Buildaa.INSTANCE.getBaseUrl1() + "android/profiles/search?json=0" + "&ipstrng=" + URLEncoder.encode(query);
    }
    public static String getPlayerProfile(Context context, String id) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "stats/player/" + id;
    }
    public static String getProfileCover(Context context, String id) {
        return Buildaa.INSTANCE.getHttps() + "i." + Buildaa.INSTANCE.getSmallSub()+ "i/stats/fw/640x320/img/" + id;
    }
    public static String getMatchDetails(Context context, String id) {
        // The id is followed directly by "commentary.json"; getScoreCard uses the same prefix with
        // "scorecard.json".
        return Buildaa.INSTANCE.getBaseUrl1()+ Buildaa.INSTANCE.getSmallAndroid() + Buildaa.INSTANCE.getV3()  + "match/" + id  + "commentary.json";
    }
    public static String getDetails(Context context, String id) {
        // The id is placed between the getSmat piece and the getK1 and getK2 suffix, joined in
        // that order.
        return Buildaa.INSTANCE.getBaseUrl1()+ Buildaa.INSTANCE.getSmallIos()  + Buildaa.INSTANCE.getSmat()  + id+  Buildaa.INSTANCE.getK1() + Buildaa.INSTANCE.getK2();
    }


    public static String getScoreCard(Context context, String id) {

        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallAndroid() + Buildaa.INSTANCE.getV3() + "match/" + id + "scorecard.json";


    }

    public static String getRanking(Context context, String battingformat) {

        // battingformat becomes one path segment; for example, "t20" yields a URL ending in
        // "statistics/t20/ranks/current/json/".
        return Buildaa.INSTANCE.getHttps() + "webclient." + Buildaa.INSTANCE.getApp() + "statistics/" + battingformat + "/ranks/current/json/";

    }

    public static String getSeriesMatches(Context context, String id, int count) {

        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "series/" + id + "/matches/";
    }

    public static String getSeriesTeamMatches(Context context, String seriesId, String teamId) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "series/" + seriesId + "/teams/" + teamId + "/matches";
    }

    public static String getSeriesTeams(Context context, String id) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "series/" + id + "/teams";
    }

    public static String getSeriesNews(Context context, String id) {
        // Built on getNewsLink, so for id 42 the URL ends in "news/index/series/42".
        return getNewsLink(context) + "series/" + id;
    }

    public static String getSeriesStats(Context context) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "series-stats";
    }

    public static String getSeriesStatsByType(Context context, String seriesId, String type) {
        // type comes before seriesId in the path, which is the reverse of the parameter order.
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "statistics/" + type + "/" + seriesId;
    }

    public static String getSeriesTeamSquad(Context context, String seriesId, String teamId) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "series/" + seriesId + "/teams/" + teamId + "/squads";
    }

    public static String getPointsTable(Context context, String id) {
        return Buildaa.INSTANCE.getBaseUrl1() + Buildaa.INSTANCE.getSmallIos() + "pointtable/" + id;
    }

    public static String getTeamNews(Context context, String id) {
        // Same pattern as getSeriesNews; for id 7 the URL ends in "news/index/team/7".
        return getNewsLink(context) + "team/" + id;
    }
}
