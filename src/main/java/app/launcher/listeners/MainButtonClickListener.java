/*
 * Dispatches taps from the launcher's main-screen buttons to actions on the shared MainActivity,
 * choosing the branch by the integer given at construction rather than by the tapped view. Most
 * branches read or change static state on MainActivity and MainModel, such as checkScreen, the
 * checkList mode flag, the selected app index and layout visibility, along with the activity's
 * dialedNumber string. Because of that shared state, the same key does different things depending
 * on which screen is showing. Digit keys build up dialedNumber and redraw it through showNumber,
 * and the call, clear and menu keys then consume it. Other branches hand off to
 * MainActivity.handleAction with a string key, or to DataApp and Menu_List to launch apps.
 */
package app.launcher.listeners;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syrerio.nokialauncher.Action.Menu_List;
import com.syrerio.nokialauncher.Data.DataApp;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;
import com.syrerio.nokialauncher.R;

import util.LocalizedTextSetter;

import java.util.Calendar;

/**
 * Wiring for buttons on the main activity that uses onClick listeners
 * */
public final class MainButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Ids 1 to 5, 7 to 10 and 28 are dial-pad keys; the rest
     * are menu, navigation and shortcut actions.
     */
    public final int actionId;
    /**
     * Activity whose fields and methods every branch reads or changes; it is held for the
     * listener's lifetime.
     */
    public final MainActivity activity;

    /**
     * Dispatches on actionId rather than on the view id. Digit keys append to
     * activity.dialedNumber only while MainActivity.checkScreen is true.
     */
    @Override
    public void onClick(View v) {
        // Shared by the branches that launch another activity; each of them assigns it before use.
        Intent intent;
        switch (actionId) {
            case 0:
                // Opens the hidden-app action only when the database holds at least one hidden
                // entry; otherwise a short toast says there are none.
                if(MainActivity.db.getDataHideApp().size() > 0) {
                    activity.handleAction("anungdung");
                } else {
                    Toast.makeText(activity.getBaseContext(), activity.getResources().getString(R.string.no_hidden), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                //3 clicked
                if(MainModel.checkVibrate){
                    // Haptic feedback depends on the global MainModel.checkVibrate setting, and
                    // the same check comes before most key branches.
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // Appending is allowed only on the dial screen and while fewer than 26 characters
                // are held, so the number caps at 26. At length 25 one more digit fits; at 26 the
                // press is ignored. The int 3 is concatenated as the character '3'.
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 3;
                    activity.showNumber();
                }
                break;
            case 2:
                //4 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 4;
                    activity.showNumber();
                }
                break;
            case 3:
                //5 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 5;
                    activity.showNumber();
                }
                break;
            case 4:
                //6 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 6;
                    activity.showNumber();
                }
                break;
            case 5:
                //7 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 7;
                    activity.showNumber();
                }
                break;
            case 6:
                activity.handleAction("thaymacdinh");
                break;
            case 7:
                //8 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 8;
                    activity.showNumber();
                }
                break;
            case 8:
                //9 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += 9;
                    activity.showNumber();
                }
                break;
            case 9:
                //* clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    // Symbols are appended as strings under the same screen and length limits as
                    // the digits.
                    activity.dialedNumber += "*";
                    activity.showNumber();
                }
                break;
            case 10:
                //# clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    activity.dialedNumber += "#";
                    activity.showNumber();
                }
                break;
            case 11:
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // Ignored while the loading spinner is visible. The action chosen depends on the
                // current text of the second menu button.
                if (MainActivity.loadingProgress.getVisibility() == View.GONE) {
                    activity.CheckActionMenu2(activity.menu2Text.getText().toString());
                }
                break;
            case 12:
                // Ids 12 and 19 both trigger this same action.
                activity.handleAction("ungdungkhac");
                break;
            case 13:
                // Call the dialed number, or open the call log when nothing is dialed
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (!activity.dialedNumber.isEmpty()) {
                    int permissionCheck = ContextCompat.checkSelfPermission(activity.getBaseContext(),
                            Manifest.permission.CALL_PHONE);

                    // Requesting permission does not place the call here; once it is granted,
                    // onRequestPermissionsResult calls the number still held in dialedNumber.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        activity.askForCallPermission();
                    } else {
                        activity.CallNumber(activity.dialedNumber);
                    }
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://call_log/calls"));
                    activity.startActivity(intent);
                }
                break;
            case 14:
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // Clears only when something is dialed, so an empty field is not redrawn.
                if (!activity.dialedNumber.isEmpty()) {
                    activity.dialedNumber = "";
                    activity.showNumber();
                }
                break;
            case 15:
                activity.handleAction("thayhinhnen");
                break;
            case 16:
                // Removes the stored background path first, then hides both the wallpaper close
                // control and the background image so the screen matches what is stored.
                MainActivity.db.delLinkBackground();
                MainActivity.wallpaperCloseImage.setVisibility(View.GONE);
                activity.backgroundImage.setVisibility(View.GONE);
                break;
            case 17:
                int permissionCheck = ContextCompat.checkSelfPermission(activity.getBaseContext(),
                        Manifest.permission.READ_CONTACTS);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // When contacts access is missing, the system request is issued, followed by
                    // the activity's own permission prompt and a toast. This tap does not open
                    // contacts.
                    ActivityCompat.requestPermissions(activity, new String[]{
                            Manifest.permission.READ_CONTACTS}, activity.contactPermissionCode);
                    activity.askForRedPhonePermission();
                    Toast.makeText(activity.getBaseContext(), activity.getResources().getString(R.string.toast_contact),
                            Toast.LENGTH_SHORT).show();
                } else {
                    activity.handleAction("danhba");
                }
                break;
            case  18:
                activity.handleAction("manhinhkhoa");
                break;
            case  19:
                activity.handleAction("ungdungkhac");
                break;
            case 20:
                // Action depends on the current label of the first menu button
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // The first menu button's label acts as a mode flag. Its text is compared against
                // the localized Save, Menu, Yes, Option and Delete strings, and only the matching
                // branch runs; any other label does nothing.
                if (MainActivity.menu_1.getText().equals(activity.getResources().getString(R.string.text_save))) {
                        // Opens a new raw-contact editor prefilled with the dialed number.
                        // resolveActivity is checked first because startActivity throws when no
                        // app handles the insert intent.
                        intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, activity.dialedNumber);
                        if(intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, "There is no app that support this action",
                                    Toast.LENGTH_SHORT).show();
                        }

                } else if (MainActivity.menu_1.getText().toString().equals(activity.getResources().getString(R.string.menu))) {

                    // Leaving the dial screen stops digit keys from appending and turns the
                    // navigation keys into menu controls.
                    MainActivity.checkScreen = false;

                    if(activity.checkVisible(MainActivity.layout_popup)){
                        MainActivity.layout_popup.setVisibility(View.GONE);
                    }
                    // The switch to the menu happens only from the home layout. dellHideApp is
                    // cleared so the menu does not start in delete mode.
                    if (activity.checkVisible(activity.homeLayout)) {
                        MainModel.dellHideApp = false;

                        activity.homeLayout.setVisibility(View.GONE);
                        MainActivity.layout_opption.setVisibility(View.GONE);
                        MainActivity.layout_menu.setVisibility(View.VISIBLE);
                        LocalizedTextSetter.setText(activity, R.string.text_Back, activity.menu2Text);
                        LocalizedTextSetter.setText(activity, R.string.text_Option, MainActivity.menu_1);

                        // checkList selects list mode, which Menu_List draws from number_app_list,
                        // instead of the grid in recyclerApp.
                        if (MainActivity.mainModel.checkList) {
                            MainActivity.recyclerApp.setVisibility(View.GONE);
                            Menu_List.shoMenuDefale(MainActivity.mainModel.number_app_list);
                            activity.appListLayout.setVisibility(View.VISIBLE);
                        } else {
                            MainActivity.recyclerApp.setVisibility(View.VISIBLE);
                            activity.appListLayout.setVisibility(View.GONE);
                        }
                    }

                } else if (MainActivity.menu_1.getText().toString().equals(activity.getResources().getString(R.string.text_Yes))) {

                    // Yes opens the system notification-listener settings screen in a new task.
                    Intent i = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);

                } else if (MainActivity.menu_1.getText().toString().equals(activity.getResources().getString(R.string.text_Option))) {

                    // Option shows the settings panel, hides the app views, sets the second label
                    // to exit and blanks the first label.
                    MainActivity.checkScreen = false;

                    activity.checkShowSetting();
                    MainActivity.layout_opption.setVisibility(View.VISIBLE);
                    MainActivity.recyclerApp.setVisibility(View.GONE);
                    activity.appListLayout.setVisibility(View.GONE);
                    MainActivity.layout_goto.setVisibility(View.GONE);

                    LocalizedTextSetter.setText(activity, R.string.text_exit, activity.menu2Text);
                    MainActivity.menu_1.setText("");

                } else if (MainActivity.menu_1.getText().toString().equals(activity.getResources().getString(R.string.text_Delete))) {

                    // Delete has two meanings. With the hidden-app list showing, it sets
                    // dellHideApp and refreshes the adapter so the rows redraw in delete mode.
                    // Otherwise it removes the quick-launch slot that case 23 recorded in
                    // NumberQuick and returns to the options panel.
                    if (MainActivity.mainModel.checkHideApp) {
                        MainModel.dellHideApp = true;
                        MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
                    } else {
                        DataApp.deleteQuickApp(MainActivity.mainModel.NumberQuick);
                        MainActivity.mainModel.checkQuickNumber = false;

                        MainActivity.layout_opption.setVisibility(View.VISIBLE);
                        MainActivity.recyclerApp.setVisibility(View.GONE);
                        activity.appListLayout.setVisibility(View.GONE);
                        LocalizedTextSetter.setText(activity, R.string.text_exit, activity.menu2Text);

                        MainActivity.menu_1.setText("");
                    }
                }
                break;
            case 21:
                // Down key: scrolls the options panel to the bottom when it is visible. Off the
                // dial screen it pages the grid forward by 10, or opens the selected app in list
                // mode.
                if(activity.checkVisible(MainActivity.layout_opption)) {
                    MainActivity.scroolviewoption.fullScroll(View.FOCUS_DOWN);
                } else {
                    if(!MainActivity.checkScreen) {
                        if(!MainActivity.mainModel.checkList) {
                            // Paging stops once the position reaches the app count, and
                            // scroll_menu receives the already-increased value. With 25 apps the
                            // position goes 0, 10, 20, 30 and then stays there.
                            if(activity.menuScrollPosition < MainActivity.mainModel.nonFilteredApps.size())
                                activity.scroll_menu(activity.menuScrollPosition += 10);
                        }
                        else
                            DataApp.opentApp(activity.getBaseContext(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_packageName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_componentName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_userHandle());
                    }
                }

                // Checked after the block above, so on the dial screen this key opens system
                // settings.
                if(MainActivity.checkScreen) {
                    Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(settingsIntent);
                }
                if(MainModel.checkVibrate){

                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                break;
            case 22:
                // Up key, mirroring case 21: pages back by 10 in grid mode, or opens the selected
                // app in list mode.
                if(activity.checkVisible(MainActivity.layout_opption)) {
                    MainActivity.scroolviewoption.fullScroll(View.FOCUS_UP);
                } else {
                    if(!MainActivity.checkScreen) {
                        if(!MainActivity.mainModel.checkList) {
                            // The test for at least 10 keeps the position from going below zero.
                            // From 25 it goes to 15, then 5, and then stays there.
                            if(activity.menuScrollPosition >= 10)
                                activity.scroll_menu(activity.menuScrollPosition -= 10);
                        } else {
                            DataApp.opentApp(activity.getBaseContext(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_packageName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_componentName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_userHandle());
                        }
                    }
                }

                // On the dial screen the same key launches the still-image camera instead.
                if(MainActivity.checkScreen) {
                    Intent callCameraIntent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                    callCameraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(callCameraIntent);
                }
                if(MainModel.checkVibrate){

                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                break;
            case 23:
                // The Delete label, together with the slot that setNumberQuick records from the
                // tapped view, makes the next first-menu tap remove that quick slot.
                LocalizedTextSetter.setText(activity, R.string.text_Delete, MainActivity.menu_1);
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.setNumberQuick(v);
                break;
            case 24:
                // Left key: on the dial screen it opens contacts; in list mode it moves the
                // selection back one, never below 0.
                if (MainActivity.checkScreen){
                    intent = new Intent(Intent.ACTION_VIEW,ContactsContract.Contacts.CONTENT_URI);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else if (MainActivity.mainModel.checkList) {
                    if(MainActivity.mainModel.number_app_list > 0){
                        MainActivity.mainModel.number_app_list--;
                        Menu_List.shoMenuDefale(MainActivity.mainModel.number_app_list);
                    }
                }
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                break;
            case 25:
                if (MainActivity.checkScreen){
                    // The launch intent is built for the package stored under this secure setting
                    // key. With no default SMS app, or one with no launch intent, nothing opens.
                    String smsPackage = Settings.Secure.getString(activity.getContentResolver(), "sms_default_application");
                    intent = smsPackage == null ? null : activity.getPackageManager().getLaunchIntentForPackage(smsPackage);
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                } else if (MainActivity.mainModel.checkList){
                    // Moves the selection forward one while it is below the last index. With 5
                    // apps it stops at 4; with an empty list, size()-1 is -1, so the selection
                    // never moves.
                    if(MainActivity.mainModel.number_app_list < MainActivity.mainModel.nonFilteredApps.size()-1) {
                        MainActivity.mainModel.number_app_list++;
                        Menu_List.shoMenuDefale(MainActivity.mainModel.number_app_list);
                    }
                }
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                break;
            case 26:

                // Opens the clock app's alarm list in a new task.
                intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            case 27:
                // Open the calendar at the current time
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, Calendar.getInstance().getTimeInMillis());

                intent = new Intent(Intent.ACTION_VIEW)
                        .setData(builder.build());
                activity.startActivity(intent);
                break;
            case 28:
                //0 clicked
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && activity.dialedNumber.length() < 26) {
                    // The 0 key appends under the same rules as the other digits.
                    activity.dialedNumber += 0;
                    activity.showNumber();
                }
                break;
            default:
                // Any id without its own case opens the app at the current list index through
                // Menu_List.
                int temp = MainActivity.mainModel.number_app_list;
                // Every index from 0 is an app, so the selected one opens.
                if (temp >= 0) {
                    Menu_List.OpentApp(temp, activity.getBaseContext());
                }
                break;
        }
    }

    /**
     * Stores the activity and the action id. Only the id selects the behaviour, so any view can be
     * wired with any id.
     */
    public MainButtonClickListener(MainActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }
}
