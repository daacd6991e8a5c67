package app.launcher.listeners;

import android.view.View;

import com.syrerio.nokialauncher.MainActivity;

/**
 * Listener theo dõi thay đổi system UI visibility.
 * Khi system UI hiện lại, đặt lại callback sau 100ms.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

	public final MainActivity activity;

	public SystemUiVisibilityListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		// 0 means no system UI flags are set, so the bars are visible again. Removing the callback
		// before posting keeps only one pending, and each change restarts the 100 ms delay.
		if (visibility == 0) {
			activity.handler.removeCallbacks(activity.callback);
			activity.handler.postDelayed(activity.callback, 100L);
		}
	}
}
