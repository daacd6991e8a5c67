/*
 * Starts the launcher and drives it from outside: the intro's buttons, broadcasts sent to the
 * application context, package changes, and system UI visibility on the decor view. Status checks
 * read MainActivity's static views after each broadcast has been delivered by idling the main
 * looper; six receivers from the Service package handle these broadcasts. The receiver fields of
 * runThreadStartService_ChangeApp are static, so they are cleared before each test and every test
 * registers them again on its own application.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.syrerio.nokialauncher.Ads.Prefs;
import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.Intro.AppIntroSampleSlider;
import com.syrerio.nokialauncher.Intro.MyIntro;
import com.syrerio.nokialauncher.Service.runThreadStartService_ChangeApp;
import com.syrerio.nokialauncher.Support.TimeSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Intro, status updates through the app's own receivers, full screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void forgetReceivers() {
        // Static, registered once per process; each test has a new application but keeps these statics.
        runThreadStartService_ChangeApp.batteryReceiver = null;
        runThreadStartService_ChangeApp.myTimeBroadcastReceiver = null;
        runThreadStartService_ChangeApp.networkBroadcastReceiver = null;
        runThreadStartService_ChangeApp.blutoothStateChangeReceiver = null;
        runThreadStartService_ChangeApp.gpsStateChangeReceiver = null;
        runThreadStartService_ChangeApp.appChangedReceiver = null;
    }

    /**
     * Sending only queues the broadcast. Idling the main looper delivers it, so the asserts that
     * follow see its effect.
     */
    private static void send(Intent intent) {
        Launcher.context().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The scale is fixed at 100, so the level is also the percentage: level 42 shows as "42%".
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    /**
     * Gives the drawable resource id the image was last set from.
     */
    private static int icon(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Searches the view tree depth first for the first Button whose text equals text. Returns null
     * if none matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void introOpensOnFirstStartOnlyAndDoneOpensHome() {
        MainActivity main = Launcher.start().get();
        Intent intro = shadowOf(main).getNextStartedActivity();
        assertEquals(MyIntro.class.getName(), intro.getComponent().getClassName());

        // The intro is built from the very intent that MainActivity started.
        MyIntro activity = Robolectric.buildActivity(MyIntro.class, intro).setup().get();
        View root = activity.getWindow().getDecorView();
        int[] slides = {R.layout.app_intro1, R.layout.app_intro2, R.layout.app_intro3, R.layout.app_intro4, R.layout.app_intro5, R.layout.app_intro6};
        // Slide i is checked after i clicks on Next. Done is visible only on the sixth slide,
        // index 5, and Skip stays hidden throughout.
        for (int i = 0; i < slides.length; i++) {
            if (i > 0) button(root, "Next").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(slides[i], ((AppIntroSampleSlider) activity.getSupportFragmentManager().getFragments().get(0)).layoutResId);
            assertEquals(i == 5, button(root, "Done").getVisibility() == View.VISIBLE);
        }
        assertEquals(View.GONE, button(root, "Skip").getVisibility());

        button(root, "Done").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done shows the stand-in's interstitial, and its closing opens the home screen
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Done records in Prefs that the intro was shown, so the start checked last opens no
        // activity.
        assertTrue(new Prefs(Launcher.context()).getShowFist());

        assertNull(shadowOf(Launcher.start().get()).getNextStartedActivity());
    }

    @Test
    public void statusIconsFollowTheBroadcasts() {
        Context context = Launcher.context();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Wifi and both location providers start off, so their icons begin hidden.
        wifi.setWifiEnabled(false);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Launcher.startHome();
        // onCreate and onResume both start the registration: each receiver is registered once
        assertEquals(6, shadowOf((android.app.Application) Launcher.context()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver().getClass().getPackage().getName().endsWith(".Service")).count());

        send(battery(42, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertEquals("42%", MainActivity.text_number_batterry.getText().toString());
        assertEquals(R.drawable.icon_low_battery, icon(MainActivity.image_battery));
        send(battery(80, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals("80%", MainActivity.text_number_batterry.getText().toString());
        assertEquals(R.drawable.icon_charging_battery, icon(MainActivity.image_battery));

        // The date is cleared first, so the assert proves the time-changed broadcast wrote it
        // again.
        MainActivity.text_date.setText("");
        send(new Intent(Intent.ACTION_TIME_CHANGED));
        assertEquals(TimeSupport.getDate(), MainActivity.text_date.getText().toString());

        assertEquals(View.GONE, MainActivity.image_wifi.getVisibility());
        // Turning wifi on changes nothing on screen until the connectivity broadcast arrives.
        wifi.setWifiEnabled(true);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(View.VISIBLE, MainActivity.image_wifi.getVisibility());
        // The global airplane-mode setting is written before the broadcast that reports the
        // change.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        send(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        assertEquals(R.drawable.icon_no_connection, icon(MainActivity.image_signal));

        // Bluetooth on shows the icon. A connection swaps its image to the connected one, a
        // disconnection swaps it back, and off hides it.
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        assertEquals(View.VISIBLE, MainActivity.image_bluetooth.getVisibility());
        send(new Intent(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_CONNECTED));
        assertEquals(R.drawable.icon_bluetooth_connect, icon(MainActivity.image_bluetooth));
        send(new Intent(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED));
        assertEquals(R.drawable.icon_bluetooth_on, icon(MainActivity.image_bluetooth));
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertEquals(View.GONE, MainActivity.image_bluetooth.getVisibility());

        assertEquals(View.GONE, MainActivity.image_location.getVisibility());
        // Turning on GPS alone is enough to show the location icon.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        send(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        assertEquals(View.VISIBLE, MainActivity.image_location.getVisibility());
        assertEquals(R.drawable.icon_location_on, icon(MainActivity.image_location_goto));
    }

    @Test
    public void batteryShowsAtOnceOnARecreatedActivity() {
        // the receiver is registered once per process, so its sticky broadcast reaches only the first activity
        Launcher.context().sendStickyBroadcast(battery(64, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // The first activity is destroyed. The second must show 64% with its icon at once, with no
        // battery broadcast sent after its start.
        Launcher.startHome().pause().stop().destroy();
        Launcher.startHome();
        assertEquals("64%", MainActivity.text_number_batterry.getText().toString());
        assertEquals(R.drawable.icon_full_battery, icon(MainActivity.image_battery));
    }

    /**
     * Labels of the model's unfiltered app list, after checking that the recycler shows the same
     * number of rows.
     */
    private static List<String> menu() {
        List<String> labels = new ArrayList<>();
        for (itemApp app : MainActivity.mainModel.nonFilteredApps) labels.add(app.get_label().toString());
        assertEquals(labels.size(), MainActivity.recyclerApp.getAdapter().getItemCount());
        return labels;
    }

    @Test
    public void installedAppJoinsTheMenuAndRemovedOneLeaves() throws Exception {
        Launcher.addApp("org.example.calculator", "Calculator");
        Launcher.startHome();
        assertEquals(List.of("Calculator"), menu());

        Launcher.addApp("org.example.notes", "Notes");
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.notes")));
        Thread.sleep(300); // the scan thread is done, but the list that the menu reads changes only on the main thread
        assertEquals(List.of("Calculator"), menu());
        // Once the main thread has run, the new app is added: Calculator, then Notes.
        Launcher.settle();
        assertEquals(List.of("Calculator", "Notes"), menu());

        // an update's removal is followed by its install: the app stays
        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.notes")).putExtra(Intent.EXTRA_REPLACING, true));
        Launcher.settle();
        // EXTRA_REPLACING marks the removal as part of an update, so Notes stays in the menu.
        assertEquals(List.of("Calculator", "Notes"), menu());

        // A plain removal drops the app, but again only after the main thread has run.
        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.calculator")));
        Thread.sleep(300);
        assertEquals(List.of("Calculator", "Notes"), menu());
        Launcher.settle();
        assertEquals(List.of("Notes"), menu());
    }

    @Test
    public void systemBarsHideAgain100msAfterReappearingAndOnFocus() {
        ActivityController<MainActivity> controller = Launcher.startHome();
        View decor = controller.get().decorView;
        // The flags the activity sets to hide the system bars. After each hide, the decor's
        // visibility equals exactly this combination.
        int hidden = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        decor.setSystemUiVisibility(0);
        // Reporting 0 means the bars are showing, which schedules the hide 100 ms later.
        decor.dispatchSystemUiVisibilityChanged(0);
        looper.idleFor(Duration.ofMillis(60));
        // they reappear again before the delay is over: the delay starts anew
        decor.dispatchSystemUiVisibilityChanged(0);
        // At this point 159 ms have passed since the first report but only 99 ms since the second,
        // so the flags are still 0. One more millisecond brings the full 100 ms after the last
        // report, and they return.
        looper.idleFor(Duration.ofMillis(99));
        assertEquals(0, decor.getSystemUiVisibility());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(hidden, decor.getSystemUiVisibility());

        decor.setSystemUiVisibility(0);
        // Gaining window focus hides the bars at once, with no 100 ms wait.
        controller.windowFocusChanged(true);
        assertEquals(hidden, decor.getSystemUiVisibility());
    }
}
