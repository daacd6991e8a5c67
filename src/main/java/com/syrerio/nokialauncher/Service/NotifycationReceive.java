/*
 * Listens to system notifications and drives the launcher's popup, its media player panel and two
 * static notification lists in MainModel, doing nothing while MainActivity.checkStarted is false.
 * Each posted or removed notification is classified by its category, then routed to the playback
 * panel, ignored, or sent to showHotNotifiApp or hideHotNotifiApp. Showing records the
 * notification in sbnNoticationApp, updates the lists through xulyDanhSachThongbao and restarts
 * the shared timer timeHideHot. Hiding compares against sbnNoticationApp, so a removal has no
 * effect on the popup or on arr_notification until some notification has been shown.
 */
package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;

import listeners.HotNotificationClickListener;

import java.util.List;

import timers.HotNotificationHideTimer;

public class NotifycationReceive extends NotificationListenerService {

    /**
     * Restarted by each shown popup; the previous timer is cancelled first, so at most one started
     * by this class is running.
     */
    public static CountDownTimer timeHideHot;
    /**
     * The notification most recently shown in the popup; hideHotNotifiApp hides the popup only for
     * a removal with this key, and does nothing at all while this is null.
     */
    public static StatusBarNotification sbnNoticationApp;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("testNotify_System", "Notifycation_onCreate");
    }

    @Override
    public void onListenerConnected() {
        // Both lists are emptied on connection, so entries from before it are dropped and the
        // lists are rebuilt from later posts.
        if (MainActivity.checkStarted) {
            MainModel.arr_notification.clear();
            MainModel.arr_all_notification.clear();
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        if (!MainActivity.checkStarted)
            return;
        if (sbn.getPackageName() != null) {
            // -1 marks an unclassified notification: systemui packages, a null category or any
            // category not listed below keep it and fall to the default popup branch.
            int flag_notify = -1;
            if (!sbn.getPackageName().contains("systemui"))
            {
                if (sbn.getNotification().category != null) {
                    switch (sbn.getNotification().category) {
                        case Notification.CATEGORY_CALL:
                            flag_notify = 2;
                            break;
                        case Notification.CATEGORY_MESSAGE:
                            flag_notify = 3;
                            break;
                        case Notification.CATEGORY_TRANSPORT:
                            flag_notify = 1;
                            break;
                        case Notification.CATEGORY_SERVICE:
                            flag_notify = 0;
                            break;
                    }
                }
            }
            switch (flag_notify)
            {
                // Service-category notifications are ignored.
                case 0:{ }break;
                case 1:{
                    MediaSessionManager mediaSessionManager = (MediaSessionManager)getSystemService(MEDIA_SESSION_SERVICE);
                    // Asks for the media sessions visible to this listener component; a non-empty
                    // list shows the player panel with this notification, an empty one hides the
                    // panel.
                    if(mediaSessionManager.getActiveSessions(new ComponentName(this, NotifycationReceive.class)) != null)
                    {
                        List<MediaController> arrActiveSeesions = mediaSessionManager.getActiveSessions(new ComponentName(this, NotifycationReceive.class));
                        if(arrActiveSeesions.size() > 0)
                            MainActivity.showPlaybackNotifi(sbn,arrActiveSeesions);
                        else
                            MainActivity.hidePlaybackNotifi();
                    }
                }break;
                // Calls, messages and unclassified notifications all take the popup path.
                case 2:{ showHotNotifiApp(sbn);}break;
                case 3:{ showHotNotifiApp(sbn);}break;
                default: { showHotNotifiApp(sbn);} break;
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (!MainActivity.checkStarted)
            return;
        if (sbn.getPackageName() != null) {
            // check lại nếu mảng có key đó ==> thì xóa
            for (int i = 0; i < MainModel.arr_all_notification.size(); i++) {
                if (MainModel.arr_all_notification.get(i).getKey().equals(sbn.getKey())) {
                    MainModel.arr_all_notification.remove(i);
                    break;
                }
            }
            int flag_notify = -1;
            if (!sbn.getPackageName().contains("systemui")) {
                if (sbn.getNotification().category != null) {
                    switch (sbn.getNotification().category) {
                        case Notification.CATEGORY_CALL:
                            flag_notify = 2;
                            break;
                        case Notification.CATEGORY_MESSAGE:
                            flag_notify = 3;
                            break;
                        case Notification.CATEGORY_TRANSPORT:
                            flag_notify = 1;
                            break;
                        case Notification.CATEGORY_SERVICE:
                            flag_notify = 0;
                            break;
                    }
                }
            }
            switch (flag_notify) {
                case 0: {
                }
                break;
                case 1: {
                    // A removed transport notification hides the playback panel without checking
                    // the active sessions again.
                    MainActivity.hidePlaybackNotifi();
                }
                break;
                case 2: {
                    hideHotNotifiApp(sbn);
                }
                break;
                case 3: {
                    hideHotNotifiApp(sbn);
                }
                break;
                default: {
                    hideHotNotifiApp(sbn);
                }
                break;
            }
        }
    }

    public static void showHotNotifiApp(StatusBarNotification sbn)
    {
        // Notifications whose tag contains "server", or failing that whose group contains
        // "ranker_group", are skipped entirely: neither the popup, the lists nor the timer change.
        boolean checkSever = sbn.getTag() != null &&sbn.getTag().contains("server");
        if(!checkSever)
        {
            if(sbn.getNotification().getGroup() != null )
            {
                checkSever= sbn.getNotification().getGroup().contains("ranker_group");
            }
        }
        if(!checkSever)
        {
            sbnNoticationApp = sbn;
            // The large icon wins over the small one; with neither, the previous image stays.
            if (sbn.getNotification().getLargeIcon() != null) {
                MainActivity.image_hot_notification.setImageDrawable(sbn.getNotification().getLargeIcon().loadDrawable(MainActivity.image_hot_notification.getContext()));
            } else if (sbn.getNotification().getSmallIcon() != null) {
                MainActivity.image_hot_notification.setImageDrawable(sbn.getNotification().getSmallIcon().loadDrawable(MainActivity.image_hot_notification.getContext()));
            }

            // Body text is preferred over the title; with neither, the popup keeps the text of the
            // last notification shown.
            if (sbn.getNotification().extras.get(Notification.EXTRA_TEXT) != null) {
                MainActivity.text_hot_notification.setText(sbn.getNotification().extras.get(Notification.EXTRA_TEXT).toString());
            } else if (sbn.getNotification().extras.get(Notification.EXTRA_TITLE) != null) {
                MainActivity.text_hot_notification.setText(sbn.getNotification().extras.get(Notification.EXTRA_TITLE).toString());
            }
            // The media panel is hidden while the popup shows; hideHotNotifiApp can bring it back
            // once the popup is gone.
            if (MainActivity.layout_media_control.getVisibility() == View.VISIBLE) {
                MainActivity.layout_media_control.setVisibility(View.GONE);
            }
            MainActivity.layout_hot_notification.setVisibility(View.VISIBLE);
            // A new listener is built from this notification each time, replacing the previous one
            // on the layout.
            MainActivity.layout_hot_notification.setOnClickListener(new HotNotificationClickListener(sbn, 2));
            xulyDanhSachThongbao(sbn);
            // Cancelling the previous timer first means only the timer started here stays running.
            if (timeHideHot != null) {
                timeHideHot.cancel();
                timeHideHot = null;
            }
            timeHideHot = new HotNotificationHideTimer().start();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void hideHotNotifiApp( StatusBarNotification sbn) {
        if (sbnNoticationApp != null) {
            // hide ==> check thằng mà app đang hiện có là thằng này ko
            // nếu đúng thì mới bỏ hiện lên ,, nếu ko là thằng khác đang đc hiện
            if (sbn.getKey().equals(sbnNoticationApp.getKey())) {
                MainActivity.layout_hot_notification.setVisibility(View.GONE);
            }
            // check lại loại noti nếu đúng ==> hiện media dạng player
            if (MainActivity.CheckMedia && MainActivity.layout_media_control.getVisibility() == View.GONE && MainActivity.layout_hot_notification.getVisibility() == View.GONE) {
                // The player comes back only where no popup shows, so a removal that does not
                // match the shown popup leaves it in place.
                MainActivity.layout_media_control.setVisibility(View.VISIBLE);
            }
            // xóa khỏi item trong list
            if (MainModel.arr_notification.size() > 0) {
                // Removal matches by key, but arr_notification holds only the first notification
                // posted per package, so removing a later one from that package leaves the entry.
                // Example: package P posts k1 then k2; removing k2 keeps k1's entry.
                for (int i = 0; i < MainModel.arr_notification.size(); i++) {
                    if (sbn.getKey().equals(MainModel.arr_notification.get(i).getKey())) {
                        MainModel.arr_notification.remove(i);
                        MainActivity.gridElementAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void xulyDanhSachThongbao( StatusBarNotification sbn)
    {
        // Adds to arr_all_notification only if no entry has the same key, so a reposted
        // notification is not duplicated and the stored object stays the first one.
        boolean chua_co_key =true;
        for (int i = 0; i < MainModel.arr_all_notification.size(); i++) {
            if (MainModel.arr_all_notification.get(i).getKey().equals(sbn.getKey())) {
                chua_co_key =false;
                break;
            }
        }
        if(chua_co_key)
        {
            MainModel.arr_all_notification.add(sbn);
        }
        // arr_notification keeps one entry per package, the first one posted, and a later post
        // from that package only refreshes its grid position. Example: package P posts k1 then k2,
        // leaving arr_all_notification as [k1, k2] and arr_notification with k1 at index pos,
        // which notifyItemChanged redraws.
        boolean chua_co_app = true;
        int pos = 0;
        for (int i = 0; i < MainModel.arr_notification.size(); i++) {
            if (sbn.getPackageName().equals(MainModel.arr_notification.get(i).getPackageName())) {
                chua_co_app =false;
                pos = i;
                break;
            }
        }
        if(chua_co_app)
        {
            MainModel.arr_notification.add(sbn);
            MainActivity.gridElementAdapter.notifyDataSetChanged();
        }
        else {
            MainActivity.gridElementAdapter.notifyItemChanged(pos);
        }
    }
    /**
     * Keeps MainActivity.mainModel.notificationListStatus at one entry per package and user. "add"
     * appends only when no entry matches both, and "remove" deletes the first entry that does. Any
     * other action string changes nothing, yet the adapter is still refreshed. Exceptions from the
     * whole update are caught and only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateNotifiItemList(StatusBarNotification sbn, String action) {
        try {
            switch (action)
            {
                case "remove":
                {
                    for (int i = 0; i < MainActivity.mainModel.notificationListStatus.size(); i++)
                    {
                        if(MainActivity.mainModel.notificationListStatus.get(i).getPackageName().equals(sbn.getPackageName())
                                && MainActivity.mainModel.notificationListStatus.get(i).getUser().equals(sbn.getUser()))
                        {
                            MainActivity.mainModel.notificationListStatus.remove(i);break;
                        }
                    }
                    // bắt lấy noti cũ xem có là app đang đc hiện tin nhảy lên hay ko
                    Bundle extras = sbn.getNotification().extras;
                    // The popup is hidden whenever its current text equals the removed
                    // notification's body text, so a different notification with the same text
                    // also hides it.
                    if(MainActivity.text_hot_notification.getText().equals(extras.getCharSequence(Notification.EXTRA_TEXT)))
                    {
                        MainActivity.layout_hot_notification.setVisibility(View.GONE);
                    }
                }break;
                case "add":
                {
                    // An empty list takes the notification directly, skipping the scan.
                    if (MainActivity.mainModel.notificationListStatus.size() > 0) {
                        boolean chua_co = true;
                        for (int i = 0; i < MainActivity.mainModel.notificationListStatus.size(); i++) {
                            if(MainActivity.mainModel.notificationListStatus.get(i).getPackageName().equals(sbn.getPackageName())
                                    && MainActivity.mainModel.notificationListStatus.get(i).getUser().equals(sbn.getUser()))
                            {
                                chua_co =false;break;
                            }
                        }
                        if(chua_co)
                        {
                            MainActivity.mainModel.notificationListStatus.add(sbn);
                        }
                    }
                    else {
                        MainActivity.mainModel.notificationListStatus.add(sbn);
                    }
                }break;
            }
            MainActivity.gridElementAdapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Log.d("Test","test");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
