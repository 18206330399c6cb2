/*
 * Sends messages to the Android log at error priority.
 */
package com.example.pratikmavani.indianpremierleague.helper;

import android.util.Log;

public class Notifier {
    public static void showLog(String tag, String message) {

        Log.e(tag, message);
    }
}
