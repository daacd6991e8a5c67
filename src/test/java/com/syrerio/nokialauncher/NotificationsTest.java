/*
 * Robolectric tests that post notifications through a NotifycationReceive service, as the system
 * would, and check what the home screen shows. They cover the notification icon row with counts
 * and tint, the popup with its timer, the notice shown without listener access, and the media
 * player. The helpers build StatusBarNotification objects for the test user with a fixed uid and
 * attach content intents that can be identified by their action. The media test backs a
 * MediaController with a dynamic proxy of ISessionController that records command names, and uses
 * ShadowSessions so the active-session list can be modified.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.SeekBar;

import com.syrerio.nokialauncher.Adapter.GridElementAdapter;
import com.syrerio.nokialauncher.Service.NotifycationReceive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Notifications and media player, posted through the listener service as the system does. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The arguments are package, op package, id, a null tag, uid 10001, pid 0, the notification,
     * the user, a null group key and post time 0. The removal later passes a newly built object
     * with the same package and id, and the test expects the matching icon to go.
     */
    private static StatusBarNotification sbn(String pkg, int id, Notification notification) {
        return new StatusBarNotification(pkg, pkg, id, null, 10001, 0, notification, Process.myUserHandle(), null, 0L);
    }

    /**
     * An 8x8 bitmap is enough for a small icon. The colour is what the row icon is tinted with.
     */
    private static Notification.Builder builder(String text, int color) {
        return new Notification.Builder(Launcher.context(), "c").setColor(color).setContentText(text)
                .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private static Notification message(String text, int color, String open) {
        // FLAG_IMMUTABLE is needed for the PendingIntent on current targets. All intents use
        // request code 0, so they stay distinct only because their actions differ; reusing an
        // action would return the same PendingIntent.
        PendingIntent content = PendingIntent.getActivity(Launcher.context(), 0, new Intent(open), PendingIntent.FLAG_IMMUTABLE);
        return builder(text, color).setContentIntent(content).build();
    }

    /**
     * buildService(...).create() only runs onCreate, so the connection callback is called by hand,
     * as the system would call it after binding.
     */
    private static NotifycationReceive listener() {
        NotifycationReceive service = Robolectric.buildService(NotifycationReceive.class).create().get();
        service.onListenerConnected();
        return service;
    }

    private static GridElementAdapter.SimpleViewHolder icon(MainActivity activity, int position) {
        // Idling first lets pending adapter changes reach the RecyclerView.
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        shadowOf(Looper.getMainLooper()).idle();
        return (GridElementAdapter.SimpleViewHolder) activity.notifiRecycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void postedNotificationsShowAsIconsWithCountsAndPopup() {
        MainActivity activity = Launcher.startHome().get();
        NotifycationReceive service = listener();
        service.onNotificationPosted(sbn("org.example.chat", 1, message("first", 0xFF00FF00, "chat.OPEN")));
        service.onNotificationPosted(sbn("org.example.chat", 2, message("second", 0xFF00FF00, "chat.OPEN")));
        service.onNotificationPosted(sbn("org.example.mail", 1, message("mail", 0xFFFF0000, "mail.OPEN")));

        // One icon per app; the chat app's icon counts 2, the mail app's shows no count.
        assertEquals(2, activity.notifiRecycler.getAdapter().getItemCount());
        GridElementAdapter.SimpleViewHolder chat = icon(activity, 0);
        assertEquals(View.VISIBLE, chat.number_notification.getVisibility());
        assertEquals("2", chat.number_notification.getText().toString());
        assertEquals(View.GONE, icon(activity, 1).number_notification.getVisibility());
        assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_ATOP), chat.imageView.getColorFilter());
        // The newest shows in the popup.
        assertEquals(View.VISIBLE, MainActivity.layout_hot_notification.getVisibility());
        assertEquals("mail", MainActivity.text_hot_notification.getText().toString());

        // Black icons (Option panel) tint the row black.
        MainActivity.checkbox_icon_black.performClick();
        int black = activity.getResources().getColor(R.color.black);
        assertEquals(new PorterDuffColorFilter(black, PorterDuff.Mode.SRC_ATOP), icon(activity, 0).imageView.getColorFilter());

        // The popup hides after its timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, MainActivity.layout_hot_notification.getVisibility());

        // Tapping the chat icon opens its content intent and clears the chat app's notifications.
        icon(activity, 0).imageView.performClick();
        // The content intent is sent from the application, so the started activity is read from
        // the application's shadow rather than the activity's.
        assertEquals("chat.OPEN", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        // Only the chat icon goes; the mail icon is left.
        assertEquals(1, activity.notifiRecycler.getAdapter().getItemCount());

        // A new one shows in the popup; tapping the popup opens it and clears that app too.
        service.onNotificationPosted(sbn("org.example.chat", 3, message("third", 0xFF00FF00, "chat.OPEN")));
        assertEquals(View.VISIBLE, MainActivity.layout_hot_notification.getVisibility());
        MainActivity.layout_hot_notification.performClick();
        assertEquals("chat.OPEN", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals(View.GONE, MainActivity.layout_hot_notification.getVisibility());
        // Tapping the popup clears the chat app again, leaving only the mail icon.
        assertEquals(1, activity.notifiRecycler.getAdapter().getItemCount());

        // Removing the mail notification drops its icon.
        service.onNotificationRemoved(sbn("org.example.mail", 1, message("mail", 0xFFFF0000, "mail.OPEN")));
        // Removing the mail notification leaves the row empty.
        assertEquals(0, activity.notifiRecycler.getAdapter().getItemCount());
    }

    @Test
    public void withoutListenerAccessANoticeOffersYesAndNo() {
        // Only the intro flag is set, and start is used instead of startHome, so the listener
        // setting is left empty and the notice is expected to appear.
        Launcher.context().getSharedPreferences(Launcher.context().getString(R.string.app_name), Context.MODE_PRIVATE)
                .edit().putBoolean("showFist", true).commit();
        MainActivity activity = Launcher.start().get();
        assertEquals(View.VISIBLE, activity.permissionLayout.getVisibility());
        assertEquals("Yes", MainActivity.menu_1.getText().toString());
        activity.menu1ButtonText.performClick();
        // "Yes" opens the system screen for notification listener access.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.menu2ButtonText.performClick();
        // "No" dismisses the notice and brings back the home layout with "Menu" on the left key.
        assertEquals(View.GONE, activity.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals("Menu", MainActivity.menu_1.getText().toString());
    }

    /** Android's getActiveSessions returns a new ArrayList (the stop button removes its controller); Robolectric's an immutable one. */
    @Implements(MediaSessionManager.class)
    public static class ShadowSessions extends ShadowMediaSessionManager {
        @Implementation
        @Override
        protected List<MediaController> getActiveSessions(ComponentName listener) {
            // The copy is an ArrayList, so the code under test can remove the stopped controller
            // from it without an UnsupportedOperationException.
            return new ArrayList<>(super.getActiveSessions(listener));
        }
    }

    @Test
    @Config(shadows = ShadowSessions.class)
    public void transportNotificationWithActiveSessionShowsAndDrivesThePlayer() {
        MainActivity activity = Launcher.startHome().get();
        // The player's session: Robolectric has no session service, so a binder recording the commands stands in.
        List<String> calls = new ArrayList<>();
        // Every ISessionController call whose name does not start with "get" is recorded; seekTo
        // is recorded with its position from args[1]. Calls declared on Object are skipped.
        // Primitive results return 0, 0L or false so unboxing never fails, and object results
        // return null.
        MediaSession.Token token = new MediaSession.Token(Process.myUid(), (ISessionController) Proxy.newProxyInstance(
                ISessionController.class.getClassLoader(), new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (method.getDeclaringClass() == ISessionController.class && !name.startsWith("get")) calls.add(name.equals("seekTo") ? name + " " + args[1] : name);
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : type == boolean.class ? (Object) false : null;
                }));
        MediaController controller = new MediaController(activity, token);
        shadowOf(controller).setPackageName("org.example.music");
        // Playing at 60 000 ms at normal speed, with a duration of 185 000 ms, for
        // org.example.music.
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 60_000L, 1f).build();
        shadowOf(controller).setPlaybackState(playing);
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putLong(MediaMetadata.METADATA_KEY_DURATION, 185_000L).build());
        shadowOf((MediaSessionManager) activity.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);

        Bitmap art = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        art.eraseColor(0xFF123456);
        Notification.Builder builder = builder("Artist", 0).setContentTitle("Song").setLargeIcon(art)
                .setCategory(Notification.CATEGORY_TRANSPORT).setStyle(new Notification.MediaStyle().setMediaSession(token));
        for (String name : new String[]{"previous", "pause", "next", "stop"}) {
            PendingIntent intent = PendingIntent.getBroadcast(activity, 0, new Intent("music." + name), PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new Notification.Action.Builder(null, name, intent).build());
        }
        StatusBarNotification sbn = sbn("org.example.music", 7, builder.build());
        NotifycationReceive service = listener();
        service.onNotificationPosted(sbn);

        assertEquals(View.VISIBLE, MainActivity.layout_media_control.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.mediaTimeLayout.getVisibility());
        assertEquals("Song - Artist", MainActivity.text_hot_notification.getText().toString());
        // 185 000 ms is 3 min 5 s, shown as "03:05"; 60 000 ms shows as "01:00". The seek bar
        // counts in seconds, so its max is 185 and its progress 60.
        assertEquals("03:05", MainActivity.mediaEndText.getText().toString());
        assertEquals("01:00", MainActivity.mediaStartText.getText().toString());
        assertEquals(185, MainActivity.mediaSeekBar.getMax());
        assertEquals(60, MainActivity.mediaSeekBar.getProgress());
        // The pixel colour shows that the notification's large icon is what the player displays.
        assertEquals(0xFF123456, ((BitmapDrawable) MainActivity.mediaImage.getDrawable()).getBitmap().getPixel(0, 0));

        // Each control sends one command; the player app then posts its notification again.
        for (View control : new View[]{MainActivity.mediaPreviousImage, MainActivity.mediaNextImage, MainActivity.mediaPlayImage}) {
            control.performClick();
            service.onNotificationPosted(sbn);
        }
        // Grabbing the bar records "pause" and letting go records seekTo with the progress in
        // milliseconds: 60 × 1000 and 90 × 1000.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(MainActivity.mediaSeekBar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(MainActivity.mediaSeekBar); // held and let go in place: playback stays at 60 s
        seek.onStopTrackingTouch(MainActivity.mediaSeekBar);
        seek.onStartTrackingTouch(MainActivity.mediaSeekBar);
        seek.onProgressChanged(MainActivity.mediaSeekBar, 90, true);
        seek.onStopTrackingTouch(MainActivity.mediaSeekBar);
        shadowOf(controller).setPlaybackState(null); // a session with no state yet: play/pause does nothing
        MainActivity.mediaPlayImage.performClick();
        MainActivity.mediaCloseImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Play with a null state adds nothing to the list; close then records "stop".
        assertEquals(List.of("previous", "next", "pause", "pause", "seekTo 60000", "pause", "seekTo 90000", "stop"), calls);
        // With four actions, close also sends the fourth action's broadcast.
        assertEquals("music.stop", shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());

        // Three actions and no metadata: no seek bar, and stop sends no notification action.
        shadowOf(controller).setPlaybackState(playing);
        shadowOf(controller).setMetadata(null);
        Notification three = builder.build();
        // Keeping only the first three actions leaves no stop action to send.
        three.actions = Arrays.copyOf(three.actions, 3);
        service.onNotificationPosted(sbn("org.example.music", 7, three));
        assertEquals(View.GONE, MainActivity.mediaSeekBar.getVisibility());
        MainActivity.mediaCloseImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 7 is the first "stop", so the list gains exactly one more "stop", and the
        // broadcast count stays at 1.
        assertEquals(List.of("stop", "stop"), calls.subList(7, calls.size()));
        assertEquals(1, shadowOf(activity.getApplication()).getBroadcastIntents().size());

        // Removing the transport notification hides the player and its time row.
        service.onNotificationRemoved(sbn);
        assertEquals(View.GONE, MainActivity.layout_media_control.getVisibility());
        assertEquals(View.GONE, MainActivity.mediaTimeLayout.getVisibility());
    }
}
