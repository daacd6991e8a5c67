/*
 * Test helpers shared by the Robolectric tests. context() gives the test application; addApp
 * registers a fake launchable app in both the LauncherApps and PackageManager shadows; startHome
 * marks the intro as seen and grants listener access before start builds MainActivity with a HOME
 * intent through setup and then calls settle. Apps must be added before start if the activity's
 * app scan is meant to list them. StartingLauncherApps is a shadow that records the components it
 * is asked to launch.
 */
package com.syrerio.nokialauncher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** Test helper: lists apps in Robolectric's LauncherApps and starts MainActivity as the home launcher does. */
public final class Launcher {
    private Launcher() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lists one launchable activity, packageName/.Main labelled label, in LauncherApps and PackageManager. */
    public static void addApp(String packageName, String label) throws Exception {
        // One ApplicationInfo carries both the label and the package name. It is shared by the
        // activity entry and the package entry below.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.name = packageName;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        // The component name is always packageName + ".Main", which is why tests expect, for
        // example, org.example.music/org.example.music.Main.
        activity.name = packageName + ".Main";
        activity.applicationInfo = app;
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        // LauncherActivityInfo is created through its declared (Context,
        // LauncherActivityInfoInternal) constructor, opened by reflection. On a platform without
        // that constructor, getDeclaredConstructor throws NoSuchMethodException.
        Constructor<LauncherActivityInfo> hidden = LauncherActivityInfo.class.getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
        hidden.setAccessible(true);
        // The internal info marks the app as not loading, with progress 1f and 0L, for the calling
        // process's user.
        LauncherActivityInfo info = hidden.newInstance(context(),
                new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle()));
        // The LauncherApps entry makes the app appear in launcher activity queries.
        shadowOf((LauncherApps) context().getSystemService(Context.LAUNCHER_APPS_SERVICE)).addActivity(Process.myUserHandle(), info);
        // The package is also installed so that getPackageInfo finds it. StartingLauncherApps
        // relies on that lookup to tell installed apps from removed ones.
        shadowOf(context().getPackageManager()).installPackage(packageInfo(app));
    }

    private static android.content.pm.PackageInfo packageInfo(ApplicationInfo app) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        return info;
    }

    /** Starts MainActivity with the HOME intent, with the intro already seen and listener access given. */
    public static ActivityController<MainActivity> startHome() {
        // commit() writes synchronously, so the "showFist" flag in the preferences file named
        // after app_name is in place before MainActivity reads it.
        context().getSharedPreferences(context().getString(R.string.app_name), Context.MODE_PRIVATE).edit().putBoolean("showFist", true).commit();
        // The setting value has the form package/class. Listing this app's NotifycationReceive
        // component here is what these tests treat as listener access; NotificationsTest calls
        // start() without it and expects the permission notice.
        Settings.Secure.putString(context().getContentResolver(), "enabled_notification_listeners",
                context().getPackageName() + "/" + com.syrerio.nokialauncher.Service.NotifycationReceive.class.getName());
        return start();
    }

    /** Starts MainActivity as it is, and waits for its start threads and the app scan. */
    public static ActivityController<MainActivity> start() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible before settle runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        settle();
        return controller;
    }

    /** Lets worker threads finish and runs what they posted to the main looper. */
    public static void settle() {
        // Twenty rounds of a 25 ms sleep, about half a second in all. Each round runs whatever
        // worker threads have posted to the main looper by then. Work that outlasts the loop is
        // not seen by the assertions that follow.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on, so an interrupted test
                // still idles the looper all 20 times.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Draws the view into target/name. */
    public static void snap(View view, String name) throws Exception {
        // The view must already be laid out. With zero width or height, Bitmap.createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file is written relative to the working directory, so a "target" directory must
        // exist there.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * LauncherApps that records the components startMainActivity starts (Robolectric's own does nothing), and, as the
     * system's does, throws ActivityNotFoundException for an app that is no longer installed. Use with
     * {@code @Config(shadows = Launcher.StartingLauncherApps.class)}; clear {@link #started} in the test's setup.
     */
    @Implements(LauncherApps.class)
    public static class StartingLauncherApps extends ShadowLauncherApps {
        /**
         * The list is static and survives Robolectric's per-test reset, so it collects launches
         * across tests until a test clears it.
         */
        public static final List<android.content.ComponentName> started = new ArrayList<>();

        @Implementation
        protected void startMainActivity(android.content.ComponentName component, android.os.UserHandle user,
                android.graphics.Rect sourceBounds, android.os.Bundle opts) {
            try {
                // Used only as an existence check for the package; the result is discarded.
                // Packages installed through addApp pass, others end in ActivityNotFoundException.
                context().getPackageManager().getPackageInfo(component.getPackageName(), 0);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                throw new android.content.ActivityNotFoundException();
            }
            started.add(component);
        }
    }
}
