/*
 * Steps the music stream volume up or down by one and shows a volume popup. The popup's icon
 * depends on the level that the AudioManager reports after the change.
 */
package com.syrerio.nokialauncher.Action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

public class Volume {
    // ham xu ly su click volum
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void ChangVolum(int volum, String action, Context context) {
        // su kien click button on_action
        switch (action) {
            case "up":
                // The popup reads the volume back from AudioManager instead of using volum + 1, so
                // it shows the level the system actually applied. Flag 0 means no system volume UI
                // is shown.
                MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volum + 1, 0);
                showPopUp(numberVolumAudio(), context);
                break;
            // Any action other than "up" or "down" does nothing.
            case "down":
                MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volum - 1, 0);
                showPopUp(numberVolumAudio(), context);
                break;
        }
    }

    //Hien thi popup am luong va change icon
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void showPopUp(int Progess, Context context) {

        // The number shown comes from a fresh read, not from the Progess parameter.
        MainActivity.text_volum.setText(String.valueOf(numberVolumAudio()));

        // The level bands are 0 for mute (number hidden), 1 to 5 for low, 6 to 10 for normal, and
        // anything above 10 for max. For example, 7 shows the normal icon.
        if (Progess == 0) {
            MainActivity.text_volum.setVisibility(View.GONE);
            MainActivity.image_volum.setImageDrawable(context.getDrawable(R.drawable.icon_volum_mute));
        } else if (Progess > 0 && Progess <= 5) {
            MainActivity.text_volum.setVisibility(View.VISIBLE);
            MainActivity.image_volum.setImageDrawable(context.getDrawable(R.drawable.icon_volum_low));
        } else if (Progess > 5 && Progess <= 10) {
            MainActivity.text_volum.setVisibility(View.VISIBLE);
            MainActivity.image_volum.setImageDrawable(context.getDrawable(R.drawable.icon_volum_nomal));
        } else {
            MainActivity.text_volum.setVisibility(View.VISIBLE);
            MainActivity.image_volum.setImageDrawable(context.getDrawable(R.drawable.icon_volum_maxx));
        }
        // The popup is only made visible here. Hiding it happens somewhere else.
        MainActivity.layout_volum.setVisibility(View.VISIBLE);
    }

    public static int numberVolumAudio() {
        return MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
