/*
 * Handles taps on launcher buttons, with the index fixed at construction selecting the action.
 * Index 0 opens the app before the current position in the shared main model, and index 1 opens
 * the app after it. Index 2 appends the digit 1 to the activity's dialed number and redisplays it,
 * and any other index appends 2. The dialing branches give haptic feedback only when vibration is
 * on, and they append only while the screen flag is set.
 */
package app.launcher.listeners;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.syrerio.nokialauncher.Action.Menu_List;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;

import text.TextAppender;

public final class LauncherClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public LauncherClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // At position 0 there is no previous app, so nothing opens; at position 3 the app
                // at position 2 opens.
                if (MainActivity.mainModel.number_app_list <= 0) {
                    break;
                }
                Menu_List.OpentApp(MainActivity.mainModel.number_app_list - 1, this.activity.getBaseContext());
                break;
            }
            case 1: {
                // Stops at the last app, which has no next one. With 10 apps, position 9 does
                // nothing.
                if (MainActivity.mainModel.number_app_list >= (MainActivity.mainModel.nonFilteredApps.size() - 1)){
                    break;
                }
                Menu_List.OpentApp(MainActivity.mainModel.number_app_list + 1, this.activity.getBaseContext());
                break;
            }
            case 2: {
                if (MainModel.checkVibrate) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // Appending stops once the number holds 26 digits, because the check needs fewer
                // than 26 before one is added.
                if (MainActivity.checkScreen && this.activity.dialedNumber.length() < 26) {
                    this.activity.dialedNumber = TextAppender.concat(new StringBuilder(), this.activity.dialedNumber, "1");
                    this.activity.showNumber();
                    break;
                }
                break;
            }
            default: {
                if (MainModel.checkVibrate) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                if (MainActivity.checkScreen && this.activity.dialedNumber.length() < 26) {
                    this.activity.dialedNumber = TextAppender.concat(new StringBuilder(), this.activity.dialedNumber, "2");
                    this.activity.showNumber();
                    break;
                }
                break;
            }
        }
    }
}
