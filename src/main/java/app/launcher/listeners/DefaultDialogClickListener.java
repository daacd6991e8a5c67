/*
 * Dialog button handler that closes the dialog and then asks the main activity to handle the fixed
 * action macdinh, whichever button was pressed.
 */
package app.launcher.listeners;

import android.content.DialogInterface;

import com.syrerio.nokialauncher.MainActivity;

/**
 * Listener đóng dialog và áp dụng lựa chọn mặc định.
 */
public final class DefaultDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DefaultDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.handleAction("macdinh");
    }
}
