/*
 * Moves apps between the menu's visible list (nonFilteredApps) and its hidden list (FilteredApps)
 * in MainActivity.mainModel, and mirrors each move in MainActivity.db so the choice survives a
 * rescan. hideApp is fed by the popup that AppLongClickListener opens. setHideApp swaps the menu
 * grid over to the hidden list, and delHideApp restores one entry from that grid. Every change
 * ends with notifyDataSetChanged on whichever adapter is currently set, so the grid redraws from
 * the list it was built on.
 */
package com.syrerio.nokialauncher.Ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.syrerio.nokialauncher.Adapter.RecyclerAppAdapter;
import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.Constructor.item_hideapp;
import com.syrerio.nokialauncher.Data.DataApp;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

import util.LocalizedTextSetter;

/**
 * Hides and restores menu apps. A stored entry is keyed by label plus user-handle string, the pair
 * DataApp.checkHideApp matches on, so its items go to FilteredApps on every scan. A null user
 * handle counts as "", as in DataApp.AddAppToArr.
 */
public class HideApp {

    /**
     * Stores the app from the popup, moves every menu item of that label and profile into
     * FilteredApps, and closes the popup.
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void hideApp(Context context, String label, String componentName, String userHandle) {
        // The stored key is label plus handle string: with a null handle passed as "", label
        // "Camera" gives the key "Camera". delHideApp deletes by this same key.
        MainActivity.db.addHideApp(new item_hideapp(label + userHandle, label, componentName, userHandle));
        // Walking backwards means remove(i) shifts only items already checked, so no match is
        // skipped. Every copy with that label and profile is hidden, not just the one pressed.
        for (int i = MainActivity.mainModel.nonFilteredApps.size() - 1; i >= 0; i--) {
            itemApp app = MainActivity.mainModel.nonFilteredApps.get(i);
            String appUserHandle = app.get_userHandle() != null ? app.get_userHandle().toString() : "";
            if (app.get_label().toString().equals(label) && appUserHandle.equals(userHandle)) {
                MainActivity.mainModel.nonFilteredApps.remove(i);
                MainActivity.mainModel.FilteredApps.add(app);
            }
        }
        MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
        MainActivity.layout_popup.setVisibility(View.GONE);
        // Restores the Option label that AppLongClickListener blanked while the popup was open.
        MainActivity.menu_1.setText(context.getResources().getString(R.string.text_Option));
    }

    /**
     * Shows the hidden apps in the menu grid with Delete on menu_1: Delete puts the grid in delete
     * mode and a tap then restores the app (delHideApp). Exit rebuilds the menu's adapter because
     * checkHideApp is set.
     */
    public static void setHideApp(View root) {
        MainActivity.mainModel.checkHideApp = true;
        MainActivity.layout_opption.setVisibility(View.GONE);
        MainActivity.recyclerApp.setVisibility(View.VISIBLE);
        // The adapter is replaced, not refilled, so the grid is backed by FilteredApps itself and
        // removals made by delHideApp show in it directly.
        MainActivity.mainModel.recyclerAppAdapter = new RecyclerAppAdapter(root.getContext(), MainActivity.mainModel.FilteredApps);
        MainActivity.recyclerApp.setAdapter(MainActivity.mainModel.recyclerAppAdapter);
        LocalizedTextSetter.setText(root.getContext(), R.string.text_Delete, MainActivity.menu_1);
    }

    /**
     * Puts FilteredApps[position] back into the menu, in label order, and deletes its stored entry.
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void delHideApp(int position) {
        // position is the grid index. It equals the FilteredApps index because the adapter set by
        // setHideApp is built on that list.
        itemApp app = MainActivity.mainModel.FilteredApps.remove(position);
        String userHandle = app.get_userHandle() != null ? app.get_userHandle().toString() : "";
        // Rebuilds the same key hideApp stored, using "" for a null handle.
        MainActivity.db.delHideApp(app.get_label().toString() + userHandle);
        MainActivity.mainModel.nonFilteredApps.add(app);
        // The app is appended and then sorted, so it lands in label order rather than last.
        DataApp.sortApp(MainActivity.mainModel.nonFilteredApps);
        MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
    }
}
