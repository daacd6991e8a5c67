/*
 * Checks the home screen's shortcut actions by clicking them and reading, through next, the
 * intents the activity starts. Apps, a camera and a preferred home are added through Robolectric's
 * package-manager and camera shadows, either before the home starts or between clicks. Static
 * fields of MainActivity and MainModel are reset before and after each test, because they outlive
 * the per-test application. The last two tests count resumes against
 * MainModel.numberCheckShowDialg to find when the default-home prompt appears.
 */
package com.syrerio.nokialauncher;

import static com.syrerio.nokialauncher.MainActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

/** Shortcuts, torch, speak the time, default-home prompt. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {
    /**
     * Taken when the test instance is built; JUnit builds one instance per test method.
     */
    private final Context context = Launcher.context();

    @Before
    public void resetStatics() {
        // Plain statics outlive Robolectric's reset: a screen, ad or prompt count of an earlier test would leak in.
        checkScreen = true;
        adInProgress = false;
        homeVisible = true;
        // Both prompt tests rely on this value. With 10, the start's own resume plus nine more
        // make the tenth, and that is when the prompt shows.
        MainModel.numberCheckShowDialg = 10;
    }

    @After
    public void restorePromptCount() {
        MainModel.numberCheckShowDialg = 10; // the prompt tests leave it spent for later classes
    }

    /**
     * Returns and consumes the next started intent, or null if none is left. Each call moves
     * forward, so the asserts must follow the clicks in order.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lists packageName/.Main as a MAIN activity of the given category. */
    private ComponentName addActivity(String packageName, String category) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        // CATEGORY_DEFAULT is needed because implicit activity intents only resolve to filters
        // that carry it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity has to be listed before a filter can be attached to it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
        return component;
    }

    /** Clock, date and the four arrows on the home screen open their screens. */
    @Test
    public void homeShortcutsOpenTheirScreens() {
        MainActivity activity = Launcher.startHome().get();
        // No default SMS app is set yet. The package is added and named in the secure setting only
        // after this first click.
        activity.rightButtonImage.performClick(); // no default SMS app: nothing opens
        assertNull(next(activity));
        ComponentName sms = addActivity("org.example.sms", Intent.CATEGORY_LAUNCHER);
        Settings.Secure.putString(context.getContentResolver(), "sms_default_application", sms.getPackageName());
        text_clock.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, next(activity).getAction());
        // Taken just before the click. The calendar Uri ends with a millisecond time that must lie
        // within 5000 ms of it.
        long now = System.currentTimeMillis();
        text_date.performClick();
        Intent calendar = next(activity);
        String prefix = CalendarContract.CONTENT_URI + "/time/";
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        assertTrue(calendar.getDataString().startsWith(prefix));
        assertTrue(Math.abs(Long.parseLong(calendar.getDataString().substring(prefix.length())) - now) < 5000);
        activity.leftButtonImage.performClick();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, next(activity).getData());
        activity.rightButtonImage.performClick();
        assertEquals(sms, next(activity).getComponent());
        activity.downButtonImage.performClick();
        assertEquals(Settings.ACTION_SETTINGS, next(activity).getAction());
        activity.upButtonImage.performClick();
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", next(activity).getAction());
    }

    /** The Option entries lock screen, more apps and change launcher open after the interstitial. */
    @Test
    public void optionShortcutsOpenAfterTheAd() {
        MainActivity activity = Launcher.startHome().get();
        activity.menu1ButtonText.performClick(); // Menu
        activity.menu1ButtonText.performClick(); // Options
        assertEquals(View.VISIBLE, layout_opption.getVisibility());
        lockScreenText.performClick();
        // The interstitial comes before the action, so nothing is started until the settle.
        assertNull(next(activity)); // the ad shows first
        Launcher.settle();
        // While the lock screen app is not installed, its entry opens a market details link for
        // that package. Once addActivity lists it below, the same entry launches the app's
        // component.
        assertEquals("market://details?id=com.sampledev.nokialockscreenpro", next(activity).getDataString());
        moreAppText.performClick();
        Launcher.settle();
        // Only the link's prefix is checked.
        assertTrue(next(activity).getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        ll_chang_launcher.performClick();
        Launcher.settle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, next(activity).getAction());
        ComponentName lock = addActivity("com.sampledev.nokialockscreenpro", Intent.CATEGORY_LAUNCHER);
        lockScreenText.performClick();
        Launcher.settle();
        assertEquals(lock, next(activity).getComponent());
    }

    private void addCamera(boolean flash) {
        // The flash feature flag and FLASH_INFO_AVAILABLE are set to the same value, so the
        // package manager and the camera manager agree. Camera "0" is the one the torch test
        // reads.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    }

    /** A long press on 0 turns the torch on and off, with its icon. */
    @Test
    public void longPressOnZeroTogglesTheTorch() {
        addCamera(true);
        MainActivity activity = Launcher.startHome().get();
        CameraManager camera = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // Each long press flips the torch on camera 0, and the flash icon follows it.
        activity.key0Text.performLongClick();
        assertTrue(shadowOf(camera).getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.flashImage.getVisibility());
        activity.key0Text.performLongClick();
        assertFalse(shadowOf(camera).getTorchMode("0"));
        assertEquals(View.GONE, activity.flashImage.getVisibility());
    }

    /** Without a camera, or with a camera but no flash, a toast says so. */
    @Test
    public void torchWithoutCameraOrFlashShowsAToast() {
        MainActivity activity = Launcher.startHome().get();
        // No camera has been added yet, so the first message is shown. A camera without flash then
        // gives the second message.
        activity.key0Text.performLongClick();
        assertEquals("This device has no camera", ShadowToast.getTextOfLatestToast());
        addCamera(false);
        activity.key0Text.performLongClick();
        assertEquals("This device has no flash", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.flashImage.getVisibility());
    }

    /** A long press on * speaks the clock's text. */
    @Test
    public void longPressOnStarSpeaksTheTime() {
        Launcher.startHome().get().starKeyText.performLongClick();
        // mTTs is static on MainActivity. Its shadow keeps the last spoken text, which must match
        // the clock label at that moment.
        assertEquals(text_clock.getText().toString(), shadowOf(mTTs).getLastSpokenText());
    }

    /** Makes another app's HOME activity the default home. */
    private void anotherDefaultHome() {
        // The other app is listed as a HOME activity and made preferred over both itself and
        // MainActivity, so this app is not the default home.
        ComponentName other = addActivity("org.example.home", Intent.CATEGORY_HOME);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        context.getPackageManager().addPreferredActivity(home, IntentFilter.MATCH_CATEGORY_EMPTY,
                new ComponentName[]{other, new ComponentName(context, MainActivity.class)}, other);
    }

    /** Resumes the activity that many times, with no prompt before the last, and returns the latest prompt. */
    private static AlertDialog resume(ActivityController<MainActivity> controller, int times) {
        // Before each pause and resume, no prompt may have appeared yet. Settling after the last
        // one lets a prompt shown then be seen.
        for (int i = 0; i < times; i++) {
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            controller.pause().resume();
        }
        Launcher.settle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** While another app is the home app, the tenth resume asks; OK opens the home settings. */
    @Test
    public void defaultHomePromptOpensHomeSettings() {
        anotherDefaultHome();
        ActivityController<MainActivity> controller = Launcher.startHome();
        AlertDialog dialog = resume(controller, 9);
        assertEquals(context.getString(R.string.title_home), shadowOf(dialog).getTitle().toString());
        // OK dismisses the dialog and starts the home settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launcher.settle();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_HOME_SETTINGS, next(controller.get()).getAction());
    }

    /** This app as the home app is never asked; No postpones the prompt by six resumes. */
    @Test
    public void defaultHomePromptPostponedOrNotNeeded() {
        ActivityController<MainActivity> controller = Launcher.startHome();
        // While this app is the default home, twelve resumes bring no prompt, even though that
        // passes the count of 10.
        assertNull(resume(controller, 12));
        anotherDefaultHome();
        // Right after another home becomes the default, a single resume already brings the prompt.
        AlertDialog dialog = resume(controller, 1);
        // No closes the prompt and starts nothing. The shadow's dialog record is cleared so that
        // resume can tell whether the prompt comes back before the sixth resume.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Launcher.settle();
        assertFalse(dialog.isShowing());
        ShadowAlertDialog.reset();
        assertTrue(resume(controller, 6).isShowing());
        assertNull(next(controller.get()));
    }
}
