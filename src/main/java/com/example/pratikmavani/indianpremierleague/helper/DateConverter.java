/*
 * Turns epoch timestamps into display text. FormatDate renders a millisecond string through a
 * Calendar and an Android DateFormat pattern. getTimeAgo picks a relative phrase from the elapsed
 * time and falls back to FormatDate for times two days or more in the past.
 */
package com.example.pratikmavani.indianpremierleague.helper;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;

public class DateConverter {
    private static final long MINUTE_MILLIS = 60 * 1000;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long SECOND_MILLIS = 1000;

    /**
     * millis must be epoch milliseconds as a decimal string. Long.parseLong throws on empty or
     * non-numeric input.
     */
    public static String FormatDate(String format, String millis) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(Long.parseLong(millis));

        return DateFormat.format(format, calendar).toString();
    }

    public static String getTimeAgo(long time) {
        String retval;
        // Values under 10^12 are treated as seconds, so 1,700,000,000 becomes 1,700,000,000,000
        // ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Zero, negative or future times, checked after that conversion, yield the string "0".
        if (time <= 0 || time > now) {
            return "0";
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            retval = "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            retval = "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Integer division truncates, so a difference of 45.9 minutes prints "45 minutes ago".
            retval = diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            retval = "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            // From 90 minutes on, hours also truncate: 100 minutes gives "1 hours ago" and 23.9
            // hours gives "23 hours ago".
            retval = diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            retval = "yesterday";
        } else if (diff < 30 * DAY_MILLIS) {
            retval = FormatDate("dd MMM", String.valueOf(time));
        } else {
            retval = FormatDate("dd MMM yyyy", String.valueOf(time));
        }
        return retval;


    }

}
