/*
 * Launches the app at a given position in mainModel.nonFilteredApps and draws the app-menu
 * preview: the selected app's label and icon, plus its neighbours on either side. Launching
 * follows one of three paths. An entry for the snake game package with no component uses that
 * package's launch intent, or its store page if it is not installed. An entry named more_app opens
 * a Play Store developer page. Every other entry goes through LauncherApps with its component and
 * user handle. Any listed failure falls back to the package's plain launch intent. The preview
 * takes each icon from IconCache, using packageName plus userHandle as the key, or from the
 * entry's drawable.
 */
package com.syrerio.nokialauncher.Action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.Support.IconCache;

public class Menu_List extends MainActivity {

    //Ham xu ly mo ung dung
    public static void OpentApp(int pos, Context context) {
        LauncherApps mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        try {
            // This matches the snake-game entry only when it has no component, which means it is a
            // placeholder and not an app found on the device.
            if (mainModel.nonFilteredApps.get(pos).get_packageName().equals("com.example.nokiasnake") &&
                    mainModel.nonFilteredApps.get(pos).get_componentName() == null) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.example.nokiasnake");

                // A null launch intent means the package is not installed, so the market details
                // page for it is opened instead.
                if (launchIntent == null) {
                    launchIntent = new Intent(Intent.ACTION_VIEW);
                    launchIntent.setData(Uri.parse("market://details?id=com.example.nokiasnake"));
                }
                // NEW_TASK is needed because the Context passed in may not be an Activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            } else if (mainModel.nonFilteredApps.get(pos).get_packageName().equals("more_app")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // The user handle is passed along so that apps in other user profiles start under
                // the right profile. The bounds and options are null.
                mLauncherApps.startMainActivity(
                        mainModel.nonFilteredApps.get(pos).get_componentName(), mainModel.nonFilteredApps.get(pos).get_userHandle(),
                        null, null);
            }
        } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
            // The fallback launches by package name, which covers cases such as a null component
            // causing a NullPointerException. If the package has no launch intent, nothing happens
            // and no error is shown.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(mainModel.nonFilteredApps.get(pos).get_packageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Shows the previous, current and next app icons around position (image_icon_app1,
     * image_icon_app, image_icon_app2). The first entry hides the previous slot, and the last
     * entry hides the next slot.
     */
    public static void shoMenuDefale(int position) {
        text_name_app.setText(mainModel.nonFilteredApps.get(position).get_label());
        //app co index la 0
        if (position == 0) {
            image_icon_app1.setVisibility(View.GONE);
            image_icon_app2.setVisibility(View.VISIBLE);
            //Neu tim thay icon trong cache thi lay tu cache
            if (IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position).get_packageName() + mainModel.nonFilteredApps.get(position).get_userHandle()) != null) {

                // Lay image icon tu cache
                image_icon_app.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position).get_packageName() + mainModel.nonFilteredApps.get(position).get_userHandle()));
                // At position 0 the next entry is read, so the list must hold at least two apps.
                // Whether the cache or the drawables are used is decided from the current app's
                // cache key alone, and the neighbours are read from that same source.
                image_icon_app2.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position + 1).get_packageName() + mainModel.nonFilteredApps.get(position + 1).get_userHandle()));
            } else {
                // Lay icon tu list
                image_icon_app.setImageDrawable(mainModel.nonFilteredApps.get(position).get_icon());
                image_icon_app2.setImageDrawable(mainModel.nonFilteredApps.get(position + 1).get_icon());
            }
            //app o giua danh sach
        }else if (position > 0 && ((position < mainModel.nonFilteredApps.size() - 1))) {
            image_icon_app1.setVisibility(View.VISIBLE);
            image_icon_app2.setVisibility(View.VISIBLE);
            //Neu tim thay icon trong cache thi lay tu cache
            if (IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position).get_packageName() + mainModel.nonFilteredApps.get(position).get_userHandle()) != null) {
                // Lay image icon tu cache
                image_icon_app.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position).get_packageName() + mainModel.nonFilteredApps.get(position).get_userHandle()));
                image_icon_app1.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position - 1).get_packageName() + mainModel.nonFilteredApps.get(position - 1).get_userHandle()));
                image_icon_app2.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position + 1).get_packageName() + mainModel.nonFilteredApps.get(position + 1).get_userHandle()));
            } else {
                // Lay icon tu list
                image_icon_app.setImageDrawable(mainModel.nonFilteredApps.get(position).get_icon());
                image_icon_app1.setImageDrawable(mainModel.nonFilteredApps.get(position - 1).get_icon());
                image_icon_app2.setImageDrawable(mainModel.nonFilteredApps.get(position + 1).get_icon());
            }
        } else {   // app la cuoi cung
            // This branch takes position == size - 1 (for example, 4 of 5), so only the previous
            // icon is shown. A list of a single app never reaches it, because position 0 takes the
            // first branch.
            image_icon_app1.setVisibility(View.VISIBLE);
            image_icon_app2.setVisibility(View.GONE);
            //Neu tim thay icon trong cache thi lay tu cache
            if (IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position).get_packageName() + mainModel.nonFilteredApps.get(position).get_userHandle()) != null) {
                // Lay image icon tu cache
                image_icon_app.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position).get_packageName() + mainModel.nonFilteredApps.get(position).get_userHandle()));
                image_icon_app1.setImageBitmap(IconCache.getBitmapFromMemCache(mainModel.nonFilteredApps.get(position - 1).get_packageName() + mainModel.nonFilteredApps.get(position - 1).get_userHandle()));
            } else {
                // Lay icon tu list
                image_icon_app.setImageDrawable(mainModel.nonFilteredApps.get(position).get_icon());
                image_icon_app1.setImageDrawable(mainModel.nonFilteredApps.get(position - 1).get_icon());
            }
        }
    }
}
