package app.launcher.listeners;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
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
     * Selects which branch of onClick runs; it is fixed at construction, so each button gets its
     * own instance.
     */
    public final int actionId;
    public final MainActivity activity;

    /**
     * Dispatches on actionId rather than on the view id. Digit keys append to M.dialedNumber only
     * while MainActivity.checkScreen is true.
     */
    @Override
    public void onClick(View v) {
        int id = actionId;
        MainActivity M = activity;
        Intent intent;
        switch (id) {
            case 0:
                // Throws NullPointerException here if the activity is null, before any state is
                // read.
                M.getClass();
                // The hidden-app screen opens only when at least one hidden app is stored;
                // otherwise a toast is shown.
                if(MainActivity.db.getDataHideApp().size() > 0) {
                    M.handleAction("anungdung");
                } else {
                    Toast.makeText(M.getBaseContext(), M.getResources().getString(R.string.no_hidden), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                //3 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                // Caps the dialed number at 26 characters: at length 25 one more key is accepted,
                // and at 26 further keys are ignored.
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    // Adding an int to a String appends its decimal digit, so "12" becomes "123".
                    M.dialedNumber += 3;
                    M.showNumber();
                }
                break;
            case 2:
                //4 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 4;
                    M.showNumber();
                }
                break;
            case 3:
                //5 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 5;
                    M.showNumber();
                }
                break;
            case 4:
                //6 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 6;
                    M.showNumber();
                }
                break;
            case 5:
                //7 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 7;
                    M.showNumber();
                }
                break;
            case 6:
                M.handleAction("thaymacdinh");
                break;
            case 7:
                //8 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 8;
                    M.showNumber();
                }
                break;
            case 8:
                //9 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 9;
                    M.showNumber();
                }
                break;
            case 9:
                //* clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += "*";
                    M.showNumber();
                }
                break;
            case 10:
                //# clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += "#";
                    M.showNumber();
                }
                break;
            case 11:
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                // Menu2 actions are ignored while the loading indicator is visible.
                if (MainActivity.loadingProgress.getVisibility() == View.GONE) {
                    M.CheckActionMenu2(M.menu2Text.getText().toString());
                }
                break;
            case 12:
                M.handleAction("ungdungkhac");
                break;
            case 13:
                // Call the dialed number, or open the call log when nothing is dialed
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (!M.dialedNumber.isEmpty()) {
                    int permissionCheck = ContextCompat.checkSelfPermission(M.getBaseContext(),
                            Manifest.permission.CALL_PHONE);

                    // Requesting permission does not place the call here; once it is granted,
                    // onRequestPermissionsResult calls the number still held in dialedNumber.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        M.askForCallPermission();
                    } else {
                        M.CallNumber(M.dialedNumber);
                    }
                } else {
                    // An empty number opens the call log instead of dialing.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://call_log/calls"));
                    M.startActivity(intent);
                }
                break;
            case 14:
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                // Skips the redraw when there is nothing to clear.
                if (!M.dialedNumber.isEmpty()) {
                    M.dialedNumber = "";
                    M.showNumber();
                }
                break;
            case 15:
                M.handleAction("thayhinhnen");
                break;
            case 16:
                M.getClass();
                // Removes the stored background link and hides both the close icon and the image,
                // so no stale wallpaper stays on screen.
                MainActivity.db.delLinkBackground();
                MainActivity.wallpaperCloseImage.setVisibility(View.GONE);
                M.backgroundImage.setVisibility(View.GONE);
                break;
            case 17:
                int permissionCheck = ContextCompat.checkSelfPermission(M.getBaseContext(),
                        Manifest.permission.READ_CONTACTS);
                // Without READ_CONTACTS only the request and a toast happen, and the "danhba"
                // action waits for the next press.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(M, new String[]{
                            Manifest.permission.READ_CONTACTS}, M.contactPermissionCode);
                    M.askForRedPhonePermission();
                    Toast.makeText(M.getBaseContext(), M.getResources().getString(R.string.toast_contact),
                            Toast.LENGTH_SHORT).show();
                } else {
                    M.handleAction("danhba");
                }
                break;
            case  18:
                M.handleAction("manhinhkhoa");
                break;
            case  19:
                M.handleAction("ungdungkhac");
                break;
            case 20:
                // Action depends on the current label of the first menu button
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                // The action is chosen by the exact text of menu_1, so every label set elsewhere
                // must equal one of these resource strings. An empty label matches no branch and
                // the press does nothing.
                if (MainActivity.menu_1.getText().equals(M.getResources().getString(R.string.text_save))) {
                        intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, M.dialedNumber);
                        if(intent.resolveActivity(M.getPackageManager()) != null) {
                            M.startActivity(intent);
                        } else {
                            Toast.makeText(M, "There is no app that support this action",
                                    Toast.LENGTH_SHORT).show();
                        }

                } else if (MainActivity.menu_1.getText().toString().equals(M.getResources().getString(R.string.menu))) {

                    // Clearing checkScreen stops the digit keys from editing dialedNumber while
                    // the menu is shown.
                    MainActivity.checkScreen = false;

                    if(M.checkVisible(MainActivity.layout_popup)){
                        MainActivity.layout_popup.setVisibility(View.GONE);
                    }
                    if (M.checkVisible(M.homeLayout)) {
                        // Leaving delete mode before the menu list is shown.
                        MainModel.dellHideApp = false;

                        M.homeLayout.setVisibility(View.GONE);
                        MainActivity.layout_opption.setVisibility(View.GONE);
                        MainActivity.layout_menu.setVisibility(View.VISIBLE);
                        LocalizedTextSetter.setText(M, R.string.text_Back, M.menu2Text);
                        LocalizedTextSetter.setText(M, R.string.text_Option, MainActivity.menu_1);

                        // checkList picks the single-item menu view at number_app_list, otherwise
                        // the recycler grid.
                        if (MainActivity.mainModel.checkList) {
                            MainActivity.recyclerApp.setVisibility(View.GONE);
                            Menu_List.shoMenuDefale(MainActivity.mainModel.number_app_list);
                            M.appListLayout.setVisibility(View.VISIBLE);
                        } else {
                            MainActivity.recyclerApp.setVisibility(View.VISIBLE);
                            M.appListLayout.setVisibility(View.GONE);
                        }
                    }

                } else if (MainActivity.menu_1.getText().toString().equals(M.getResources().getString(R.string.text_Yes))) {

                    Intent i = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    M.startActivity(i);

                } else if (MainActivity.menu_1.getText().toString().equals(M.getResources().getString(R.string.text_Option))) {

                    // Leaves the dial screen so digit keys stop appending while options are open.
                    MainActivity.checkScreen = false;

                    M.checkShowSetting();
                    MainActivity.layout_opption.setVisibility(View.VISIBLE);
                    MainActivity.recyclerApp.setVisibility(View.GONE);
                    M.appListLayout.setVisibility(View.GONE);
                    MainActivity.layout_goto.setVisibility(View.GONE);

                    LocalizedTextSetter.setText(M, R.string.text_exit, M.menu2Text);
                    // A blank label makes the next press of this button fall through every branch.
                    MainActivity.menu_1.setText("");

                } else if (MainActivity.menu_1.getText().toString().equals(M.getResources().getString(R.string.text_Delete))) {

                    // checkHideApp is set by the hidden-app long press. In that mode Delete
                    // switches the adapter into delete state instead of removing a quick slot.
                    if (MainActivity.mainModel.checkHideApp) {
                        MainModel.dellHideApp = true;
                        MainActivity.mainModel.recyclerAppAdapter.notifyDataSetChanged();
                    } else {
                        // Removes the quick slot chosen by the long press that set the Delete
                        // label.
                        DataApp.deleteQuickApp(MainActivity.mainModel.NumberQuick);
                        MainActivity.mainModel.checkQuickNumber = false;

                        MainActivity.layout_opption.setVisibility(View.VISIBLE);
                        MainActivity.recyclerApp.setVisibility(View.GONE);
                        M.appListLayout.setVisibility(View.GONE);
                        LocalizedTextSetter.setText(M, R.string.text_exit, M.menu2Text);

                        MainActivity.menu_1.setText("");
                    }
                }
                break;
            case 21:
                // When the options panel is visible this key only scrolls it. Otherwise it pages
                // the app menu or opens the selected app.
                if(M.checkVisible(MainActivity.layout_opption)) {
                    MainActivity.scroolviewoption.fullScroll(View.FOCUS_DOWN);
                } else {
                    if(!MainActivity.checkScreen) {
                        if(!MainActivity.mainModel.checkList) {
                            // The bound is checked before adding 10. With 25 apps the position
                            // goes 0, 10, 20, 30 and then stops.
                            if(M.menuScrollPosition < MainActivity.mainModel.nonFilteredApps.size())
                                M.scroll_menu(M.menuScrollPosition += 10);
                        }
                        else
                            DataApp.opentApp(M.getBaseContext(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_packageName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_componentName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_userHandle());
                    }
                }

                // Checked separately from the block above, so on the dial screen this key opens
                // system settings.
                if(MainActivity.checkScreen) {
                    Intent settingsIntent = new Intent("android.settings.SETTINGS");
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    M.startActivity(settingsIntent);
                }
                if(MainModel.checkVibrate){

                    v.performHapticFeedback(1);
                }
                break;
            case 22:
                if(M.checkVisible(MainActivity.layout_opption)) {
                    MainActivity.scroolviewoption.fullScroll(View.FOCUS_UP);
                } else {
                    if(!MainActivity.checkScreen) {
                        if(!MainActivity.mainModel.checkList) {
                            // Stepping down only from 10 or more keeps the position at or above
                            // zero.
                            if(M.menuScrollPosition >= 10)
                                M.scroll_menu(M.menuScrollPosition -= 10);
                        } else {
                            DataApp.opentApp(M.getBaseContext(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_packageName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_componentName(), MainActivity.mainModel.nonFilteredApps.get(MainActivity.mainModel.number_app_list).get_userHandle());
                        }
                    }
                }

                // On the dial screen this key opens the still-image camera.
                if(MainActivity.checkScreen) {
                    Intent callCameraIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
                    callCameraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    M.startActivity(callCameraIntent);
                }
                if(MainModel.checkVibrate){

                    v.performHapticFeedback(1);
                }
                break;
            case 23:
                // Sets the label first so that the next menu_1 press takes the Delete branch for
                // this quick slot.
                LocalizedTextSetter.setText(M, R.string.text_Delete, MainActivity.menu_1);
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                DataApp.setNumberQuick(v);
                break;
            case 24:
                M.getClass();
                if (MainActivity.checkScreen){
                    intent = new Intent(Intent.ACTION_VIEW,ContactsContract.Contacts.CONTENT_URI);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    M.startActivity(intent);
                } else if (MainActivity.mainModel.checkList) {
                    if(MainActivity.mainModel.number_app_list > 0){
                        MainActivity.mainModel.number_app_list--;
                        Menu_List.shoMenuDefale(MainActivity.mainModel.number_app_list);
                    }
                }
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                break;
            case 25:
                M.getClass();
                if (MainActivity.checkScreen){
                    // The launch intent is built for the package stored under this secure setting
                    // key. With no default SMS app, or one with no launch intent, nothing opens.
                    String smsPackage = Settings.Secure.getString(M.getContentResolver(), "sms_default_application");
                    intent = smsPackage == null ? null : M.getPackageManager().getLaunchIntentForPackage(smsPackage);
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        M.startActivity(intent);
                    }
                } else if (MainActivity.mainModel.checkList){
                    // Keeps the selection at or below the last index, size - 1.
                    if(MainActivity.mainModel.number_app_list < MainActivity.mainModel.nonFilteredApps.size()-1) {
                        MainActivity.mainModel.number_app_list++;
                        Menu_List.shoMenuDefale(MainActivity.mainModel.number_app_list);
                    }
                }
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                break;
            case 26:
                M.getClass();

                intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                M.startActivity(intent);
                break;
            case 27:
                // Open the calendar at the current time
                M.getClass();
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, Calendar.getInstance().getTimeInMillis());

                intent = new Intent(Intent.ACTION_VIEW)
                        .setData(builder.build());
                M.startActivity(intent);
                break;
            case 28:
                //0 clicked
                M.getClass();
                if(MainModel.checkVibrate){
                    v.performHapticFeedback(1);
                }
                if (MainActivity.checkScreen && M.dialedNumber.length() < 26) {
                    M.dialedNumber += 0;
                    M.showNumber();
                }
                break;
            default:
                M.getClass();
                int temp = MainActivity.mainModel.number_app_list;
                // Every index from 0 is an app, so the selected one opens.
                if (temp >= 0) {
                    Menu_List.OpentApp(temp, M.getBaseContext());
                }
                break;
        }
    }

    /**
     * The id must match one of the cases in onClick; any other value falls to the default branch.
     */
    public MainButtonClickListener(MainActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }
}
