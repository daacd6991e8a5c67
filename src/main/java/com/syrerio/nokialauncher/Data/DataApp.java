/*
 * Keeps the launcher's visible and hidden app lists and its nine quick-number slots in step with
 * the installed apps and the database, and launches apps. GetAllApp scans every user profile on a
 * worker thread. On the UI thread it then rebuilds the lists through AddAppToArr and checkHideApp,
 * reloads the quick slots, sorts, and labels the slots. A slot is picked with setNumberQuick and
 * filled with showNumberQuick. It is opened through checkQuickApp, then oppentQuickApp, then
 * opentApp, and cleared with deleteQuickApp. All shared state lives in MainActivity's static
 * model, views and database.
 */
package com.syrerio.nokialauncher.Data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.widget.Toast;

import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.Constructor.item_quickapp;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataApp {

    /**
     * Returns at once, so code that reads the lists right after this call still sees the old
     * contents until the posted block has run.
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void GetAllApp(Activity activity) {
        // Scanning runs on a worker thread. The lists that the menu adapter reads are refilled in
        // place on the UI thread, with the slot labels and the adapter refresh.
        final Thread thread = new Thread(() -> {
            final LauncherApps launcher = (LauncherApps) activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            final UserManager userManager = (UserManager) activity.getSystemService(Context.USER_SERVICE);
            // The profiles include the calling user as well as any managed profiles, so an app
            // installed in both yields two entries that differ only in their user handle.
            final List<UserHandle> lUserHandle = userManager.getUserProfiles();
            final List<itemApp> scanned = new ArrayList<>();

            for (UserHandle profile : lUserHandle) {
                // A null package asks for the launcher activities of every package in this
                // profile.
                final List<LauncherActivityInfo> activityList = launcher.getActivityList(null, profile);
                for (int i = 0; i < activityList.size(); i++) {
                    final ApplicationInfo applicationInfo = activityList.get(i).getApplicationInfo();
                    // Below Android N the component stays null. opentApp then launches by package
                    // name, and oppentQuickApp matches these entries by label only.
                    final ComponentName cn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? activityList.get(i).getComponentName() : null;
                    // apps of other profiles get the profile badge on their icon
                    final Drawable icon = lUserHandle.size() > 1
                            ? MainActivity.pm.getUserBadgedIcon(applicationInfo.loadIcon(MainActivity.pm), profile)
                            : applicationInfo.loadIcon(MainActivity.pm);
                    // Only the component, profile, icon, label and package name come from the
                    // scan. All other arguments are constants.
                    final itemApp app = new itemApp(cn, profile, icon, applicationInfo.loadLabel(MainActivity.pm), "", "", "", "", applicationInfo.packageName, 0, null, "","","","",false,false,false);
                    scanned.add(app);
                }
            }
            // The quick-slot rows are read from the database on the worker thread, so the UI
            // thread only has to copy the finished list.
            final List<item_quickapp> quickApps = MainActivity.db.getDataQuickNumber();
            activity.runOnUiThread(() -> {
                // Both lists are emptied before they are refilled so a rescan does not add every
                // app a second time.
                MainActivity.mainModel.nonFilteredApps.clear();
                MainActivity.mainModel.FilteredApps.clear();
                for (itemApp app : scanned)
                    AddAppToArr(app);
                MainActivity.mainModel.arr_quickapp.clear();
                MainActivity.mainModel.arr_quickapp.addAll(quickApps);
                // Only the visible list is sorted, so the hidden list keeps the scan order.
                DataApp.sortApp(MainActivity.mainModel.nonFilteredApps);
                // Only slots that have a stored row get new text. A slot without a row keeps
                // whatever its views already show.
                for (int j = 0; j < MainActivity.mainModel.arr_quickapp.size(); j++)
                    DataApp.showQuickNumber(MainActivity.mainModel.arr_quickapp.get(j));
                MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
            });
        });
        thread.start();
    }

    /**
     * A null user handle is turned into an empty string before the lookup. An app is hidden only
     * when both its label and its user-handle string match a stored row. For example, hiding an
     * app in the personal profile leaves its work-profile copy visible, because the handle strings
     * differ.
     */
    public static void AddAppToArr(itemApp itemApp){
        final String checkuserHandle = itemApp.get_userHandle() != null ? itemApp.get_userHandle().toString() : "";
        if (!checkHideApp(itemApp.get_label().toString(),checkuserHandle)) {
            MainActivity.mainModel.nonFilteredApps.add(itemApp);
        } else MainActivity.mainModel.FilteredApps.add(itemApp);
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void GetInforAppChPlay(Context context, String APIKEY) {
        new Thread(() -> new Handler(context.getMainLooper()).post(() -> MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged())).start();
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void RemoveApp(String packageName){
        new Thread(() -> {
            // The removal and the adapter refresh are posted to the main looper, because the
            // adapter reads the list there.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The loop runs backwards so that removing index i does not shift entries it has
                // not visited yet. Every entry with the package name is removed, which covers one
                // copy per profile.
                for (int i = MainActivity.mainModel.nonFilteredApps.size() - 1; i >= 0; i--) {
                    if (MainActivity.mainModel.nonFilteredApps.get(i).get_packageName().equals(packageName))
                        MainActivity.mainModel.nonFilteredApps.remove(i);
                }
                MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
            });
        }).start();
    }

    /**
     * Numbers 1 to 9 select a pair of views, and the slot's text and button both get the stored
     * label. Any other number leaves the screen unchanged.
     */
    public static void showQuickNumber(item_quickapp item) {
        switch (item.getNumber()) {
            case 1:
                MainActivity.text_number1.setText(item.get_Label());
                MainActivity.btn1_quick.setText(item.get_Label());
                break;
            case 2:
                MainActivity.text_number2.setText(item.get_Label());
                MainActivity.btn2_quick.setText(item.get_Label());
                break;
            case 3:
                MainActivity.text_number3.setText(item.get_Label());
                MainActivity.btn3_quick.setText(item.get_Label());
                break;
            case 4:
                MainActivity.text_number4.setText(item.get_Label());
                MainActivity.btn4_quick.setText(item.get_Label());
                break;
            case 5:
                MainActivity.text_number5.setText(item.get_Label());
                MainActivity.btn5_quick.setText(item.get_Label());
                break;
            case 6:
                MainActivity.text_number6.setText(item.get_Label());
                MainActivity.btn6_quick.setText(item.get_Label());
                break;
            case 7:
                MainActivity.text_number7.setText(item.get_Label());
                MainActivity.btn7_quick.setText(item.get_Label());
                break;
            case 8:
                MainActivity.text_number8.setText(item.get_Label());
                MainActivity.btn8_quick.setText(item.get_Label());
                break;
            case 9:
                MainActivity.text_number9.setText(item.get_Label());
                MainActivity.btn9_quick.setText(item.get_Label());
                break;
        }
    }

    /**
     * When a component is given, the packageName argument is not read. The launch goes through
     * LauncherApps in the given profile, and any of the four caught exceptions ends the call with
     * no visible result.
     */
    public static void opentApp(Context context, String packageName, ComponentName componentName, UserHandle userHandle) {
        if (componentName != null) {
            final LauncherApps launchapp = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            try {
                launchapp.startMainActivity(componentName, userHandle, null, null);
            } catch (ActivityNotFoundException anfe) {
            } catch (NullPointerException npe) {
            } catch (IllegalStateException ise) {
            } catch (SecurityException se) {
            }
        } else {
            // For this package the launch intent is used when it is installed. Otherwise a store
            // page is opened with a market URI.
            if (packageName.equals("com.example.nokiasnake")) {
                Intent startapp = context.getPackageManager().getLaunchIntentForPackage("com.example.nokiasnake");
                if (startapp == null) {
                    startapp = new Intent(Intent.ACTION_VIEW);
                    startapp.setData(Uri.parse("market://details?id=com.example.nokiasnake"));
                }
                startapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(startapp);
            } else {
                // "more_app" is a package name used only as a marker here. It opens a web page
                // instead of launching an app.
                if (packageName.equals("more_app")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // If the package has no launch intent, for example because it was just
                    // uninstalled, nothing happens.
                    Intent startapp = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (startapp != null) {
                        startapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(startapp);
                    }
                }
            }
        }
    }

    /**
     * Matching is decided per list entry. If the entry has a component and a user handle, and both
     * stored strings are non-empty, it must match on both strings. Otherwise the entry is compared
     * by label. Stored records with empty component and handle strings therefore always match by
     * label.
     */
    public static void oppentQuickApp(Context context, String label, String ComonentName, String userHandle) {
        // Each branch breaks after its first match, so the first matching entry in sorted list
        // order is the one opened.
        for (int i = 0; i < MainActivity.mainModel.nonFilteredApps.size(); i++) {
            if (MainActivity.mainModel.nonFilteredApps.get(i).get_componentName() != null && MainActivity.mainModel.nonFilteredApps.get(i).get_userHandle() != null && !ComonentName.isEmpty() && !userHandle.isEmpty()) {
                if (MainActivity.mainModel.nonFilteredApps.get(i).get_componentName().toString().equals(ComonentName) && MainActivity.mainModel.nonFilteredApps.get(i).get_userHandle().toString().equals(userHandle)) {
                    opentApp(context, MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_packageName(), MainActivity.mainModel.nonFilteredApps.get(i).get_componentName(), MainActivity.mainModel.nonFilteredApps.get(i).get_userHandle());
                    break;
                }
            } else {
                // A label match alone decides the launch. If two profiles hold apps with the same
                // label, the one sorted first wins.
                if (MainActivity.mainModel.nonFilteredApps.get(i).get_label().equals(label)) {
                    if (MainActivity.mainModel.nonFilteredApps.get(i).get_packageName().equals("com.example.nokiasnake")) {
                        Intent startapp = context.getPackageManager().getLaunchIntentForPackage("com.example.nokiasnake");
                        if (startapp == null) {
                            startapp = new Intent(Intent.ACTION_VIEW);
                            startapp.setData(Uri.parse("market://details?id=com.example.nokiasnake"));
                        }
                        startapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(startapp);
                        break;
                    } else {
                        if (MainActivity.mainModel.nonFilteredApps.get(i).get_packageName().equals("more_app")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        } else {
                            // The break runs even when the launch intent is null, so a match whose
                            // launch fails does not lead to later entries being tried.
                            Intent startapp = context.getPackageManager().getLaunchIntentForPackage(MainActivity.mainModel.nonFilteredApps.get(i).get_packageName());
                            if (startapp != null) {
                                startapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(startapp);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The in-memory entry and the database row are removed first. The slot's text is then reset to
     * "Number N" and its button is emptied. Numbers outside 1 to 9 are only removed from the list
     * and the database.
     */
    @SuppressLint("SetTextI18n")
    public static void deleteQuickApp(int Number) {
        deleteArrQuickApp(Number);
        switch (Number) {
            case 1:
                MainActivity.text_number1.setText("Number " + Number);
                MainActivity.btn1_quick.setText("");
                break;
            case 2:
                MainActivity.text_number2.setText("Number " + Number);
                MainActivity.btn2_quick.setText("");
                break;
            case 3:
                MainActivity.text_number3.setText("Number " + Number);
                MainActivity.btn3_quick.setText("");
                break;
            case 4:
                MainActivity.text_number4.setText("Number " + Number);
                MainActivity.btn4_quick.setText("");
                break;
            case 5:
                MainActivity.text_number5.setText("Number " + Number);
                MainActivity.btn5_quick.setText("");
                break;
            case 6:
                MainActivity.text_number6.setText("Number " + Number);
                MainActivity.btn6_quick.setText("");
                break;
            case 7:
                MainActivity.text_number7.setText("Number " + Number);
                MainActivity.btn7_quick.setText("");
                break;
            case 8:
                MainActivity.text_number8.setText("Number " + Number);
                MainActivity.btn8_quick.setText("");
                break;
            case 9:
                MainActivity.text_number9.setText("Number " + Number);
                MainActivity.btn9_quick.setText("");
                break;
        }
    }

    /**
     * Only the first in-memory entry with this number is removed. The database delete runs even
     * when no entry matched.
     */
    public static void deleteArrQuickApp(int Number) {
        for (int i = 0; i < MainActivity.mainModel.arr_quickapp.size(); i++) {
            if (MainActivity.mainModel.arr_quickapp.get(i).getNumber() == Number) {
                MainActivity.mainModel.arr_quickapp.remove(i);
                break;
            }
        }
        MainActivity.db.delQuickNumber(Number);
    }

    /**
     * Returns true only when the package's first signature equals the first signature of the
     * "android" platform package. A package that is not installed makes getPackageInfo throw,
     * which gives false.
     */
    public static boolean checkSystemt(Context context, String packageName){
        boolean isSystemPackage = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo target = null;
            target = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            PackageInfo sys = pm.getPackageInfo("android", PackageManager.GET_SIGNATURES);
            if (target != null && target.signatures != null) {
                isSystemPackage = sys.signatures[0].equals(target.signatures[0]);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return isSystemPackage;
    }

    /**
     * Sorts in place by label text, ignoring case. For example, "camera", "Browser", "alarm"
     * become "alarm", "Browser", "camera". Both branches give the same order, because List.sort
     * only exists from Android N onward.
     */
    public static void sortApp(List<itemApp> arrtemp){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            arrtemp.sort((app1, app2) -> app1.get_label().toString().compareToIgnoreCase(app2.get_label().toString()));
        else Collections.sort(arrtemp, (app1, app2) -> app1.get_label().toString().compareToIgnoreCase(app2.get_label().toString()));
    }

    /**
     * An empty slot list shows a toast. Otherwise the first entry with this number is opened. If
     * the list has entries but none with this number, nothing happens at all.
     */
    public static void checkQuickApp(Context context,int NumberQuick){
        if(MainActivity.mainModel.arr_quickapp.size() != 0)
            for (int i = 0; i < MainActivity.mainModel.arr_quickapp.size(); i++) {
                if (MainActivity.mainModel.arr_quickapp.get(i).getNumber() == NumberQuick) {
                    oppentQuickApp(context,MainActivity.mainModel.arr_quickapp.get(i).get_Label(),MainActivity.mainModel.arr_quickapp.get(i).get_componentName(),MainActivity.mainModel.arr_quickapp.get(i).get_userHandle());
                    break;
                }
            }
        else Toast.makeText(context, context.getString(R.string.textpopupquicksetting), Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the tapped slot view to its number 1 to 9. An unknown view id leaves the previous
     * NumberQuick in place. The options layout is then hidden and the app list shown with
     * checkQuickNumber set.
     */
    @SuppressLint("NonConstantResourceId")
    public static void setNumberQuick(View view){
        switch (view.getId()) {
            case R.id.text_number1:
                MainActivity.mainModel.NumberQuick = 1;
                break;
            case R.id.text_number2:
                MainActivity.mainModel.NumberQuick = 2;
                break;
            case R.id.text_number3:
                MainActivity.mainModel.NumberQuick = 3;
                break;
            case R.id.text_number4:
                MainActivity.mainModel.NumberQuick = 4;
                break;
            case R.id.text_number5:
                MainActivity.mainModel.NumberQuick = 5;
                break;
            case R.id.text_number6:
                MainActivity.mainModel.NumberQuick = 6;
                break;
            case R.id.text_number7:
                MainActivity.mainModel.NumberQuick = 7;
                break;
            case R.id.text_number8:
                MainActivity.mainModel.NumberQuick = 8;
                break;
            case R.id.text_number9:
                MainActivity.mainModel.NumberQuick = 9;
                break;
        }
        MainActivity.mainModel.checkQuickNumber = true;
        MainActivity.layout_opption.setVisibility(View.GONE);
        MainActivity.recyclerApp.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the given text into the slot chosen earlier by setNumberQuick, into both the slot
     * text and its button. It does not touch arr_quickapp or the database.
     */
    @SuppressLint("NonConstantResourceId")
    public static void showNumberQuick(String packageName) {
        switch (MainActivity.mainModel.NumberQuick) {
            case 1:
                MainActivity.text_number1.setText(packageName);
                MainActivity.btn1_quick.setText(packageName);
                break;
            case 2:
                MainActivity.text_number2.setText(packageName);
                MainActivity.btn2_quick.setText(packageName);
                break;
            case 3:
                MainActivity.text_number3.setText(packageName);
                MainActivity.btn3_quick.setText(packageName);
                break;
            case 4:
                MainActivity.text_number4.setText(packageName);
                MainActivity.btn4_quick.setText(packageName);
                break;
            case 5:
                MainActivity.text_number5.setText(packageName);
                MainActivity.btn5_quick.setText(packageName);
                break;
            case 6:
                MainActivity.text_number6.setText(packageName);
                MainActivity.btn6_quick.setText(packageName);
                break;
            case 7:
                MainActivity.text_number7.setText(packageName);
                MainActivity.btn7_quick.setText(packageName);
                break;
            case 8:
                MainActivity.text_number8.setText(packageName);
                MainActivity.btn8_quick.setText(packageName);
                break;
            case 9:
                MainActivity.text_number9.setText(packageName);
                MainActivity.btn9_quick.setText(packageName);
                break;
        }
        MainActivity.mainModel.checkQuickNumber = true;
        MainActivity.layout_opption.setVisibility(View.GONE);
        MainActivity.recyclerApp.setVisibility(View.VISIBLE);
    }

    /**
     * Only asks the system to uninstall, using a "package:" URI, and returns before the user
     * decides. The app list is not changed here, since removing entries is RemoveApp's job.
     */
    public static void unApp(Context context, String packageName){
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + packageName));
        context.startActivity(intent);
        MainActivity.layout_popup.setVisibility(View.GONE);
        MainActivity.menu_1.setText(context.getResources().getString(R.string.text_Option));
    }

    /**
     * Scans the stored hidden-app rows in a linear search and stops at the first row whose label
     * and user-handle string both equal the arguments. An empty table gives false.
     */
    public static boolean checkHideApp(String label,String userHandle) {
        boolean checkfilter = false;
        for (int j = 0; j < MainActivity.db.getDataHideApp().size(); j++) {
            if(MainActivity.db.getDataHideApp().get(j).get_Label().equals(label)&&MainActivity.db.getDataHideApp().get(j).get_userHandle().equals(userHandle)){
                checkfilter = true;
                break;
            }
        }
        return checkfilter;
    }
}
