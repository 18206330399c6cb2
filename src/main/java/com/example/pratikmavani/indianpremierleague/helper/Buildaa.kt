package com.example.pratikmavani.indianpremierleague.helper

/**
 * Most fragments end in a slash, so they join by plain concatenation.
 */
object Buildaa {

    /**
     * The scheme every remote URL starts with. The JVM setting ipl.server (e.g.
     * "http://127.0.0.1:8089/") replaces it, so "https://HOST/PATH" becomes "<ipl.server>HOST/PATH".
     */
    val https: String = System.getProperty("ipl.server", "https://")

    val baseUrl1: String = (https + "mapps.cricbuzz.com/")
    val smallAndroid: String = "cbzandroid/"
    val smallIos: String = "cbzios/"
    val smallSub: String = "cricketcb.com/"
    val sid: String = "3130"
    val k2: String =  "ary"
    val smat: String = "match/"
    val sname: String = "IPL 2020"
    val subFolder: String = "cricbuzz-android/"
    val v2: String = "2.0/"
    val v3: String = "3.0/"
    /**
     * This one starts with a slash, so appending it after a slash-ended fragment doubles the
     * slash.
     */
    val k1: String = "/comment"
    val versionCode: Int = 11
    val versionName: String = "4.0.4"
    val key: String =  "something"
    val app: String =  "cricbuzz.com/"

}
