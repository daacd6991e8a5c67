package app.launcher.listeners;

import android.content.DialogInterface;

import com.syrerio.nokialauncher.MainModel;

/**
 * Listener đóng dialog hiển thị.
 */
public final class ShowDialogDismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		// Every dismissal stores the fixed value 6, whichever button was pressed.
		MainModel.numberCheckShowDialg = 6;
	}
}
