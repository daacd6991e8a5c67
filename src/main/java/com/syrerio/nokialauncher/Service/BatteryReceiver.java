/*
 * Turns each battery broadcast into the launcher's percent text and a battery icon chosen from the
 * charging status and the level.
 */
package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

/**
 * Mirrors ACTION_BATTERY_CHANGED on the launcher's battery icon and percent text, once
 * MainActivity.checkStarted is set. The broadcast is sticky, so the current state arrives as soon
 * as the receiver is registered.
 */
public class BatteryReceiver extends BroadcastReceiver {

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            if (MainActivity.checkStarted) {
                // A missing level reads as 0, which shows 0% and, unless charging or full, the
                // empty icon.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // A missing scale defaults to 100, so a bare level is then taken as the percent
                // itself.
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Integer division truncates: level 37 of scale 50 gives 74%, and 199 of 200 gives
                // 99%.
                int percent = level * 100 / scale;
                MainActivity.text_number_batterry.setText(percent + "%");
                // Charging and full (still plugged in) have their own icons. Otherwise the level
                // picks one: above 50% full, above 15% low, else empty.
                switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                    // While charging, the icon ignores the level.
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        MainActivity.image_battery.setImageDrawable(context.getDrawable(R.drawable.icon_charging_battery));
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        MainActivity.image_battery.setImageDrawable(context.getDrawable(R.drawable.icon_charged_battery));
                        break;
                    default:
                        // Boundaries: 51% shows full, exactly 50% low, 16% low, and 15% or less
                        // empty.
                        if (percent > 50) {
                            MainActivity.image_battery.setImageDrawable(context.getDrawable(R.drawable.icon_full_battery));
                        } else if (percent > 15) {
                            MainActivity.image_battery.setImageDrawable(context.getDrawable(R.drawable.icon_low_battery));
                        } else {
                            MainActivity.image_battery.setImageDrawable(context.getDrawable(R.drawable.icon_empty_battery));
                        }
                }
            }
        }
    }
}
