/*
 * Central holder for a base address, a refresh interval, status strings, four int format codes and
 * HTML selector strings.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class Const {

    /**
     * These static fields are public and not final, so an assignment anywhere changes the value
     * that every reader sees.
     */
    public static String BASIC = "http://www.espncricinfo.com/scores/series/8039/season/2019/world-cup";
    public static long REFRESH_RATE = 15000;

    public static String INPROGRESS = "inprogress";
    public static String PREVIEW = "preview";

    public static String COMPLETE = "complete";
    public static String UPCOMING = "upcomming";
    public static String INNINGSBREAK = "innings break";
    public static String LUNCH = "LUNCH";
    public static String TEA = "tea";
    public static String STUMP = "stump";
    public static String ABANDON = "abandon";
    public static String RAIN = "rain";
    /**
     * Four distinct int codes, 1 to 4, that work as switch cases or map keys.
     */
    public static int TEST = 1;
    public static int ODI  = 2;
    public static int T20 = 3;
    public static int TEAMS = 4;
    /**
     * These selector strings are package-access instance fields, not static, so reading them needs
     * a Const object. The [class="..."] form matches the whole class attribute exactly, trailing
     * space included.
     */
    String ALL_MATCHES = "div[class=\"cscore cscore--pregame cricket cscore--watchNotes\"]";

    String GO_TO_LINKS = "a[class=\"cscore_details\"]";//links
    String DATE = "span[class=\"cscore_date\"]";
    String ALL_NAMES = "ul[class=\"cscore_competitors \"]";
    String ALL_TEAMS = "span[class=\"cscore_name cscore_name--abbrev\"]";

}
