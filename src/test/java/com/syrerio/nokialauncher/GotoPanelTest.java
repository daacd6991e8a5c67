/*
 * Tests the Go to panel opened by the right soft key, and the hardware volume keys. Go to first
 * requires write-settings access, which the tests grant or deny through the app-op that canWrite
 * reads. The panel's three ringer boxes act as one choice. The brightness bar and the auto toggle
 * write system settings, network icons open system screens, and a Bluetooth tap toggles the
 * adapter once BLUETOOTH_CONNECT is granted. On opening, icons and boxes mirror the current device
 * states. The static import gives the tests direct access to MainActivity's static views.
 */
package com.syrerio.nokialauncher;

import static android.media.AudioManager.STREAM_MUSIC;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS;
import static android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE;
import static com.syrerio.nokialauncher.MainActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Go to panel and volume keys. */
@RunWith(RobolectricTestRunner.class)
public class GotoPanelTest {
    private final Context context = Launcher.context();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    private static int icon(ImageView view) {
        // The shown drawable is identified by the resource id Robolectric recorded when the
        // drawable was created.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int setting(String name) {
        // Returns -1 when the setting has never been written.
        return Settings.System.getInt(context.getContentResolver(), name, -1);
    }

    private static String next(MainActivity activity) {
        // Throws if nothing was started, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    /** What Settings.System.canWrite reads: this app's WRITE_SETTINGS app-op. */
    private void allowWriteSettings(boolean allowed) {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Go to asks for write-settings access, then opens the panel whose controls act. */
    @Test
    public void gotoPanelAsksPermissionThenActs() {
        MainActivity activity = Launcher.startHome().get();
        allowWriteSettings(false);
        activity.menu2ButtonText.performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // Denied access makes Go to open the manage-write-settings screen for this package and
        // leave the panel closed.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:" + activity.getPackageName(), ask.getDataString());
        assertEquals(View.GONE, layout_goto.getVisibility());
        allowWriteSettings(true);
        activity.menu2ButtonText.performClick();
        assertEquals(View.VISIBLE, layout_goto.getVisibility());

        // Checking a ringer box sets the ringer mode, clears the other two boxes and swaps the
        // audio icon.
        checkbox_vibrate.performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertFalse(checkbox_ring.isChecked() || checkbox_mute.isChecked());
        assertEquals(R.drawable.icon_vibrate, icon(image_audio));
        // The current mode stays checked, so one box is always checked.
        checkbox_vibrate.performClick(); // unchecking the current mode keeps it checked
        assertTrue(checkbox_vibrate.isChecked());
        checkbox_mute.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertFalse(checkbox_vibrate.isChecked() || checkbox_ring.isChecked());

        // Moving the bar writes SCREEN_BRIGHTNESS directly, so 120 reads back.
        seekbar_number_bright.setProgress(120);
        assertEquals(120, setting(SCREEN_BRIGHTNESS));
        // Auto switches the mode to automatic and disables the bar; a second tap goes back to
        // manual and enables it.
        image_auto_bright.performClick();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, setting(SCREEN_BRIGHTNESS_MODE));
        assertFalse(seekbar_number_bright.isEnabled());
        image_auto_bright.performClick();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, setting(SCREEN_BRIGHTNESS_MODE));
        assertTrue(seekbar_number_bright.isEnabled());

        image_wifi_goto.performClick();
        // Both the Wi-Fi and the network icons open the internet connectivity panel.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, next(activity));
        image_netword_goto.performClick();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, next(activity));
        image_location_goto.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(activity));
        image_airplant_goto.performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, next(activity));
        // A long press opens Bluetooth settings, while a tap first asks for BLUETOOTH_CONNECT and
        // toggles the adapter only once it is granted.
        image_bluetooth_goto.performLongClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, next(activity));
        image_bluetooth_goto.performClick();
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter.getDefaultAdapter().disable();
        image_bluetooth_goto.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.icon_bluetooth_on, icon(image_bluetooth));
    }

    /** On opening, the panel's checkboxes and icons show the current states. */
    @Test
    public void gotoPanelShowsCurrentStates() {
        // Every state is set before the activity starts so that the panel reads them on opening.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.System.putInt(context.getContentResolver(), SCREEN_BRIGHTNESS, 77);
        Settings.System.putInt(context.getContentResolver(), SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        // Sets the Global value and, as Android's redirect of moved keys would show it, the System one.
        ShadowSettings.setAirplaneMode(true);
        allowWriteSettings(true);
        Launcher.startHome().get().menu2ButtonText.performClick();
        assertTrue(checkbox_mute.isChecked());
        assertFalse(checkbox_ring.isChecked() || checkbox_vibrate.isChecked());
        assertEquals(R.drawable.icon_silent, icon(image_audio));
        assertEquals(77, seekbar_number_bright.getProgress());
        // Automatic mode leaves the bar disabled, showing the stored 77.
        assertFalse(seekbar_number_bright.isEnabled());
        assertEquals(R.drawable.icon_brightness_auto, icon(image_auto_bright));
        assertEquals(R.drawable.icon_wifi, icon(image_wifi_goto));
        assertEquals(R.drawable.icon_bluetooth_on, icon(image_bluetooth_goto));
        assertEquals(R.drawable.icon_location_on, icon(image_location_goto));
        assertEquals(R.drawable.icon_airplant, icon(image_airplant_goto));
        assertEquals(R.drawable.icon_dis_connect, icon(image_netword_goto));
    }

    private static void press(MainActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Both events are sent, down then up, as a real key press sends them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** A volume key moves the music volume one step; the popup shows it and hides after 1 s. */
    @Test
    public void volumeKeysStepAndShowPopup() {
        MainActivity activity = Launcher.startHome().get();
        // Flags 0 set the volume without showing any system volume UI.
        audio.setStreamVolume(STREAM_MUSIC, 5, 0);
        press(activity, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(6, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals(View.VISIBLE, layout_volum.getVisibility());
        assertEquals("6", text_volum.getText().toString());
        assertEquals(R.drawable.icon_volum_nomal, icon(image_volum));
        // The popup is still showing at 900 ms and gone at 1100 ms, which brackets its one-second
        // hide delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(View.VISIBLE, layout_volum.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, layout_volum.getVisibility());
    }

    /** Down steps too; icon bands: 0 mute with the number hidden, 1-5 low, above 10 loudest. */
    @Test
    public void volumePopupIconBands() {
        MainActivity activity = Launcher.startHome().get();
        audio.setStreamVolume(STREAM_MUSIC, 2, 0);
        press(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Stepping down from 2 to 1 lands in the low band.
        assertEquals(1, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals(R.drawable.icon_volum_low, icon(image_volum));
        press(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Stepping down from 1 to 0 shows the mute icon and hides the number.
        assertEquals(View.GONE, text_volum.getVisibility());
        assertEquals(R.drawable.icon_volum_mute, icon(image_volum));
        audio.setStreamVolume(STREAM_MUSIC, 10, 0);
        // Stepping up from 10 to 11, above 10, shows the loudest icon and the number again.
        press(activity, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(View.VISIBLE, text_volum.getVisibility());
        assertEquals(R.drawable.icon_volum_maxx, icon(image_volum));
    }
}
