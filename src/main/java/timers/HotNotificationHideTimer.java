/*
 * A CountDownTimer whose only work is in onFinish, which runs on the looper of the thread that
 * created it and touches MainActivity's static views.
 */
package timers;

import android.os.CountDownTimer;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;

/**
 * One-shot timer (NotifycationReceive.timeHideHot) that hides the hot-notification popup five
 * seconds after start, and gives its place back to the media player when CheckMedia is set.
 */
public final class HotNotificationHideTimer extends CountDownTimer {

    public HotNotificationHideTimer() {
        // Interval equals duration, so onTick does no work.
        super(5000L, 5000L);
    }

    @Override
    public final void onFinish() {
        MainActivity.layout_hot_notification.setVisibility(View.GONE);
        // The panel is made visible only when it is GONE. If it is already showing or is
        // INVISIBLE, it is left as it is.
        if (MainActivity.CheckMedia && MainActivity.layout_media_control.getVisibility() == View.GONE) {
            MainActivity.layout_media_control.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
    }
}
