/*
 * Registers six broadcast receivers, for battery, time, network, Bluetooth, location and package
 * changes, each at most once per process. Each block checks the receiver's static field, builds
 * its filter, creates the receiver and registers it. The filters are kept in static fields beside
 * their receivers.
 */
package com.syrerio.nokialauncher.Service;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * The start that runThreadStartService runs on its own thread on each resume (mode 3), and that
 * MainActivity.onCreate runs on its own thread right after checkStarted is set (mode 11). It
 * registers each receiver that runThreadStartService_ChangeApp holds, with its filter, on the
 * application context, so the registrations last as long as the process. A receiver already held is not registered again;
 * the lock keeps two starts running at once from both registering one.
 */
public final class ReceiverRegistrar implements Runnable {
    /**
     * Only its application context is used, so the registrations do not keep this activity alive.
     */
    public final Activity activity;
    public final int mode;

    public ReceiverRegistrar(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Context context = activity.getApplicationContext();
        // All six checks and assignments run under this one lock; a second start waits, then finds
        // every field set and registers nothing.
        synchronized (runThreadStartService_ChangeApp.class) {
            if (runThreadStartService_ChangeApp.batteryReceiver == null) {
                // BATTERY_CHANGED is sticky, so the current battery state reaches BatteryReceiver
                // as soon as it is registered; the sticky intent that registerReceiver returns is
                // not used.
                runThreadStartService_ChangeApp.batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                runThreadStartService_ChangeApp.batteryReceiver = new BatteryReceiver();
                context.registerReceiver(runThreadStartService_ChangeApp.batteryReceiver, runThreadStartService_ChangeApp.batteryFilter);
            }
            if (runThreadStartService_ChangeApp.myTimeBroadcastReceiver == null) {
                // TIME_TICK arrives every minute and reaches only receivers registered in code;
                // the other three actions cover manual clock, time zone and date changes.
                runThreadStartService_ChangeApp.timeChangedFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
                runThreadStartService_ChangeApp.timeChangedFilter.addAction(Intent.ACTION_TIME_CHANGED);
                runThreadStartService_ChangeApp.timeChangedFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                runThreadStartService_ChangeApp.timeChangedFilter.addAction(Intent.ACTION_DATE_CHANGED);
                runThreadStartService_ChangeApp.myTimeBroadcastReceiver = new TimeChangedReceiver();
                context.registerReceiver(runThreadStartService_ChangeApp.myTimeBroadcastReceiver, runThreadStartService_ChangeApp.timeChangedFilter);
            }
            if (runThreadStartService_ChangeApp.networkBroadcastReceiver == null) {
                // Connectivity changes, Wi-Fi switched on or off, airplane mode and SIM state all
                // lead NetWordReceiver to redraw the same icons.
                runThreadStartService_ChangeApp.networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                runThreadStartService_ChangeApp.networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                runThreadStartService_ChangeApp.networkFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
                runThreadStartService_ChangeApp.networkFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
                runThreadStartService_ChangeApp.networkBroadcastReceiver = new NetWordReceiver();
                context.registerReceiver(runThreadStartService_ChangeApp.networkBroadcastReceiver, runThreadStartService_ChangeApp.networkFilter);
            }
            if (runThreadStartService_ChangeApp.blutoothStateChangeReceiver == null) {
                // Adapter on/off and device connection changes both go to the one receiver.
                runThreadStartService_ChangeApp.bluetoothFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                runThreadStartService_ChangeApp.bluetoothFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
                runThreadStartService_ChangeApp.blutoothStateChangeReceiver = new BlutoothStateChangeReceiver();
                context.registerReceiver(runThreadStartService_ChangeApp.blutoothStateChangeReceiver, runThreadStartService_ChangeApp.bluetoothFilter);
            }
            if (runThreadStartService_ChangeApp.gpsStateChangeReceiver == null) {
                // PROVIDERS_CHANGED is sent when location providers such as GPS are switched on or
                // off.
                runThreadStartService_ChangeApp.locationFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
                runThreadStartService_ChangeApp.gpsStateChangeReceiver = new LocationServicesChangedReceiver();
                context.registerReceiver(runThreadStartService_ChangeApp.gpsStateChangeReceiver, runThreadStartService_ChangeApp.locationFilter);
            }
            if (runThreadStartService_ChangeApp.appChangedReceiver == null) {
                // Package broadcasts carry the package as a "package:" URI, which the filter must
                // name to match them.
                runThreadStartService_ChangeApp.appChangeFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                runThreadStartService_ChangeApp.appChangeFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                runThreadStartService_ChangeApp.appChangeFilter.addDataScheme("package");
                runThreadStartService_ChangeApp.appChangedReceiver = new AppChangedReceiver();
                context.registerReceiver(runThreadStartService_ChangeApp.appChangedReceiver, runThreadStartService_ChangeApp.appChangeFilter);
            }
        }
    }
}
