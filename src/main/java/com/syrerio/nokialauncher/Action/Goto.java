/*
 * Wires the quick-settings controls to their listeners and refreshes those controls from the
 * current system state: ringer mode, Wi-Fi, Bluetooth, screen brightness, airplane mode and GPS.
 * Every widget and manager used here (checkboxes, images, seekbar, audioManager, wifi,
 * bluetoothAdapter, locationManager, mainModel, mContext) is a static field reached through
 * MainActivity, so the static methods must not run before those fields are set. ActionGoTo
 * attaches the listeners once, and checkStatusAction can then be called whenever the panel is
 * shown to resync the icons. The file also holds helpers that toggle Bluetooth and Wi-Fi and that
 * check the write-settings permission.
 */
package com.syrerio.nokialauncher.Action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

import actionlisteners.AudioModeListener;
import actionlisteners.BrightnessSeekBarListener;

import clicklisteners.AutoBrightClickListener;

public class Goto extends MainActivity {
    public static final int DEFAULT_MODE = 0;

    // ham khoi tao click cac button menu goto
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void ActionGoTo(Context context) {

        // kiem tra kieu am thanh checkbox (0: chuong, 1: rung, 2: im lang)
        checkbox_ring.setOnCheckedChangeListener(new AudioModeListener(context, 0));
        checkbox_vibrate.setOnCheckedChangeListener(new AudioModeListener(context, 1));
        checkbox_mute.setOnCheckedChangeListener(new AudioModeListener(context, 2));
        // Su kien click auto bright
        image_auto_bright.setOnClickListener(new AutoBrightClickListener(context, 1));
        // Su kien keo seekbar chinh do sang man hinh
        seekbar_number_bright.setOnSeekBarChangeListener(new BrightnessSeekBarListener(context));
    }

    // Ham kiem tra trang thai cac nut o menu_action
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void checkStatusAction(Context context, Activity activity) {
        //Kiem tra mode sound
        image_audio.setVisibility(View.VISIBLE);
        // Leaves exactly one ringer checkbox checked and stores the matching 0/1/2 code in
        // mainModel.type_audio, the same codes passed to AudioModeListener in ActionGoTo.
        // setChecked fires the listeners attached there whenever the state changes. A ringer mode
        // outside these three cases changes nothing.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                checkbox_vibrate.setChecked(false);
                checkbox_mute.setChecked(false);
                checkbox_ring.setChecked(true);

                mainModel.type_audio = 0;
                image_audio.setImageDrawable(context.getDrawable(R.drawable.icon_ring));
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                checkbox_ring.setChecked(false);
                checkbox_mute.setChecked(false);
                checkbox_vibrate.setChecked(true);

                mainModel.type_audio = 1;
                image_audio.setImageDrawable(context.getDrawable(R.drawable.icon_vibrate));
                break;
            case AudioManager.RINGER_MODE_SILENT:
                checkbox_vibrate.setChecked(false);
                checkbox_ring.setChecked(false);
                checkbox_mute.setChecked(true);

                mainModel.type_audio = 2;
                image_audio.setImageDrawable(context.getDrawable(R.drawable.icon_silent));
                break;
        }
        // When Wi-Fi is on, the network icon is also switched to the disconnected image. When
        // Wi-Fi is off, the network icon is left as it was.
        if (wifi.isWifiEnabled()) {
            image_wifi_goto.setImageDrawable(context.getDrawable(R.drawable.icon_wifi));
            image_netword_goto.setImageDrawable(context.getDrawable(R.drawable.icon_dis_connect));
        } else {
            image_wifi_goto.setImageDrawable(context.getDrawable(R.drawable.icon_wifi_off));
        }

        //kiem tra bluetooth
        if(bluetoothAdapter != null) {
            // A null adapter means the device reports no Bluetooth, so the icon is not touched.
            if (bluetoothAdapter.isEnabled()) {
                image_bluetooth_goto.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_on));
            } else {
                image_bluetooth_goto.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_disabled));
            }
        }

        //kiem tra do sang man hinh
        try {
            // The raw SCREEN_BRIGHTNESS value becomes the seekbar progress. If either setting is
            // missing, SettingNotFoundException skips the rest of the block, so the auto-bright
            // icon and the seekbar's enabled state stay unchanged.
            seekbar_number_bright.setProgress(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
            if (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                //Neu brog mod bang 1 tuc la dang bat auto bright
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                image_auto_bright.setImageDrawable(context.getDrawable(R.drawable.icon_brightness_auto));
                // In automatic mode the seekbar is disabled, so the brightness cannot be dragged
                // by hand.
                seekbar_number_bright.setEnabled(false);
            } else {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                image_auto_bright.setImageDrawable(context.getDrawable(R.drawable.icon_brightness_high));
                seekbar_number_bright.setEnabled(true);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        //kiem tra che do maylay sau
        boolean Ongetmode = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) == 1;

        // The airplane flag is read through Settings.System with a default of 0, and only the
        // value 1 counts as on. Like Wi-Fi being on, airplane mode also sets the network icon to
        // disconnected.
        if (Ongetmode) {
            image_airplant_goto.setImageDrawable(context.getDrawable(R.drawable.icon_airplant));
            image_netword_goto.setImageDrawable(context.getDrawable(R.drawable.icon_dis_connect));
        } else {
            image_airplant_goto.setImageDrawable(context.getDrawable(R.drawable.icon_airplanemode_dis));
        }

        //kiem tra locaion
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Only the GPS provider is checked. Network-based location does not affect this icon.
            image_location_goto.setImageDrawable(context.getDrawable(R.drawable.icon_location_off));
        } else {
            image_location_goto.setImageDrawable(context.getDrawable(R.drawable.icon_location_on));
        }



    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean checkSystemWritePermission(Activity activity) {
        // Below API 23 the method returns true without any check. On newer versions it asks
        // Settings.System.canWrite about mContext. If writing is not allowed, it opens the
        // write-settings screen for this package as a new task and returns false, so the caller
        // has to check again after the user comes back.
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            retVal = Settings.System.canWrite(mContext);
            if (retVal == false) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                retVal = true;
            }
        }
        return retVal;
    }

    //ham set trang thai bluetooth
    @SuppressLint({"MissingPermission", "UseCompatLoadingForDrawables"})
    public static void setBluetooth(Context context) {
        // The toggle depends on the adapter's current state. The image_bluetooth icon is set right
        // after enable or disable is requested, not after the adapter reports the change.
        if(bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                //tat bluetooth
                bluetoothAdapter.disable();
                image_bluetooth.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_disconec));
            } else {
                //bat Bluetooth
                bluetoothAdapter.enable();
                image_bluetooth.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_on));
            }
        }
    }

    // set trang thai wifi
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void changWifi(boolean stattus) {
        // The flag goes straight to WifiManager.setWifiEnabled, and the result of that call is not
        // checked.
        wifi.setWifiEnabled(stattus);
    }
}
