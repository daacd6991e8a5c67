/*
 * Formats times for display: today's date in the device locale for the home screen, and a length
 * in milliseconds as minutes and seconds, with hours added when needed.
 */
package com.syrerio.nokialauncher.Support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeSupport {

    /**
     * Today's date for text_date, e.g. "Mon, 05 Feb".
     */
    public static String getDate() {
        // A new formatter per call follows locale changes and never shares a SimpleDateFormat
        // instance between threads.
        return new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(new Date());
    }

    /**
     * The same shape as the track length in MainActivity.showPlaybackNotifi: 185,000 ms gives
     * "03:05" and 3,725,000 ms gives "1:02:05". Hours are not padded and left out when 0.
     */
    public static String milliSecondsToTimer(long milliseconds) {
        // Integer division drops the leftover milliseconds, so 1,999 ms shows as "00:01".
        long totalSeconds = milliseconds / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours == 0L) {
            // Locale.US keeps the digits ASCII whatever the device language is.
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
    }
}
