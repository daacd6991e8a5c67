package app.launcher.listeners;

import android.app.PendingIntent;
import android.media.session.MediaController;
import android.service.notification.StatusBarNotification;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.syrerio.nokialauncher.MainModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener cho nút dừng phát nhạc của media notification.
 * Dừng media controller và gửi action tương ứng của notification.
 */
public final class NotificationActionClickListener implements View.OnClickListener {
    public final AtomicBoolean ready;
    public final List list;
    public final int index;
    public final int actionCount;
    public final StatusBarNotification notification;

    /**
     * index selects both the controller to stop and the entry removed from the list. ready allows
     * a single stop.
     */
    public NotificationActionClickListener(AtomicBoolean ready, List list, int index, int actionCount, StatusBarNotification notification) {
        this.ready = ready;
        this.list = list;
        this.index = index;
        this.actionCount = actionCount;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        if (MainModel.checkVibrate) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (ready.get()) {
            ((MediaController) list.get(index)).getTransportControls().stop();
            try {
                // The action sent depends on actionCount: exactly 2 sends action 1, 4 sends
                // action 3, and 5 or more sends action 4. Other counts send none.
                PendingIntent pendingIntent = actionCount == 2 ? notification.getNotification().actions[1].actionIntent : actionCount == 4 ? notification.getNotification().actions[3].actionIntent : actionCount >= 5 ? notification.getNotification().actions[4].actionIntent : null;
                if (pendingIntent != null) pendingIntent.send();
                // The controller is removed only after the intent is sent. A cancelled intent
                // leaves it in the list, but ready is still cleared.
                list.remove(index);
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
            ready.set(false);
        }
    }
}
