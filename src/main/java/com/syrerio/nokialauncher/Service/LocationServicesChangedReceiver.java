/*
 * Reacts to location provider change broadcasts, but only while MainActivity.checkStarted is true,
 * by asking LocationManager for provider state instead of reading the intent. Location counts as
 * on when either the GPS or the network provider is enabled. Then the shortcut icon gets the on
 * drawable and the status icon becomes visible. Otherwise the shortcut gets the off drawable and
 * the status icon is set to GONE, removing it from the layout.
 */
package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

public class LocationServicesChangedReceiver extends BroadcastReceiver {

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION))
        {
            if(MainActivity.checkStarted) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (isGPSEnabled || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    MainActivity.image_location_goto.setImageDrawable(context.getDrawable(R.drawable.icon_location_on));
                    MainActivity.image_location.setVisibility(View.VISIBLE);
                } else {
                    MainActivity.image_location_goto.setImageDrawable(context.getDrawable(R.drawable.icon_location_off));
                    MainActivity.image_location.setVisibility(View.GONE);
                }
            }
        }
    }
}
