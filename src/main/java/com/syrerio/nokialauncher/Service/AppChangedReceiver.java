/*
 * Forwards package install and removal broadcasts to DataApp, doing nothing until the launcher has
 * started.
 */
package com.syrerio.nokialauncher.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrerio.nokialauncher.Data.DataApp;
import com.syrerio.nokialauncher.MainActivity;

/**
 * Keeps the app menu in step with installs and removals, once MainActivity.checkStarted is set.
 * An installed app is found by a full rescan; a removed package leaves the menu through
 * DataApp.RemoveApp. An update (EXTRA_REPLACING) is followed by an install broadcast, so its
 * removal broadcast is skipped.
 */
public class AppChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before checkStarted is set are dropped, not queued.
        if (MainActivity.checkStarted) {
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                DataApp.GetAllApp(MainActivity.activity);
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                // The data URI has the form package:name, so its scheme-specific part is the bare
                // package name.
                DataApp.RemoveApp(intent.getData().getSchemeSpecificPart());
            }
        }
    }
}
