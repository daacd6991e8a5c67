/*
 * Toggles the system's automatic brightness on each tap of the goto panel button. The current mode
 * is read from Settings on every tap rather than kept in a field, so a change made elsewhere is
 * picked up. The panel's icon and brightness bar are then set to match the new mode.
 */
package clicklisteners;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

/**
 * The goto panel's auto-brightness button (mode 1). Each tap switches SCREEN_BRIGHTNESS_MODE
 * between automatic and manual, with the icon and the bar's enabled state that
 * Goto.checkStatusAction shows for each: in automatic mode the bar is disabled.
 */
public final class AutoBrightClickListener implements View.OnClickListener {
    public final Context context;
    public final int mode;

    public AutoBrightClickListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ContentResolver resolver = context.getContentResolver();
        // A missing value counts as manual, so the first tap turns automatic on.
        if (Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            // Automatic to manual: the bar is enabled again so a level can be chosen, and the
            // high-brightness icon marks manual mode.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            MainActivity.image_auto_bright.setImageDrawable(context.getDrawable(R.drawable.icon_brightness_high));
            MainActivity.seekbar_number_bright.setEnabled(true);
        } else {
            // Manual, or any value other than automatic, turns automatic on; the bar is disabled
            // because the system now picks the level.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            MainActivity.image_auto_bright.setImageDrawable(context.getDrawable(R.drawable.icon_brightness_auto));
            MainActivity.seekbar_number_bright.setEnabled(false);
        }
    }
}
