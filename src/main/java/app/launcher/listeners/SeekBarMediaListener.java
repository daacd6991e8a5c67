/*
 * Lets the user seek media by dragging a seek bar whose progress counts seconds, driving the
 * controller that the index picks from the list. Dragging sets the shared seeking flag and pauses
 * playback. Releasing clears the flag and seeks to the last recorded progress.
 */
package app.launcher.listeners;

import android.media.session.MediaController;
import android.widget.SeekBar;

import java.util.List;

public final class SeekBarMediaListener implements SeekBar.OnSeekBarChangeListener {
    public final double[] progress;
    public final boolean[] seeking;
    public final List controllers;
    public final int index;

    public SeekBarMediaListener(double[] progress, boolean[] seeking, List controllers, int index) {

        this.progress = progress;
        this.seeking = seeking;
        this.controllers = controllers;
        this.index = index;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        this.progress[0] = progress;
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        seeking[0] = true;
        progress[0] = seekBar.getProgress();
        ((MediaController) controllers.get(index)).getTransportControls().pause();
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        seeking[0] = false;
        ((MediaController) controllers.get(index)).getTransportControls().seekTo((long) progress[0] * 1000L);
    }
}
