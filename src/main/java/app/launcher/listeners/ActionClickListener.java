/*
 * Handles clicks for media buttons and app-list rows, choosing the behavior by action: 0 skips to
 * the previous track, 1 toggles play and pause, 2 skips to the next track, and any other value
 * handles an app item. For the media actions, source is an AtomicBoolean gate and data is a list
 * of MediaController objects indexed by position. A command goes out only while the gate is true,
 * and the gate is then cleared. For app items, the result depends on static state in MainActivity
 * and MainModel, checked in order: quick-number assignment mode, then hidden-app removal mode,
 * then a plain launch.
 */
package app.launcher.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.syrerio.nokialauncher.Adapter.RecyclerAppAdapter;
import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.Constructor.item_quickapp;
import com.syrerio.nokialauncher.Data.DataApp;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;
import com.syrerio.nokialauncher.Ui.HideApp;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener cho các nút điều khiển nhạc (previous, play/pause, next)
 * và cho việc chọn một ứng dụng trong danh sách.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always performs the same kind of action.
     */
    public final int action;
    /**
     * Its type depends on action: an AtomicBoolean for 0, 1 and 2, otherwise a RecyclerAppAdapter.
     * The casts in onClick throw ClassCastException if these do not match.
     */
    public final Object source;
    /**
     * A List of MediaController objects for media actions, or the itemApp for an app row.
     */
    public final Object data;
    /**
     * Index into the controller list for media actions. For an app row it is used only to remove
     * an entry in hidden-app removal mode.
     */
    public final int position;

    public ActionClickListener(int position, Object source, Object data, int action) {
        this.action = action;
        this.source = source;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The nested checks test action against 0, 1 and 2 in turn, so the innermost branch is
        // reached by every other value, including negative ones.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    RecyclerAppAdapter recyclerAppAdapter = (RecyclerAppAdapter) source;
                    itemApp item_app = (itemApp) data;
                    // Assignment mode binds the tapped app to quick number NumberQuick. An item
                    // without an icon is ignored here, and the mode stays on.
                    if (MainActivity.mainModel.checkQuickNumber) {
                        if (item_app.get_icon() != null) {
                            if (MainActivity.mainModel.arr_quickapp.size() != 0) {
                                // Linear search for an existing entry with the same number, with
                                // daco recording whether one was found. Example: with numbers [2,
                                // 5] and NumberQuick 5, index 1 is replaced and the database row
                                // updated. With NumberQuick 7 nothing matches, so the entry is
                                // appended and added to the database instead.
                                int index = 0;
                                boolean daco = false;
                                while (index < MainActivity.mainModel.arr_quickapp.size()) {
                                    if (MainActivity.mainModel.arr_quickapp.get(index).getNumber() == MainActivity.mainModel.NumberQuick) {
                                        daco = true;

                                        // A launchable target needs both the component name and
                                        // the user handle. If either is null, empty strings are
                                        // stored for both and only the label is kept.
                                        if (item_app.get_componentName() != null && item_app.get_userHandle() != null) {
                                            MainActivity.mainModel.arr_quickapp.set(index, new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), item_app.get_componentName().toString(), item_app.get_userHandle().toString()));
                                            MainActivity.db.updateQuickNumber(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), item_app.get_componentName().toString(), item_app.get_userHandle().toString()));
                                        } else {
                                            MainActivity.mainModel.arr_quickapp.set(index, new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), "", ""));
                                            MainActivity.db.updateQuickNumber(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), "", ""));

                                        }

                                        // Stops at the first match, so if duplicate numbers exist
                                        // only the earliest is replaced.
                                        break;
                                    }
                                    index += 1;
                                }
                                // The in-memory list and MainActivity.db are always changed
                                // together, keeping them in step.
                                if (!daco) {
                                    if (item_app.get_componentName() != null && item_app.get_userHandle() != null) {
                                        MainActivity.mainModel.arr_quickapp.add(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), item_app.get_componentName().toString(), item_app.get_userHandle().toString()));
                                        MainActivity.db.addQuickNumber(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), item_app.get_componentName().toString(), item_app.get_userHandle().toString()));
                                    } else {
                                        MainActivity.mainModel.arr_quickapp.add(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), "", ""));
                                        MainActivity.db.addQuickNumber(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), "", ""));

                                    }
                                }
                            } else {
                                // An empty list skips the search and appends directly, which gives
                                // the same result as a search that finds no match.
                                if (item_app.get_componentName() != null && item_app.get_userHandle() != null) {
                                    MainActivity.mainModel.arr_quickapp.add(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), item_app.get_componentName().toString(), item_app.get_userHandle().toString()));
                                    MainActivity.db.addQuickNumber(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), item_app.get_componentName().toString(), item_app.get_userHandle().toString()));
                                } else {
                                    MainActivity.mainModel.arr_quickapp.add(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), "", ""));
                                    MainActivity.db.addQuickNumber(new item_quickapp(MainActivity.mainModel.NumberQuick, item_app.get_label().toString(), "", ""));
                                }
                            }


                            // After saving, the label is shown for the number, assignment mode is
                            // switched off and the options layout replaces the app list.
                            DataApp.showNumberQuick(item_app.get_label().toString());
                            MainActivity.mainModel.checkQuickNumber = false;
                            MainActivity.layout_opption.setVisibility(View.VISIBLE);
                            MainActivity.recyclerApp.setVisibility(View.GONE);
                        }
                    } else if (MainModel.dellHideApp) {
                        // Removal mode uses the row position rather than the item itself.
                        HideApp.delHideApp(position);
                    } else {
                        // Plain launch path, which uses the adapter's context for the system
                        // service and for starting activities.
                        LauncherApps launcher = (LauncherApps) recyclerAppAdapter.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                        try {
                            // Items without a component name cannot go through LauncherApps. Only
                            // the two package names checked below do anything, and any other such
                            // item is ignored.
                            if (item_app.get_componentName() == null) {
                                if (item_app.get_packageName().equals("com.example.nokiasnake")) {
                                    // Opens the game if it is installed. If the package manager
                                    // has no launch intent for it, a store details page for the
                                    // same package is opened instead.
                                    Intent intent = recyclerAppAdapter.context.getPackageManager().getLaunchIntentForPackage("com.example.nokiasnake");
                                    if (intent == null) {
                                        intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=com.example.nokiasnake"));
                                    }

                                    // NEW_TASK lets the start work even when the context is not
                                    // an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    recyclerAppAdapter.context.startActivity(intent);
                                } else if (item_app.get_packageName().equals("more_app")) {
                                    // Opens a developer page on the app store through a view
                                    // intent.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    recyclerAppAdapter.context.startActivity(intent);
                                }

                            } else {
                                // Starts the stored component as the stored user profile, so apps
                                // from other profiles launch as well.
                                launcher.startMainActivity(item_app.get_componentName(), item_app.get_userHandle(), null, null);

                            }
                        } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                            // If the launch fails, the package's own launch intent is started
                            // instead. If the package has none, nothing happens.
                            Intent intent2 = recyclerAppAdapter.context.getPackageManager().getLaunchIntentForPackage(item_app.get_packageName());
                            if (intent2 != null) {
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                recyclerAppAdapter.context.startActivity(intent2);
                            }
                        }
                    }
                } else {
                    // Next track. With the gate false, a click does nothing beyond the optional
                    // haptic feedback.
                    AtomicBoolean ready = (AtomicBoolean) source;
                    List list = (List) data;
                    if (MainModel.checkVibrate) {
                        // Feedback is given only when the vibrate setting is on.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                    // Clearing the gate right after sending makes repeated taps send nothing until
                    // the gate is set true again.
                    if (ready.get()) {
                        ((MediaController) list.get(position)).getTransportControls().skipToNext();
                        ready.set(false);
                    }
                }
            } else {
                // Play or pause toggle for the controller at position.
                AtomicBoolean ready = (AtomicBoolean) source;
                List list = (List) data;
                if (MainModel.checkVibrate) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // Both the gate and a non-null playback state are required. The state is read
                // again for each comparison below.
                if (ready.get() && ((MediaController) list.get(position)).getPlaybackState() != null) {
                    // Playing pauses, and paused or stopped plays. Other states leave playback
                    // unchanged, but ready is still cleared. A session with no state yet
                    // is left alone.
                    if (((MediaController) list.get(position)).getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
                        ((MediaController) list.get(position)).getTransportControls().pause();
                    } else if (((MediaController) list.get(position)).getPlaybackState().getState() == PlaybackState.STATE_PAUSED || ((MediaController) list.get(position)).getPlaybackState().getState() == PlaybackState.STATE_STOPPED) {
                        ((MediaController) list.get(position)).getTransportControls().play();
                    }
                    ready.set(false);
                }
            }
        } else {
            // Previous track. The gate is cleared only after the command is actually sent.
            AtomicBoolean ready = (AtomicBoolean) source;
            List list = (List) data;
            if (MainModel.checkVibrate) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            if (ready.get()) {
                ((MediaController) list.get(position)).getTransportControls().skipToPrevious();
                ready.set(false);
            }
        }
    }
}
