/*
 * Hides the volume layout when a single one-second countdown ends; both mode branches do the same,
 * and ticks do nothing.
 */
package app.launcher.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;

public final class VolumeHideTimer extends CountDownTimer {
    public final int mode;

    public VolumeHideTimer(int mode) {
        // Duration and interval are both 1000 ms, so the timer finishes about one second after it
        // starts.
        super(1000L, 1000L);
        this.mode = mode;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {
                MainActivity.layout_volum.setVisibility(View.GONE);
                break;
            }
            default: {
                MainActivity.layout_volum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
    }
}
