/*
 * Holds static references to the broadcast receivers and intent filters for battery, time,
 * network, Bluetooth, location and app changes, and starts a background thread that runs a
 * ReceiverRegistrar built from the given activity.
 */
package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentFilter;

public class runThreadStartService_ChangeApp {
    public static BatteryReceiver batteryReceiver;
    public static TimeChangedReceiver myTimeBroadcastReceiver;
    public static NetWordReceiver networkBroadcastReceiver;
    public static BlutoothStateChangeReceiver blutoothStateChangeReceiver;
    public static LocationServicesChangedReceiver gpsStateChangeReceiver;

    // Sử dụng lớp IntentFilter để lọc ra những intent cụ thể
    public static IntentFilter batteryFilter,timeChangedFilter,networkFilter,bluetoothFilter,locationFilter;

    //Application changed
    @SuppressLint("StaticFieldLeak")
    public static AppChangedReceiver appChangedReceiver ;
    public static IntentFilter appChangeFilter;
    public static void runThreadStartService(Activity activity) {
        // Each call starts a new thread, and the caller returns at once without waiting for the
        // registrar to finish.
        Thread  mThread = new Thread(new ReceiverRegistrar(activity, 3));
        mThread.start();
    }
}
