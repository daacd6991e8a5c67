/*
 * Fills a grid of notification icons from a list of StatusBarNotification objects. Each bind picks
 * an icon, tints it according to MainModel.showColorIcon, and counts the entries in
 * MainModel.arr_all_notification that share the item's package to set a badge. A tap sends the
 * notification's content intent, then clears that package through MainModel.clearAllNotification
 * and hides MainActivity.layout_hot_notification.
 */
package com.syrerio.nokialauncher.Adapter;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;
import com.syrerio.nokialauncher.R;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class GridElementAdapter extends RecyclerView.Adapter<GridElementAdapter.SimpleViewHolder> {
    /**
     * Held as a raw List, so each item is cast back to StatusBarNotification when bound; its size
     * is the item count.
     */
    public final List notifications;
    public final Context context;

    // Constructor to initialize with data
    public GridElementAdapter(Context context, List<StatusBarNotification> arr_notification) {
        this.context = context;
        this.notifications = arr_notification;
    }

    // ViewHolder class
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView; // Image view for the item
        public final TextView number_notification; // Text view for the item

        public SimpleViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_notifi);
            number_notification = itemView.findViewById(R.id.number_notification);
        }
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_notification, parent, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder viewHolder, final int position) {
        StatusBarNotification SBN = (StatusBarNotification) notifications.get(position);

        // Only for this package is the large icon preferred, with the small icon as fallback;
        // every other package uses only the small icon. If no icon is set, the recycled holder
        // keeps the drawable from its earlier binding.
        if(SBN.getPackageName().equals("com.google.android.googlequicksearchbox")) {
            if(SBN.getNotification().getLargeIcon() !=null) {
                Icon largeIcon = SBN.getNotification().getLargeIcon();
                viewHolder.imageView.setImageDrawable(largeIcon.loadDrawable(context));
            } else if (SBN.getNotification().getSmallIcon() != null) {
                Icon smallIcon = SBN.getNotification().getSmallIcon();
                viewHolder.imageView.setImageDrawable(smallIcon.loadDrawable(context));
            }
        } else {
            if(SBN.getNotification().getSmallIcon() !=null) {
                Icon largeIcon = SBN.getNotification().getSmallIcon();
                viewHolder.imageView.setImageDrawable(largeIcon.loadDrawable(context));
            }
        }

        // The tint is set on every bind, either the notification's own color or black, so a
        // recycled view never keeps an earlier item's tint.
        if(MainModel.showColorIcon){
            int color = SBN.getNotification().color;
            viewHolder.imageView.setColorFilter(color);
        } else {
            viewHolder.imageView.setColorFilter(context.getResources().getColor(R.color.black));
        }

        // Counts over the whole notification list, not this adapter's list. With three entries
        // from one package the badge reads "3"; with one it is hidden.
        int countMess = 0;
        for (int j = 0; j < MainModel.arr_all_notification.size(); j++) {
            if(MainModel.arr_all_notification.get(j).getPackageName().equals(SBN.getPackageName()))
                countMess++;
        }

        if (countMess <= 1) {
            viewHolder.number_notification.setVisibility(View.GONE);
        } else {
            viewHolder.number_notification.setVisibility(View.VISIBLE);
            viewHolder.number_notification.setText(String.valueOf(countMess));
        }

        PushDownAnim.setPushDownAnimTo(viewHolder.imageView)
                .setOnClickListener(v -> {
                    // The package is cleared and the panel hidden only after send succeeds. A null
                    // content intent does nothing, and a CanceledException silently skips both
                    // steps.
                    try {
                        PendingIntent pendingIntent = SBN.getNotification().contentIntent;
                        if (pendingIntent != null) {
                            pendingIntent.send();
                            MainModel.clearAllNotification(SBN.getPackageName());
                            MainActivity.layout_hot_notification.setVisibility(View.GONE);
                        }
                    } catch (PendingIntent.CanceledException e) {
                    }
                });
    }

    @Override public int getItemCount() { return notifications.size(); }
    /**
     * The id is the position itself, so ids change whenever items shift.
     */
    @Override public long getItemId(int position) { return position; }
}
