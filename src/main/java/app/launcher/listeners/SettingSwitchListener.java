/*
 * Applies one launcher setting when a switch or checkbox changes, with the mode fixed at
 * construction choosing which setting. Modes 0 and 1 choose list or grid home layout, 2 and 3 show
 * or hide app labels, 4 and 5 choose colour or black icons, and every other mode sets vibration.
 * Each paired mode checks one box of its pair and unchecks the other, so the two stay mutually
 * exclusive. It also updates the matching model flag and stores the choice.
 */
package app.launcher.listeners;

import android.widget.CompoundButton;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public SettingSwitchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            // Checking the mode 0 box selects list layout and unchecking it selects grid. The
            // layout choice is stored in the database as the text true or false.
            case 0: {
                if (isChecked) {
                    MainActivity.checkbox_list.setChecked(true);
                    MainActivity.checkbox_grid.setChecked(false);
                    MainActivity.mainModel.checkList = true;
                    MainActivity.db.addSettingHome("true");
                } else {
                    MainActivity.checkbox_list.setChecked(false);
                    MainActivity.checkbox_grid.setChecked(true);
                    MainActivity.mainModel.checkList = false;
                    MainActivity.db.addSettingHome("false");
                }
                break;
            }
            // Mirror of mode 0 for the grid box: checking it selects grid and stores false, and
            // unchecking it selects list and stores true.
            case 1: {
                if (isChecked) {
                    MainActivity.checkbox_list.setChecked(false);
                    MainActivity.checkbox_grid.setChecked(true);
                    MainActivity.mainModel.checkList = false;
                    MainActivity.db.addSettingHome("false");
                } else {
                    MainActivity.checkbox_list.setChecked(true);
                    MainActivity.checkbox_grid.setChecked(false);
                    MainActivity.mainModel.checkList = true;
                    MainActivity.db.addSettingHome("true");
                }
                break;
            }
            case 2: {
                if (isChecked) {
                    MainActivity.checkbox_hide_lable.setChecked(false);
                    MainActivity.checkbox_show_lable.setChecked(true);
                    MainModel.checkShowLable = true;
                    MainActivity.prefsStore.setShowLableApp(true);
                } else {
                    MainActivity.checkbox_show_lable.setChecked(false);
                    MainActivity.checkbox_hide_lable.setChecked(true);
                    MainModel.checkShowLable = false;
                    MainActivity.prefsStore.setShowLableApp(false);
                }
                // The app adapter is told its data changed, so its rows redraw with or without
                // labels.
                MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                if (isChecked) {
                    MainActivity.checkbox_show_lable.setChecked(false);
                    MainActivity.checkbox_hide_lable.setChecked(true);
                    MainModel.checkShowLable = false;
                    MainActivity.prefsStore.setShowLableApp(false);
                } else {
                    MainActivity.checkbox_hide_lable.setChecked(false);
                    MainActivity.checkbox_show_lable.setChecked(true);
                    MainModel.checkShowLable = true;
                    MainActivity.prefsStore.setShowLableApp(true);
                }
                MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
                break;
            }
            // Icon style shows in both the app list and the grid, so both adapters are refreshed
            // after the flag changes.
            case 4: {
                if (isChecked) {
                    MainActivity.checkbox_icon_black.setChecked(false);
                    MainActivity.checkbox_icon_color.setChecked(true);
                    MainModel.showColorIcon = true;
                    MainActivity.prefsStore.setShowColorIcon(true);
                } else {
                    MainActivity.checkbox_icon_color.setChecked(false);
                    MainActivity.checkbox_icon_black.setChecked(true);
                    MainModel.showColorIcon = false;
                    MainActivity.prefsStore.setShowColorIcon(false);
                }
                MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
                MainActivity.gridElementAdapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                if (isChecked) {
                    MainActivity.checkbox_icon_color.setChecked(false);
                    MainActivity.checkbox_icon_black.setChecked(true);
                    MainModel.showColorIcon = false;
                    MainActivity.prefsStore.setShowColorIcon(false);
                } else {
                    MainActivity.checkbox_icon_black.setChecked(false);
                    MainActivity.checkbox_icon_color.setChecked(true);
                    MainModel.showColorIcon = true;
                    MainActivity.prefsStore.setShowColorIcon(true);
                }
                MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
                MainActivity.gridElementAdapter.notifyDataSetChanged();
                break;
            }
            // Any mode outside 0 to 5 lands here. The vibration flag it sets is what the click
            // listener reads before giving haptic feedback.
            default: {
                MainModel.checkVibrate = isChecked;
                MainActivity.prefsStore.setVibrate(isChecked);
            }
        }
    }
}
