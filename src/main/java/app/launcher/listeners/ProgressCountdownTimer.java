/*
 * Counts down the remaining playback time once per second, showing elapsed time as text and,
 * unless the user is seeking, as seek bar progress in seconds.
 */
package app.launcher.listeners;

import android.os.CountDownTimer;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.Support.TimeSupport;

public final class ProgressCountdownTimer extends CountDownTimer {
    public final long totalMillis;
    /**
     * A one-element array, so a change made through another reference to the same array is seen on
     * the next tick.
     */
    public final boolean[] seeking;

    public ProgressCountdownTimer(final long millisUntilFinished, final long totalMillis, boolean[] seeking) {
        super(millisUntilFinished, 1000L);
        this.totalMillis = totalMillis;
        this.seeking = seeking;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        MainActivity.mediaStartText.setText(TimeSupport.milliSecondsToTimer(this.totalMillis - millisUntilFinished));
        // The seek bar is left alone while the user is dragging it.
        if (!this.seeking[0]) {
            // Elapsed time is total minus remaining: a total of 180000 ms with 120000 ms remaining
            // gives 60000 ms, so progress 60.
            MainActivity.mediaSeekBar.setProgress((int) (this.totalMillis - millisUntilFinished) / 1000);
        }
    }
}
