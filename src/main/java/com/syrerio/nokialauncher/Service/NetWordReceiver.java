/*
 * Refreshes the status bar's Wi-Fi, mobile-data and signal icons whenever one of the registered
 * network broadcasts arrives.
 */
package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;
import com.syrerio.nokialauncher.Ui.StatusbarScreen;

/**
 * Mirrors the network state on the launcher's status bar on each connectivity, Wi-Fi, SIM or
 * airplane-mode broadcast, once MainActivity.checkStarted is set. The state is read from the
 * system services, not from the broadcast's extras; the signal icon is StatusbarScreen's,
 * with airplane mode shown as no connection.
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
            // getActiveNetworkInfo can return null when nothing is connected, and the check below
            // then treats mobile data as off.
            NetworkInfo active = connectivityManager.getActiveNetworkInfo();
            // When Wi-Fi carries the active connection the data icon is hidden, even if mobile
            // data is also on.
            MainActivity.image_netword.setVisibility(active != null && active.isConnected() && active.getType() == ConnectivityManager.TYPE_MOBILE ? View.VISIBLE : View.GONE);

            // AIRPLANE_MODE_ON is 1 when airplane mode is on; a missing value reads as 0, so the
            // signal icon is used.
            boolean airplane = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
            if (airplane) {
                MainActivity.image_signal.setImageDrawable(context.getDrawable(R.drawable.icon_no_connection));
            } else {
                // Outside airplane mode, StatusbarScreen.showSignal chooses the signal icon for
                // this context.
                StatusbarScreen.showSignal(context);
            }
        }
    }
}
