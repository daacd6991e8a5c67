/*
 * Binds itemApp entries into the app grid, giving each cell a label, an icon and a delete/hide
 * badge, all driven by flags in MainModel. Labels depend on MainModel.checkShowLable and the
 * item's user handle. MainModel.showColorIcon decides whether icons are shown in color or turned
 * to grayscale through IconCache, and MainModel.dellHideApp toggles the badge. Tap and long-press
 * handling is handed to ActionClickListener and AppLongClickListener, built fresh on each bind.
 */
package com.syrerio.nokialauncher.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.nokialauncher.Constructor.itemApp;
import com.syrerio.nokialauncher.MainModel;
import com.syrerio.nokialauncher.R;
import com.syrerio.nokialauncher.Support.IconCache;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

import app.launcher.listeners.ActionClickListener;
import listeners.AppLongClickListener;

public class RecyclerAppAdapter extends RecyclerView.Adapter<RecyclerAppAdapter.SimpleViewHolder> {
    /**
     * Raw List, cast back to itemApp on each bind; its size is the item count.
     */
    public final List apps;
    public final Context context;

    public RecyclerAppAdapter(Context context, List<itemApp> apps) {
        this.apps = apps;
        this.context = context;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView; // Image view for the item
        public final TextView textView; // Text view for the item
        public final LinearLayout layout_grid_list; // Layout for the item
        public final ImageView imageDelHide; // Image view for the delete/hide button

        public SimpleViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.appicon);
            textView = itemView.findViewById(R.id.name_app);
            layout_grid_list = itemView.findViewById(R.id.layout_grid_list);
            imageDelHide = itemView.findViewById(R.id.appclose);
        }
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_layout, parent, false);
        return new SimpleViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder viewHolder, final int position) {
        itemApp model = (itemApp) apps.get(position);

        if(MainModel.checkShowLable) {
            if(model.get_userHandle() != null) {
                // A handle whose hashCode is 0 shows the plain label, and any other adds " 2", so
                // "Maps" becomes "Maps 2". A null handle also gets the plain label.
                if(model.get_userHandle().hashCode() == 0) {
                    viewHolder.textView.setText(model.get_label());
                } else {
                    viewHolder.textView.setText(model.get_label() + " 2");
                }
            } else {
                viewHolder.textView.setText(model.get_label());
            }


        } else {
            // Set to empty text so a recycled view never shows an earlier item's label.
            viewHolder.textView.setText("");
        }

        // With a null icon nothing is set, so the image view keeps whatever it showed before.
        if (model.get_icon() != null) {
            if (MainModel.showColorIcon) {
                viewHolder.imageView.setImageDrawable(model.get_icon());
            } else {
                // The drawable is first drawn into a 100 by 100 bitmap, then passed to
                // IconCache.toGrayscale. The color path uses the drawable as is.
                Bitmap bitmap =  IconCache.convertToBitmap(model.get_icon(), 100, 100);
                viewHolder.imageView.setImageBitmap(IconCache.toGrayscale(bitmap));
            }
        }

        // Set on every bind in both branches, so after MainModel.dellHideApp changes, a rebind
        // shows or hides the badge on every cell.
        if(MainModel.dellHideApp){
            viewHolder.imageDelHide.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageDelHide.setVisibility(View.GONE);
        }

        // A tap goes to ActionClickListener's app action (3): assign the quick slot being chosen,
        // restore the app in hide-delete mode, or start it. A long press passes 1 to
        // AppLongClickListener.
        PushDownAnim.setPushDownAnimTo(viewHolder.layout_grid_list)
                .setOnClickListener(new ActionClickListener(position, this, model, 3))
                .setOnLongClickListener(new AppLongClickListener(model, 1));
    }

    @Override public int getItemCount() { return apps.size(); }
    /**
     * The position doubles as the item id.
     */
    @Override public long getItemId(int position) { return position; }
}
