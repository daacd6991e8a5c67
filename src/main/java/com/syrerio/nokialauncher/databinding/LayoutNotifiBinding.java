/*
 * Wraps the layout_notifi layout, giving typed access to its two RelativeLayout containers and
 * three TextViews. Callers inflate the resource or pass an existing tree to bind, which checks the
 * five ids in field order and throws a NullPointerException naming the first one absent; the
 * constructor runs only after all five are found.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;

public final class LayoutNotifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutNotifi;

  @NonNull
  public final RelativeLayout layoutPersion;

  @NonNull
  public final TextView textIme;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textPersion;

  public LayoutNotifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutNotifi, @NonNull RelativeLayout layoutPersion,
      @NonNull TextView textIme, @NonNull TextView textModel, @NonNull TextView textPersion) {
    this.rootView = rootView;
    this.layoutNotifi = layoutNotifi;
    this.layoutPersion = layoutPersion;
    this.textIme = textIme;
    this.textModel = textModel;
    this.textPersion = textPersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; parent only shapes the layout params, and it must
   * be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LayoutNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifiBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the id that was not found, for the shared error path below.
    missingId: {
      id = R.id.layout_notifi;
      RelativeLayout layoutNotifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifi == null) {
        break missingId;
      }

      id = R.id.layout_persion;
      RelativeLayout layoutPersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersion == null) {
        break missingId;
      }

      id = R.id.text_ime;
      TextView textIme = ViewBindings.findChildViewById(rootView, id);
      if (textIme == null) {
        break missingId;
      }

      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.text_persion;
      TextView textPersion = ViewBindings.findChildViewById(rootView, id);
      if (textPersion == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all five children were found, and
      // throws ClassCastException for a root of another class.
      return new LayoutNotifiBinding((ConstraintLayout) rootView, layoutNotifi, layoutPersion,
          textIme, textModel, textPersion);
    }
    // Example: if layout_notifi exists but layout_persion does not, id is R.id.layout_persion and
    // the message ends with a name of the form package:id/layout_persion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
