/*
 * Wraps the layout_menu layout in an object with a typed field for each of its thirteen named
 * children, one of which is itself a binding for an included sub-layout. inflate builds the tree
 * from the resource and hands it to bind, which looks up each child by id, binds the included part
 * through LayoutOptionBinding.bind, and only then calls the constructor. A missing child stops
 * bind with a NullPointerException that names its id, so an instance that exists has all fields
 * set.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageIconApp;

  @NonNull
  public final RoundedImageView imageIconApp1;

  @NonNull
  public final RoundedImageView imageIconApp2;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * Unlike the other fields this holds a binding, not a view; the included layout's children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutOptionBinding includeLayoutOption;

  @NonNull
  public final LinearLayout layoutListApp;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final RecyclerView recyclerApp;

  @NonNull
  public final TextView textHideApp;

  @NonNull
  public final TextView textNameApp;

  @NonNull
  public final TextView textUnApp;

  /**
   * Stores the references without checks; the included layout arrives already bound, not as a raw
   * view.
   */
  public LayoutMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageIconApp, @NonNull RoundedImageView imageIconApp1,
      @NonNull RoundedImageView imageIconApp2, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull LayoutOptionBinding includeLayoutOption,
      @NonNull LinearLayout layoutListApp, @NonNull RelativeLayout layoutMenu,
      @NonNull LinearLayout layoutPopup, @NonNull RecyclerView recyclerApp,
      @NonNull TextView textHideApp, @NonNull TextView textNameApp, @NonNull TextView textUnApp) {
    this.rootView = rootView;
    this.imageIconApp = imageIconApp;
    this.imageIconApp1 = imageIconApp1;
    this.imageIconApp2 = imageIconApp2;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.includeLayoutOption = includeLayoutOption;
    this.layoutListApp = layoutListApp;
    this.layoutMenu = layoutMenu;
    this.layoutPopup = layoutPopup;
    this.recyclerApp = recyclerApp;
    this.textHideApp = textHideApp;
    this.textNameApp = textNameApp;
    this.textUnApp = textUnApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is done afterwards by hand, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    // Adding happens before bind, so a failed bind still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out to the shared error path with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.image_icon_app;
      RoundedImageView imageIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imageIconApp == null) {
        break missingId;
      }

      id = R.id.image_icon_app1;
      RoundedImageView imageIconApp1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconApp1 == null) {
        break missingId;
      }

      id = R.id.image_icon_app2;
      RoundedImageView imageIconApp2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconApp2 == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.include_layout_option;
      // Looked up as a plain View because it is not stored directly; it is only handed to
      // LayoutOptionBinding.bind below.
      View includeLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutOption == null) {
        break missingId;
      }
      // This bind runs before the remaining ids are checked, so an exception from it surfaces
      // first even when a later child such as layout_list_app is also missing.
      LayoutOptionBinding binding_includeLayoutOption = LayoutOptionBinding.bind(includeLayoutOption);

      id = R.id.layout_list_app;
      LinearLayout layoutListApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutListApp == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      LinearLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.recyclerApp;
      RecyclerView recyclerApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApp == null) {
        break missingId;
      }

      id = R.id.text_hide_app;
      TextView textHideApp = ViewBindings.findChildViewById(rootView, id);
      if (textHideApp == null) {
        break missingId;
      }

      id = R.id.text_name_app;
      TextView textNameApp = ViewBindings.findChildViewById(rootView, id);
      if (textNameApp == null) {
        break missingId;
      }

      id = R.id.text_un_app;
      TextView textUnApp = ViewBindings.findChildViewById(rootView, id);
      if (textUnApp == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the cast to ConstraintLayout comes last and
      // throws ClassCastException if the root is another class.
      return new LayoutMenuBinding((ConstraintLayout) rootView, imageIconApp, imageIconApp1,
          imageIconApp2, imageLeft, imageRight, binding_includeLayoutOption, layoutListApp,
          layoutMenu, layoutPopup, recyclerApp, textHideApp, textNameApp, textUnApp);
    }
    // Example: if every child up to image_left exists but image_right does not, id holds
    // R.id.image_right and the message ends with a name of the form package:id/image_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
