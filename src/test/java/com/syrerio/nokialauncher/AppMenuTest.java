/*
 * Tests the app drawer in two forms: a four-column grid, or, with the list setting, a single-app
 * view with its neighbours. Tapping an app launches it, and the StartingLauncherApps shadow
 * records the component in its started list, in order. A long press opens a popup that can
 * uninstall or hide the app. Hidden apps are kept in the app database, survive a restart, are
 * listed by a long press on #, and are restored from Option's hidden-apps entry. The left soft key
 * opens Menu and then Option, while the right one goes back. Each test adds packages with
 * Launcher.addApp and starts a fresh home.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrerio.nokialauncher.Database.DataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** App menu, app popup, hidden apps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.StartingLauncherApps.class)
public class AppMenuTest {

    @Before
    public void setUp() throws Exception {
        // Plain statics outlive Robolectric's reset: the started list, the home-screen flag and the ad guard.
        Launcher.StartingLauncherApps.started.clear();
        // The home-screen flag is set back to true here so that each test starts from the home
        // screen.
        MainActivity.checkScreen = true;
        MainActivity.adInProgress = false;
    }

    private static View cell(int position) {
        // The view holder must be bound, so a position off screen gives null and the lookup
        // throws.
        return MainActivity.recyclerApp.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_grid_list);
    }

    /** The labels of the whole grid (a few apps, all on screen). */
    private static List<String> labels() {
        // Every adapter item is read, so this works only while the whole grid is laid out at once.
        String[] labels = new String[MainActivity.recyclerApp.getAdapter().getItemCount()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = ((TextView) cell(i).findViewById(R.id.name_app)).getText().toString();
        return Arrays.asList(labels);
    }

    private static void press(View key) {
        key.performClick();
        // Settling after the click lets work queued by the click finish before the next assertion.
        Launcher.settle();
    }

    private static List<ComponentName> started(String packageName) {
        // Each app added by the tests is expected to launch as the component named package +
        // ".Main".
        return Arrays.asList(new ComponentName(packageName, packageName + ".Main"));
    }

    @Test
    public void menuShowsFourColumnGridThatPagesStartsTheChosenAppAndBackReturnsHome() throws Exception {
        // Twelve apps, App 10 to App 21, give more than one page of ten, and index 1 is App 11.
        for (int i = 10; i < 22; i++)
            Launcher.addApp("org.example.app" + i, "App " + i);
        MainActivity activity = Launcher.startHome().get();
        press(activity.menu1ButtonText);
        assertEquals(View.GONE, activity.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.recyclerApp.getVisibility());
        GridLayoutManager grid = (GridLayoutManager) MainActivity.recyclerApp.getLayoutManager();
        assertEquals(4, grid.getSpanCount());
        assertEquals("App 11", ((TextView) cell(1).findViewById(R.id.name_app)).getText().toString());

        // Down pages ten apps on, up pages back.
        activity.downButtonImage.performClick();
        // Two seconds of looper time let the page scroll finish before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(grid.findLastVisibleItemPosition() >= 10);
        activity.upButtonImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, grid.findFirstVisibleItemPosition());

        cell(1).performClick();
        assertEquals(started("org.example.app11"), Launcher.StartingLauncherApps.started);
        // The package is deleted without the menu being told, so tapping its cell must launch
        // nothing, and the list still holds only app11.
        shadowOf(activity.getPackageManager()).deletePackage("org.example.app12"); // gone before its removal reaches the menu
        cell(2).performClick();
        assertEquals(started("org.example.app11"), Launcher.StartingLauncherApps.started);

        // From the grid, the right soft key returns home: the home layout shows, the menu hides
        // and the left key label is back to Menu.
        press(activity.menu2ButtonText);
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals(View.GONE, MainActivity.layout_menu.getVisibility());
        assertEquals(activity.getString(R.string.menu), MainActivity.menu_1.getText().toString());
    }

    @Test
    public void listSettingShowsOneAppWithItsNeighboursMovedByLeftRightAndOpenedByDownOrATap() throws Exception {
        Launcher.addApp("org.example.music", "Music");
        Launcher.addApp("org.example.camera", "Camera");
        Launcher.addApp("org.example.calculator", "Calculator");
        // The value "true" selects the list view.
        new DataBase(Launcher.context()).addSettingHome("true"); // the list view, stored as the Option entry stores it
        MainActivity activity = Launcher.startHome().get();
        press(activity.menu1ButtonText);
        assertEquals(View.VISIBLE, activity.appListLayout.getVisibility());
        assertEquals(View.GONE, MainActivity.recyclerApp.getVisibility());
        // Apps appear in label order (Calculator, Camera, Music), not in the order they were
        // added; on the first item the left icon is hidden and the right one shows.
        assertEquals("Calculator", MainActivity.text_name_app.getText().toString());
        assertEquals(View.GONE, MainActivity.image_icon_app1.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.image_icon_app2.getVisibility());
        // Calculator is the first app started.
        press(MainActivity.image_icon_app); // the first app opens from the middle icon

        press(activity.rightButtonImage);
        assertEquals("Camera", MainActivity.text_name_app.getText().toString());
        // With Camera shown, the right icon launches its right neighbour, Music, which becomes the
        // second app started.
        press(MainActivity.image_icon_app2); // the right icon shows the last app and opens it
        // Two more presses still end on Music, whichever item they start from, so the list does
        // not wrap; on the last item the right icon hides.
        press(activity.rightButtonImage);
        press(activity.rightButtonImage);
        assertEquals("Music", MainActivity.text_name_app.getText().toString());
        assertEquals(View.GONE, MainActivity.image_icon_app2.getVisibility());
        press(activity.leftButtonImage);
        assertEquals("Camera", MainActivity.text_name_app.getText().toString());

        // Down launches the shown app, Camera, which completes the expected order Calculator,
        // Music, Camera.
        press(activity.downButtonImage);
        assertEquals(Arrays.asList(new ComponentName("org.example.calculator", "org.example.calculator.Main"),
                new ComponentName("org.example.music", "org.example.music.Main"),
                new ComponentName("org.example.camera", "org.example.camera.Main")), Launcher.StartingLauncherApps.started);
    }

    @Test
    public void longPressOnAppOpensPopupWhoseUninstallAsksTheSystemAndBackClosesIt() throws Exception {
        Launcher.addApp("org.example.calculator", "Calculator");
        Launcher.addApp("org.example.camera", "Camera");
        MainActivity activity = Launcher.startHome().get();
        press(activity.menu1ButtonText);

        // Cell 1 is Camera, in label order, and the long press reports that it was handled.
        assertTrue(cell(1).performLongClick());
        assertEquals(View.VISIBLE, MainActivity.layout_popup.getVisibility());
        press(MainActivity.text_un_app);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // Uninstall hands the system an ACTION_DELETE with a package: URI and closes the popup.
        assertEquals("package:org.example.camera", uninstall.getDataString());
        assertEquals(View.GONE, MainActivity.layout_popup.getVisibility());

        cell(0).performLongClick();
        // With the popup open, the right soft key closes only the popup and leaves the menu on
        // screen in its Option state.
        press(activity.menu2ButtonText);
        assertEquals(View.GONE, MainActivity.layout_popup.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.layout_menu.getVisibility());
        assertEquals(activity.getString(R.string.text_Option), MainActivity.menu_1.getText().toString());
    }

    @Test
    public void hiddenAppLeavesMenuIsStoredListedAndRestoredWithToastWhenNoneHidden() throws Exception {
        Launcher.addApp("org.example.calculator", "Calculator");
        Launcher.addApp("org.example.camera", "Camera");
        Launcher.addApp("org.example.music", "Music");
        ActivityController<MainActivity> home = Launcher.startHome();
        MainActivity activity = home.get();
        String none = activity.getString(R.string.no_hidden);
        activity.hashKeyText.performLongClick();
        // With nothing hidden, a long press on # shows the no_hidden toast.
        assertEquals(none, ShadowToast.getTextOfLatestToast());

        press(activity.menu1ButtonText);
        cell(1).performLongClick();
        press(MainActivity.text_hide_app);
        // Hiding cell 1 (Camera) leaves Calculator and Music in the grid.
        assertEquals(Arrays.asList("Calculator", "Music"), labels());

        // After a restart the app is still hidden, and a long press on # lists it.
        home.pause().stop().destroy();
        home = Launcher.startHome();
        activity = home.get();
        press(activity.menu1ButtonText);
        assertEquals(Arrays.asList("Calculator", "Music"), labels());
        press(activity.menu2ButtonText);
        activity.hashKeyText.performLongClick();
        Launcher.settle();
        // The long press on # fills the grid with just the hidden apps.
        assertEquals(Arrays.asList("Camera"), labels());
        press(activity.menu2ButtonText);

        // Options, "hidden apps", Delete (each cell shows its close mark), then a tap restores it.
        press(activity.menu1ButtonText);
        press(activity.menu1ButtonText);
        // Option's hidden-apps entry lists the hidden apps, and the left key then turns on delete
        // mode with a close mark on each cell.
        press(MainActivity.ll_hide_app);
        assertEquals(Arrays.asList("Camera"), labels());
        press(activity.menu1ButtonText);
        assertEquals(View.VISIBLE, MainActivity.recyclerApp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.appclose).getVisibility());
        // In delete mode, a tap removes the entry from the database.
        press(cell(0));
        assertEquals(0, MainActivity.db.getDataHideApp().size());
        press(activity.menu2ButtonText);
        press(activity.menu1ButtonText);
        // After going back and reopening, all three apps are listed again in label order.
        assertEquals(Arrays.asList("Calculator", "Camera", "Music"), labels());

        press(activity.menu1ButtonText);
        // The toast log is cleared first, so the earlier no_hidden toast cannot satisfy the check.
        ShadowToast.reset();
        press(MainActivity.ll_hide_app);
        assertEquals(none, ShadowToast.getTextOfLatestToast());
    }
}
