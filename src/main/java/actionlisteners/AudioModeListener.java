/*
 * Keeps the phone's ringer mode and the goto panel's three sound checkboxes in step, with one
 * listener per box. Checking a box applies its ringer mode, records the mode, clears the other two
 * boxes and swaps the audio icon. Unchecking is undone only for the box whose mode is in force, so
 * the boxes act like a radio group.
 */
package actionlisteners;

import android.content.Context;
import android.media.AudioManager;
import android.widget.CompoundButton;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

/**
 * One listener per sound checkbox of the goto panel. The mode uses the codes that
 * Goto.checkStatusAction stores in mainModel.type_audio: 0 ring, 1 vibrate, 2 mute.
 */
public final class AudioModeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Supplies the drawable for the audio icon; it is not used to reach the AudioManager, which is
     * MainActivity's shared one.
     */
    public final Context context;
    public final int mode;

    public AudioModeListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int ringerMode;
        int icon;
        // Any code other than 0 or 1 falls through to silent, so an unknown mode acts as mute.
        switch (mode) {
            case 0:
                ringerMode = AudioManager.RINGER_MODE_NORMAL;
                icon = R.drawable.icon_ring;
                break;
            case 1:
                ringerMode = AudioManager.RINGER_MODE_VIBRATE;
                icon = R.drawable.icon_vibrate;
                break;
            default:
                ringerMode = AudioManager.RINGER_MODE_SILENT;
                icon = R.drawable.icon_silent;
                break;
        }
        if (isChecked) {
            // The ringer mode is set before the other two boxes are cleared, so their callbacks no
            // longer match it and leave them cleared.
            MainActivity.audioManager.setRingerMode(ringerMode);
            // Example: checking the vibrate box (mode 1) sets RINGER_MODE_VIBRATE, stores 1 here,
            // clears ring and mute, and shows icon_vibrate.
            MainActivity.mainModel.type_audio = mode;
            if (mode != 0) MainActivity.checkbox_ring.setChecked(false);
            if (mode != 1) MainActivity.checkbox_vibrate.setChecked(false);
            if (mode != 2) MainActivity.checkbox_mute.setChecked(false);
            // The icon follows the box just checked and is not read back from the AudioManager.
            MainActivity.image_audio.setImageDrawable(context.getDrawable(icon));
        } else if (MainActivity.audioManager.getRingerMode() == ringerMode) {
            // Unchecking the box of the current ringer mode checks it again, so one box stays
            // checked. A box cleared because the mode changed stays cleared.
            compoundButton.setChecked(true);
        }
    }
}
