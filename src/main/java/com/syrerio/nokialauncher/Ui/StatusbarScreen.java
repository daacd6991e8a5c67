/*
 * Fills MainActivity's static service handles once, then paints the status bar from each service's
 * current state: carrier name and signal, Wi-Fi, Bluetooth, battery and location. KhaiBaoManager
 * must run before anything reads those handles, including showSignal, which it calls itself. Each
 * icon is either set and shown, or hidden with GONE so the row closes up around what is off.
 */
package com.syrerio.nokialauncher.Ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;
import com.syrerio.nokialauncher.Service.BatteryReceiver;

/**
 * The system services that the static helpers read from MainActivity, and the status bar as it
 * first shows. The receivers keep the icons up to date afterwards.
 */
public class StatusbarScreen {

    /**
     * khaibao must have run first, because the status views are MainActivity's static fields.
     */
    @SuppressLint({"MissingPermission", "UseCompatLoadingForDrawables"})
    public static void KhaiBaoManager(Context context) {
        MainActivity.pm = context.getPackageManager();
        MainActivity.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The application context is used for the Wi-Fi service so the manager does not hold on to
        // this activity.
        MainActivity.wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Null on a device without Bluetooth; its users check for that.
        MainActivity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        MainActivity.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        MainActivity.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        MainActivity.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        //nha mang va song
        MainActivity.text_logo_carriers.setText(MainActivity.telephonyManager.getNetworkOperatorName());
        showSignal(context);

        //wifi
        if (MainActivity.wifi.isWifiEnabled()) {
            MainActivity.image_wifi.setImageDrawable(context.getDrawable(R.drawable.icon_wifi));
            MainActivity.image_wifi.setVisibility(View.VISIBLE);
        } else {
            MainActivity.image_wifi.setVisibility(View.GONE);
        }

        //bluetooth, as BlutoothStateChangeReceiver shows STATE_ON and STATE_OFF
        if (MainActivity.bluetoothAdapter != null && MainActivity.bluetoothAdapter.isEnabled()) {
            MainActivity.image_bluetooth.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_on));
            MainActivity.image_bluetooth.setVisibility(View.VISIBLE);
        } else {
            MainActivity.image_bluetooth.setVisibility(View.GONE);
        }

        //battery, from the sticky broadcast: BatteryReceiver is registered once per process, so
        // an activity created again would otherwise wait for the next change
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A null receiver registers nothing and only returns the last sticky battery intent. That
        // intent can be null, and then the battery views stay as laid out.
        if (battery != null) {
            // Running the receiver's own handler means the first battery icon and percentage come
            // from the same code as later updates.
            new BatteryReceiver().onReceive(context, battery);
        }

        //location, as LocationServicesChangedReceiver shows it: on when GPS or network is enabled
        if (MainActivity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || MainActivity.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            MainActivity.image_location.setVisibility(View.VISIBLE);
        } else {
            MainActivity.image_location.setVisibility(View.GONE);
        }
    }

    /**
     * The SIM and signal icon, as the status bar first shows it and NetWordReceiver updates it.
     */
    @SuppressLint({"MissingPermission", "UseCompatLoadingForDrawables"})
    public static void showSignal(Context context) {
        // Every SIM state other than READY, such as absent, locked or not yet loaded, shows the
        // no-SIM icon.
        if (MainActivity.telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_nosim));
        } else {
            // The signal level (0 to 4) is readable from API 28; before that, or when unknown, the
            // lowest bar shows. Level 4 shares the full-bar icon with 3.
            int level = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SignalStrength signalStrength = MainActivity.telephonyManager.getSignalStrength();
                if (signalStrength != null)
                    level = Math.min(signalStrength.getLevel(), 3);
            }
            // The array index is the bar count, so these icons must stay in this order.
            int[] icons = {R.drawable.icon_signal_0, R.drawable.icon_signal_1, R.drawable.icon_signal_2, R.drawable.icon_signal_3};
            MainActivity.image_signal.setImageDrawable(context.getDrawable(icons[level]));
        }
    }
}
