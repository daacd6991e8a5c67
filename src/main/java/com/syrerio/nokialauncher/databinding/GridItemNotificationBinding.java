/*
 * Makes a typed holder for the grid_item_notification layout, with a LinearLayout root, an
 * ImageView and a TextView. inflate builds the tree and hands its root to bind. bind finds both
 * children by id and returns a fully populated binding, or throws NullPointerException naming the
 * first child it could not find.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;

public final class GridItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageNotifi;

  @NonNull
  public final TextView numberNotification;

  public GridItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNotifi, @NonNull TextView numberNotification) {
    this.rootView = rootView;
    this.imageNotifi = imageNotifi;
    this.numberNotification = numberNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.grid_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, report the id that was not found.
    int id;
    // The break exits as soon as a lookup returns null, leaving id set to the child that was
    // missing. image_notifi is checked before number_notification, so if both are absent only
    // image_notifi is reported.
    missingId: {
      id = R.id.image_notifi;
      ImageView imageNotifi = ViewBindings.findChildViewById(rootView, id);
      if (imageNotifi == null) {
        break missingId;
      }

      id = R.id.number_notification;
      TextView numberNotification = ViewBindings.findChildViewById(rootView, id);
      if (numberNotification == null) {
        break missingId;
      }

      return new GridItemNotificationBinding((LinearLayout) rootView, imageNotifi,
          numberNotification);
    }
    // The id is resolved to a name such as package:id/number_notification so the exception message
    // is readable. The message uses concat rather than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
