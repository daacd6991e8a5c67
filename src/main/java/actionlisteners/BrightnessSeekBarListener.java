/*
 * Writes the goto panel's brightness bar straight into the system brightness setting on every
 * progress change, from a drag or from code alike; the touch callbacks do nothing.
 */
package actionlisteners;

import android.content.Context;
import android.provider.Settings;
import android.widget.SeekBar;

/**
 * The goto panel's brightness bar. Its progress is written as Settings.System.SCREEN_BRIGHTNESS,
 * so the bar's range is the setting's 0 to 255. Writing needs the permission that
 * Goto.checkSystemWritePermission asks for before the panel opens.
 */
public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Context context;

    public BrightnessSeekBarListener(Context context) {
        this.context = context;
    }

    /**
     * Each step of a drag is written at once, so the screen follows the thumb instead of waiting
     * for release.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Goto.checkStatusAction sets the bar from the stored value, which writes the same value
        // back.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
