/*
 * Handles a long press on an app in the menu grid. It may vibrate, copies the pressed app's
 * package, label, component and user handle into MainActivity.mainModel, shows layout_popup and
 * blanks the Option label. Those fields stay set until the next long press, so whatever the popup
 * does acts on the last app pressed.
 */
package listeners;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;

/**
 * Long press on an app of the menu grid (mode 1): opens layout_popup for that app. The popup's
 * two entries read what is recorded here: text_un_app the package name, text_hide_app the label,
 * component and user handle (as strings, "" when missing, as DataApp.checkHideApp compares them).
 */
public final class AppLongClickListener implements View.OnLongClickListener {
    public final itemApp app;
    public final int mode;

    public AppLongClickListener(itemApp app, int mode) {
        this.app = app;
        this.mode = mode;
    }

    /**
     * Always returns true, so no click follows the long press.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Feedback happens only when the shared vibrate setting is on.
        if (MainModel.checkVibrate) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        MainActivity.mainModel.PackageNameUn = app.get_packageName();
        MainActivity.mainModel._LabelHide = app.get_label().toString();
        // The null check avoids calling toString on a missing component or handle, and the popup
        // receives "" instead.
        MainActivity.mainModel._componentNameHide = app.get_componentName() != null ? app.get_componentName().toString() : "";
        MainActivity.mainModel._userHandleHide = app.get_userHandle() != null ? app.get_userHandle().toString() : "";
        MainActivity.layout_popup.setVisibility(View.VISIBLE);
        // A blank label makes the Option key do nothing while the popup is open. Back and
        // DataApp.unApp put text_Option back when they close it.
        MainActivity.menu_1.setText("");
        return true;
    }
}
