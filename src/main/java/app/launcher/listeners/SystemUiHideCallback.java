/*
 * Re-applies the immersive full-screen flags to MainActivity's decor view, hiding the status and
 * navigation bars again.
 */
package app.launcher.listeners;

import android.view.View;

import com.syrerio.nokialauncher.MainActivity;

/**
 * MainActivity.callback (mode 21), which SystemUiVisibilityListener posts 100 ms after the system
 * bars reappear. It hides them again with the flags that onWindowFocusChanged sets.
 */
public final class SystemUiHideCallback implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public SystemUiHideCallback(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // IMMERSIVE_STICKY lets an edge swipe bring the bars back only for a moment, and
        // LAYOUT_STABLE keeps the content from shifting while they come and go.
        activity.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
