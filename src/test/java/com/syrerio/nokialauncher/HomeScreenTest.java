/*
 * Robolectric tests that start MainActivity through Launcher.startHome and check what the home
 * screen shows. The first test sets Wi-Fi on and Bluetooth off before the start, then checks the
 * layouts, clock, date, default name, soft-key labels, status icons, notification row and the
 * absent wallpaper. The second stores a name and a wallpaper path in MainActivity.db, destroys
 * that activity and checks that a second start shows both. Many views are read as static fields of
 * MainActivity, so each assertion sees whatever the most recently started activity assigned to
 * them.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The home screen as MainActivity shows it when the home launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Reads the expected text from the app's resources, so the assertions follow the string values
     * rather than fixed literals.
     */
    private static String text(int id) {
        return Launcher.context().getString(id);
    }

    @Test
    public void homeShowsClockDateDefaultNameStatusIconsAndSoftKeys() {
        ((WifiManager) Launcher.context().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // The radio states have to be set before startHome runs. Bluetooth is switched off through
        // Robolectric's shadow of the default adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity activity = Launcher.startHome().get();

        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals(View.GONE, activity.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.text_clock.getVisibility());
        // The expected date is formatted at assertion time with the same pattern and the default
        // locale. A run that crosses midnight between the start and this line would compare two
        // different days.
        assertEquals(new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(new Date()),
                MainActivity.text_date.getText().toString());
        assertEquals(text(R.string.logo), MainActivity.text_name_phone.getText().toString());
        assertEquals(text(R.string.menu), MainActivity.menu_1.getText().toString());
        assertEquals(text(R.string.text_goto), activity.menu2Text.getText().toString());
        // status icons as the phone's state is at start: Wi-Fi on, Bluetooth off
        assertNotNull(MainActivity.image_signal.getDrawable());
        assertEquals(View.VISIBLE, MainActivity.image_wifi.getVisibility());
        assertEquals(View.GONE, MainActivity.image_bluetooth.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.image_battery.getVisibility());
        // the notification row is there, fed by the shared notification list
        assertEquals(View.VISIBLE, activity.notifiRecycler.getVisibility());
        // This is an identity comparison, so the row must be bound to the very adapter instance
        // that MainActivity holds statically, not to an equal copy.
        assertEquals(MainActivity.gridElementAdapter, activity.notifiRecycler.getAdapter());
        // no wallpaper stored: neither the picture nor its remove button
        assertEquals(View.GONE, activity.backgroundImage.getVisibility());
        assertEquals(View.GONE, MainActivity.wallpaperCloseImage.getVisibility());
    }

    @Test
    public void storedNameAndWallpaperShowAfterRestart() throws Exception {
        ActivityController<MainActivity> first = Launcher.startHome();
        // A real 4x4 PNG is written into the app's files directory so the stored path points at a
        // decodable image and the ImageView can end up with a drawable.
        File picture = new File(Launcher.context().getFilesDir(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // stored as the app stores them: the name from the Option field, the picked image's path
        MainActivity.db.addNameHome("Ana");
        MainActivity.db.addBackground("" + picture.getPath());
        // The first activity is taken fully down before the second start, so the name and
        // wallpaper can only come back through the database, not from views that were already set.
        first.pause().stop().destroy();

        MainActivity activity = Launcher.startHome().get();

        // "Ana" replaces the default logo text that the first test expects when nothing is stored.
        assertEquals("Ana", MainActivity.text_name_phone.getText().toString());
        assertEquals(View.VISIBLE, activity.backgroundImage.getVisibility());
        assertNotNull(activity.backgroundImage.getDrawable());
        assertEquals(View.VISIBLE, MainActivity.wallpaperCloseImage.getVisibility());
    }
}
