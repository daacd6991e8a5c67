/*
 * Sets MainActivity's date label to a freshly formatted date from TimeSupport.getDate each time
 * the receiver fires.
 */
package com.syrerio.nokialauncher.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.Support.TimeSupport;

/**
 * Rewrites the home screen's date on each time broadcast it is registered for (the minute tick,
 * a set time, a new time zone, a new date), once MainActivity.checkStarted is set. The clock
 * itself is a TextClock and follows by itself.
 */
public class TimeChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before the flag is set are dropped, and the date then stays as it
        // was until a later one.
        if (MainActivity.checkStarted) {
            MainActivity.text_date.setText(TimeSupport.getDate());
        }
    }
}
