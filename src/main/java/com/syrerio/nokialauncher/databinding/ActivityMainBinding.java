/*
 * Binds the activity_main layout to typed fields. bind looks up each required view by id under the
 * root, builds nested bindings for the five included layouts, and passes everything to the
 * constructor. The inflate overloads first create the view tree and then call bind. The first
 * missing id stops the lookup and raises a NullPointerException naming that id's resource name, so
 * a binding object only exists with every field set. Renaming or removing an id in the layout
 * therefore breaks the lookup here at the first inflate, not later in the code that uses the
 * field.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;

/**
 * Holds the views of R.layout.activity_main that MainActivity reads, and the bindings of the
 * layouts it includes, under its RelativeLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The ImageViews from here through imageWifi are the status-bar icons, each found by its own id
   * somewhere under the root.
   */
  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageBluetooth;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageNetword;

  @NonNull
  public final ImageView imageSignal;

  @NonNull
  public final ImageView imageVolum;

  @NonNull
  public final ImageView imageWifi;

  /**
   * These are nested bindings, not views. Each was made from the root of an include, and its own
   * fields reach the views inside that included layout.
   */
  @NonNull
  public final LayoutHomeGotoBinding includeLayoutGoto;

  @NonNull
  public final LayoutHomeBinding includeLayoutHome;

  @NonNull
  public final LayoutKeyNumberBinding includeLayoutKeyNumber;

  @NonNull
  public final LayoutMenuBinding includeLayoutMenu;

  @NonNull
  public final LayoutNotifiBinding includeLayoutNotifi;

  /**
   * The remaining fields are plain views under the root: two LinearLayouts, one ProgressBar and
   * five TextViews, including the two soft-key labels menu1 and menu2Screen.
   */
  @NonNull
  public final LinearLayout layoutHomeStart;

  @NonNull
  public final LinearLayout layoutVolum;

  @NonNull
  public final ProgressBar loadingAd;

  @NonNull
  public final TextView menu1;

  @NonNull
  public final TextView menu2Screen;

  @NonNull
  public final TextView textNamePhone;

  @NonNull
  public final TextView textNumberBatterry;

  @NonNull
  public final TextView textVolum;

  /**
   * The constructor only stores what it is given and does no lookups or checks of its own. A
   * caller other than bind must pass non-null views, as the annotations require.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAudio,
      @NonNull ImageView imageBattery, @NonNull ImageView imageBluetooth,
      @NonNull ImageView imageFlash, @NonNull ImageView imageLocation,
      @NonNull ImageView imageNetword, @NonNull ImageView imageSignal,
      @NonNull ImageView imageVolum, @NonNull ImageView imageWifi,
      @NonNull LayoutHomeGotoBinding includeLayoutGoto,
      @NonNull LayoutHomeBinding includeLayoutHome,
      @NonNull LayoutKeyNumberBinding includeLayoutKeyNumber,
      @NonNull LayoutMenuBinding includeLayoutMenu,
      @NonNull LayoutNotifiBinding includeLayoutNotifi, @NonNull LinearLayout layoutHomeStart,
      @NonNull LinearLayout layoutVolum, @NonNull ProgressBar loadingAd, @NonNull TextView menu1,
      @NonNull TextView menu2Screen, @NonNull TextView textNamePhone,
      @NonNull TextView textNumberBatterry, @NonNull TextView textVolum) {
    this.rootView = rootView;
    this.imageAudio = imageAudio;
    this.imageBattery = imageBattery;
    this.imageBluetooth = imageBluetooth;
    this.imageFlash = imageFlash;
    this.imageLocation = imageLocation;
    this.imageNetword = imageNetword;
    this.imageSignal = imageSignal;
    this.imageVolum = imageVolum;
    this.imageWifi = imageWifi;
    this.includeLayoutGoto = includeLayoutGoto;
    this.includeLayoutHome = includeLayoutHome;
    this.includeLayoutKeyNumber = includeLayoutKeyNumber;
    this.includeLayoutMenu = includeLayoutMenu;
    this.includeLayoutNotifi = includeLayoutNotifi;
    this.layoutHomeStart = layoutHomeStart;
    this.layoutVolum = layoutVolum;
    this.loadingAd = loadingAd;
    this.menu1 = menu1;
    this.menu2Screen = menu2Screen;
    this.textNamePhone = textNamePhone;
    this.textNumberBatterry = textNumberBatterry;
    this.textVolum = textVolum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Implementing ViewBinding lets generic code reach the root without knowing the layout type.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against a parent. The caller adds the root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand afterwards. That way the
    // inflated root, not the parent LayoutInflater returns when attaching, is what gets bound.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Each include is found by the include's id, which its
   * layout's root takes, and is bound from that root.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any missing view break out to the single error path after it instead
    // of nesting every check. The block itself always ends in a return.
    missingId: {
      id = R.id.image_audio;
      // The search starts at the root's children, so the root itself is never matched, and a view
      // may sit at any depth below.
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.image_battery;
      ImageView imageBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.image_bluetooth;
      ImageView imageBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imageBluetooth == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_netword;
      ImageView imageNetword = ViewBindings.findChildViewById(rootView, id);
      if (imageNetword == null) {
        break missingId;
      }

      id = R.id.image_signal;
      ImageView imageSignal = ViewBindings.findChildViewById(rootView, id);
      if (imageSignal == null) {
        break missingId;
      }

      id = R.id.image_volum;
      ImageView imageVolum = ViewBindings.findChildViewById(rootView, id);
      if (imageVolum == null) {
        break missingId;
      }

      id = R.id.image_wifi;
      ImageView imageWifi = ViewBindings.findChildViewById(rootView, id);
      if (imageWifi == null) {
        break missingId;
      }

      // Each include id names the included layout's root, from which the nested binding is made.
      id = R.id.include_layout_goto;
      View includeLayoutGoto = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutGoto == null) {
        break missingId;
      }
      // An exception from a nested bind leaves this method at that point, before any later id is
      // looked up.
      LayoutHomeGotoBinding binding_includeLayoutGoto = LayoutHomeGotoBinding.bind(includeLayoutGoto);

      id = R.id.include_layout_home;
      View includeLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutHome == null) {
        break missingId;
      }
      LayoutHomeBinding binding_includeLayoutHome = LayoutHomeBinding.bind(includeLayoutHome);

      id = R.id.include_layout_key_number;
      View includeLayoutKeyNumber = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutKeyNumber == null) {
        break missingId;
      }
      LayoutKeyNumberBinding binding_includeLayoutKeyNumber = LayoutKeyNumberBinding.bind(includeLayoutKeyNumber);

      id = R.id.include_layout_menu;
      View includeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutMenu == null) {
        break missingId;
      }
      LayoutMenuBinding binding_includeLayoutMenu = LayoutMenuBinding.bind(includeLayoutMenu);

      id = R.id.include_layout_notifi;
      View includeLayoutNotifi = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNotifi == null) {
        break missingId;
      }
      LayoutNotifiBinding binding_includeLayoutNotifi = LayoutNotifiBinding.bind(includeLayoutNotifi);

      // Lookups run in the same fixed order as the fields, so when several ids are missing the
      // error names the first one in this order.
      id = R.id.layout_home_start;
      LinearLayout layoutHomeStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeStart == null) {
        break missingId;
      }

      id = R.id.layout_volum;
      LinearLayout layoutVolum = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolum == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.menu_1;
      TextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2_screen;
      TextView menu2Screen = ViewBindings.findChildViewById(rootView, id);
      if (menu2Screen == null) {
        break missingId;
      }

      id = R.id.text_name_phone;
      TextView textNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (textNamePhone == null) {
        break missingId;
      }

      id = R.id.text_number_batterry;
      TextView textNumberBatterry = ViewBindings.findChildViewById(rootView, id);
      if (textNumberBatterry == null) {
        break missingId;
      }

      id = R.id.text_volum;
      TextView textVolum = ViewBindings.findChildViewById(rootView, id);
      if (textVolum == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, imageAudio, imageBattery,
          imageBluetooth, imageFlash, imageLocation, imageNetword, imageSignal, imageVolum,
          imageWifi, binding_includeLayoutGoto, binding_includeLayoutHome,
          binding_includeLayoutKeyNumber, binding_includeLayoutMenu, binding_includeLayoutNotifi,
          layoutHomeStart, layoutVolum, loadingAd, menu1, menu2Screen, textNamePhone,
          textNumberBatterry, textVolum);
    }
    // getResourceName gives the full name in the form package:type/entry, for example
    // com.syrerio.nokialauncher:id/menu_1 for R.id.menu_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no code ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
