/*
 * Turns a grid_item_layout view tree into a typed holder for a ConstraintLayout root with two
 * RoundedImageViews, a LinearLayout and a TextView. inflate creates the tree and passes the root
 * to bind. bind looks up four child ids and either builds the binding from all four or throws, so
 * a returned binding never has a null field. The fields are final and only read afterwards.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView appclose;

  @NonNull
  public final RoundedImageView appicon;

  @NonNull
  public final LinearLayout layoutGridList;

  @NonNull
  public final TextView nameApp;

  public GridItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView appclose, @NonNull RoundedImageView appicon,
      @NonNull LinearLayout layoutGridList, @NonNull TextView nameApp) {
    this.rootView = rootView;
    this.appclose = appclose;
    this.appicon = appicon;
    this.layoutGridList = layoutGridList;
    this.nameApp = nameApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and when attachToParent is true the parent must
    // be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, report the id that was not found.
    int id;
    // The labeled block is left by break at the first failed lookup, so id still holds that
    // child's id. If appicon and name_app are both absent, appclose is found, the block exits at
    // appicon, and that id is the one reported.
    missingId: {
      id = R.id.appclose;
      RoundedImageView appclose = ViewBindings.findChildViewById(rootView, id);
      if (appclose == null) {
        break missingId;
      }

      id = R.id.appicon;
      RoundedImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.layout_grid_list;
      LinearLayout layoutGridList = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridList == null) {
        break missingId;
      }

      id = R.id.name_app;
      TextView nameApp = ViewBindings.findChildViewById(rootView, id);
      if (nameApp == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, and the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new GridItemLayoutBinding((ConstraintLayout) rootView, appclose, appicon,
          layoutGridList, nameApp);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing appicon
    // produces a message ending in id/appicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
