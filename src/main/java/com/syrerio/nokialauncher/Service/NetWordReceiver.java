package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

/**
 * Mirrors the network state on the launcher's status bar on each connectivity, Wi-Fi, SIM or
 * airplane-mode broadcast, once MainActivity.checkStarted is set. The state is read from the
 * system services, not from the broadcast's extras; the signal icon follows the rule of
 * StatusbarScreen.KhaiBaoManager, with airplane mode shown as no connection.
 */
public class NetWordReceiver extends BroadcastReceiver {

    @SuppressLint({"UseCompatLoadingForDrawables", "MissingPermission"})
    @Override
    public void onReceive(Context context, Intent intent) {
        if (MainActivity.checkStarted) {
            // The Wi-Fi icon shows while Wi-Fi is on, as StatusbarScreen first shows it; the data
            // icon only while mobile data carries the connection.
            MainActivity.image_wifi.setVisibility(MainActivity.wifi.isWifiEnabled() ? View.VISIBLE : View.GONE);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = connectivityManager.getActiveNetworkInfo();
            MainActivity.image_netword.setVisibility(active != null && active.isConnected() && active.getType() == ConnectivityManager.TYPE_MOBILE ? View.VISIBLE : View.GONE);

            TelephonyManager telephonyManager = MainActivity.telephonyManager;
            boolean airplane = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
            if (airplane) {
                MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_no_connection));
            } else if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_nosim));
            } else {
                // Levels run from 0 (none or unknown) to 4; 3 and 4 share the full icon. Before
                // API 28 the level is not readable and shows as 0.
                int level = 0;
                if (Build.VERSION.SDK_INT >= 28) {
                    SignalStrength signalStrength = telephonyManager.getSignalStrength();
                    if (signalStrength != null) {
                        level = signalStrength.getLevel();
                    }
                }
                switch (level) {
                    case 0:
                        MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_0));
                        break;
                    case 1:
                        MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_1));
                        break;
                    case 2:
                        MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_2));
                        break;
                    default:
                        MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_3));
                }
            }
        }
    }
}
