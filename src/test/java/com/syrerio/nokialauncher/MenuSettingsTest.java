/*
 * Robolectric tests for the Option panel and the quick-number slots, driven through the soft keys
 * as a user would press them. press clicks a view and then settles, so each assertion sees the
 * finished result of the click. restart destroys the activity and puts the MainModel and
 * MainActivity flags back to their fresh-process values, so anything that survives a restart must
 * have been read back from storage. Apps are added before the start, so Camera sits at list
 * position 0 and Music at 1. The StartingLauncherApps shadow records the apps that a long press
 * launches.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrerio.nokialauncher.Service.NotifycationReceive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Menu settings, quick apps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.StartingLauncherApps.class)
public class MenuSettingsTest {

    @Before
    public void setUp() {
        // Plain statics outlive Robolectric's reset: the started list, the notification rows and the home-screen flag.
        Launcher.StartingLauncherApps.started.clear();
        MainModel.arr_notification.clear();
        MainModel.arr_all_notification.clear();
        MainActivity.checkScreen = true;
    }

    /**
     * Settling after every click lets any threads and posted UI updates the click started finish
     * before the test moves on.
     */
    private static void press(View key) {
        key.performClick();
        Launcher.settle();
    }

    /** Ends the activity and starts it again with the statics a new process would have. */
    private static MainActivity restart(ActivityController<MainActivity> home) {
        // The flags are reset after the destroy and before the new start, so the new activity
        // starts from defaults unless it restores the stored choices.
        home.pause().stop().destroy();
        MainModel.checkShowLable = true;
        MainModel.showColorIcon = true;
        MainModel.checkVibrate = true;
        MainActivity.checkScreen = true;
        return Launcher.startHome().get();
    }

    /**
     * From the home screen, the first press of the left soft key shows the app list and the second
     * shows the Option panel, as the assertions after each call expect.
     */
    private static void openOptions(MainActivity activity) {
        press(activity.menu1ButtonText);
        press(activity.menu1ButtonText);
    }

    @Test
    public void optionPairsStayExclusiveAreAppliedAndKeptAfterRestart() throws Exception {
        Launcher.addApp("org.example.camera", "Camera");
        Launcher.addApp("org.example.music", "Music");
        ActivityController<MainActivity> home = Launcher.startHome();
        MainActivity activity = home.get();
        // A red notification is posted straight to the listener service. Its row icon is expected
        // to take that colour with SRC_ATOP before the black-icon option is chosen.
        Notification notification = new Notification.Builder(activity, "news").setSmallIcon(android.R.drawable.star_on).setColor(Color.RED).build();
        Robolectric.buildService(NotifycationReceive.class).create().get().onNotificationPosted(new StatusBarNotification(
                "org.example.news", "org.example.news", 1, null, 10001, 0, notification, Process.myUserHandle(), null, 0L));
        Launcher.settle();
        ImageView rowIcon = activity.notifiRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_notifi);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), rowIcon.getColorFilter());
        press(activity.key5Text);
        // With vibration on, pressing a key records haptic feedback with constant 1. After the
        // restart, with vibration off, the test expects -1, meaning no feedback was performed.
        assertEquals(1, shadowOf(activity.key5Text).lastHapticFeedbackPerformed());
        // The end-call key brings the screen back to home, so openOptions starts from there.
        press(activity.endCallButton);

        openOptions(activity);
        assertEquals(View.VISIBLE, MainActivity.layout_opption.getVisibility());
        // These are the defaults on a first start: grid, labels shown, colour icons and vibration
        // on.
        assertTrue(MainActivity.checkbox_grid.isChecked() && MainActivity.checkbox_show_lable.isChecked()
                && MainActivity.checkbox_icon_color.isChecked() && MainActivity.switch_vibrate.isChecked());
        press(MainActivity.checkbox_hide_lable);
        press(MainActivity.checkbox_icon_black);
        press(MainActivity.switch_vibrate);
        // Each option pair is exclusive: checking hide-label unchecks show-label, and black icons
        // uncheck colour icons.
        assertFalse(MainActivity.checkbox_show_lable.isChecked() || MainActivity.checkbox_icon_color.isChecked());
        // The right soft key leaves the panel. The notification row is redrawn with the black
        // tint, so the holder is looked up again instead of reusing the old view.
        press(activity.menu2ButtonText);
        rowIcon = activity.notifiRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_notifi);
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP), rowIcon.getColorFilter());
        press(activity.menu1ButtonText);
        TextView label = MainActivity.recyclerApp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_app);
        // With labels hidden, the first app in the grid shows an empty name.
        assertEquals("", label.getText().toString());

        press(activity.menu1ButtonText);
        // Choosing list mode unchecks grid mode.
        press(MainActivity.checkbox_list);
        assertFalse(MainActivity.checkbox_grid.isChecked());
        press(activity.menu2ButtonText);

        // restart reset every flag to true, so the choices checked below can only come from what
        // was stored before the destroy.
        activity = restart(home);
        // Clicked without settling; -1 shows that no haptic feedback happened because the stored
        // vibration setting is off.
        activity.key5Text.performClick();
        assertEquals(-1, shadowOf(activity.key5Text).lastHapticFeedbackPerformed());
        press(activity.endCallButton);
        press(activity.menu1ButtonText);
        assertEquals(View.VISIBLE, activity.appListLayout.getVisibility());
        // In list mode the app list layout still shows, but the grid recycler is hidden.
        assertEquals(View.GONE, MainActivity.recyclerApp.getVisibility());
        press(activity.menu1ButtonText);
        assertTrue(MainActivity.checkbox_list.isChecked() && MainActivity.checkbox_hide_lable.isChecked()
                && MainActivity.checkbox_icon_black.isChecked());
        assertFalse(MainActivity.checkbox_grid.isChecked() || MainActivity.checkbox_show_lable.isChecked()
                || MainActivity.checkbox_icon_color.isChecked() || MainActivity.switch_vibrate.isChecked());
    }

    @Test
    public void quickSlotTakesAnAppThatALongPressStartsUntilDeleted() throws Exception {
        Launcher.addApp("org.example.camera", "Camera");
        Launcher.addApp("org.example.music", "Music");
        ActivityController<MainActivity> home = Launcher.startHome();
        MainActivity activity = home.get();
        String hint = activity.getString(R.string.textpopupquicksetting);
        // A long press on an empty quick slot only shows the hint toast.
        activity.key3Text.performLongClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());

        openOptions(activity);
        press(activity.findViewById(R.id.image_expand_quick_number));
        assertEquals(View.VISIBLE, activity.quickNumberLayout.getVisibility());
        press(MainActivity.text_number3);
        assertEquals(View.VISIBLE, MainActivity.recyclerApp.getVisibility());
        // Position 1 is Music, the second app added. Picking it fills both the slot label and the
        // quick button, and returns to the Option panel.
        press(MainActivity.recyclerApp.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_grid_list));
        assertEquals("Music", MainActivity.text_number3.getText().toString());
        assertEquals("Music", MainActivity.btn3_quick.getText().toString());
        assertEquals(View.VISIBLE, MainActivity.layout_opption.getVisibility());

        activity = restart(home);
        assertEquals("Music", MainActivity.text_number3.getText().toString());
        // performLongClick returns true when the listener handles the press. The shadow records
        // exactly one launch, of Music's .Main component.
        assertTrue(activity.key3Text.performLongClick());
        assertEquals(Arrays.asList(new ComponentName("org.example.music", "org.example.music.Main")), Launcher.StartingLauncherApps.started);

        openOptions(activity);
        press(activity.findViewById(R.id.image_expand_quick_number));
        // Pressing a filled slot and then the left soft key empties it: the label falls back to
        // the default text, the button to "", and no quick entry is left in the database.
        press(MainActivity.text_number3);
        press(activity.menu1ButtonText);
        assertEquals(activity.getString(R.string.text_number3), MainActivity.text_number3.getText().toString());
        assertEquals("", MainActivity.btn3_quick.getText().toString());
        assertEquals(0, MainActivity.db.getDataQuickNumber().size());
        // Resetting the toasts makes sure the hint checked next comes from this long press and not
        // the one at the start of the test.
        ShadowToast.reset();
        activity.key3Text.performLongClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
    }
}
