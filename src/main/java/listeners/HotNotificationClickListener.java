/*
 * Opens the app behind the notification in the hot-notification popup by sending its content
 * PendingIntent. It then clears that app's notifications through MainModel and hides the popup.
 * Each listener holds the single StatusBarNotification it was built for.
 */
package listeners;

import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;

/**
 * Tap on the hot-notification popup (mode 2), set by NotifycationReceive for the notification it
 * shows. It does what a tap on that app's icon in the notification row does.
 */
public final class HotNotificationClickListener implements View.OnClickListener {
    public final StatusBarNotification notification;
    public final int mode;

    public HotNotificationClickListener(StatusBarNotification notification, int mode) {
        this.notification = notification;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // As in GridElementAdapter: the app's notifications are cleared and the popup hidden only
        // after send() returns. A null contentIntent or a cancelled intent leaves everything as it
        // was.
        try {
            PendingIntent pendingIntent = notification.getNotification().contentIntent;
            if (pendingIntent != null) {
                pendingIntent.send();
                // Clearing goes by package, so every notification from that app is dropped, not
                // only this one.
                MainModel.clearAllNotification(notification.getPackageName());
                MainActivity.layout_hot_notification.setVisibility(View.GONE);
            }
        } catch (PendingIntent.CanceledException e) {
        }
    }
}
