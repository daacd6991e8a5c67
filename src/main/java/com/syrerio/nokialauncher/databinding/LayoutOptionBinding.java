/*
 * Binds the views of the layout_option layout resource to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an already inflated view to bind directly. bind looks
 * up each required child id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. Only when all thirty-one children are present does it build the
 * binding around the root, which it casts to ConstraintLayout. Every field is set once in the
 * constructor and never reassigned.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;

/**
 * Holds one reference per required view of the layout plus the root; an instance exists only after
 * bind has found every child, so no field is ever left unset.
 */
public final class LayoutOptionBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException, after the child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six CheckBox fields from here on come from the checkbox_* ids looked up at the start of
   * bind, one field per id.
   */
  @NonNull
  public final CheckBox checkboxGrid;

  @NonNull
  public final CheckBox checkboxHideLable;

  @NonNull
  public final CheckBox checkboxIconBlack;

  @NonNull
  public final CheckBox checkboxIconColor;

  @NonNull
  public final CheckBox checkboxList;

  @NonNull
  public final CheckBox checkboxShowLable;

  /**
   * Bound from edit_name_phone; it is the only EditText in the binding.
   */
  @NonNull
  public final EditText editNamePhone;

  /**
   * The three ImageView fields are bound from image_close_wapple, image_expand_quick_number and
   * image_set_namephone, in that order.
   */
  @NonNull
  public final ImageView imageCloseWapple;

  @NonNull
  public final ImageView imageExpandQuickNumber;

  @NonNull
  public final ImageView imageSetNamephone;

  /**
   * The two LinearLayout fields come from layout_opption and layout_quicknumber.
   */
  @NonNull
  public final LinearLayout layoutOpption;

  @NonNull
  public final LinearLayout layoutQuicknumber;

  /**
   * Each ll-prefixed field is typed TextView and is bound from the matching ll_* id, so callers
   * get a TextView without casting.
   */
  @NonNull
  public final TextView llChangLauncher;

  @NonNull
  public final TextView llChangWapple;

  @NonNull
  public final TextView llHideApp;

  @NonNull
  public final TextView llLockscreen;

  @NonNull
  public final TextView llMoreApp;

  @NonNull
  public final TextView llRemoveAds;

  @NonNull
  public final TextView llUpdatecontact;

  /**
   * Bound from the id scroolviewoption, spelled exactly as the field is.
   */
  @NonNull
  public final ScrollView scroolviewoption;

  /**
   * setVibrate and switchVibrate are separate views with the ids set_vibrate and switch_vibrate;
   * the second is the only Switch here.
   */
  @NonNull
  public final TextView setVibrate;

  @NonNull
  public final Switch switchVibrate;

  /**
   * The nine textNumber fields map one to one onto text_number1 through text_number9 and are
   * looked up in that numeric order.
   */
  @NonNull
  public final TextView textNumber1;

  @NonNull
  public final TextView textNumber2;

  @NonNull
  public final TextView textNumber3;

  @NonNull
  public final TextView textNumber4;

  @NonNull
  public final TextView textNumber5;

  @NonNull
  public final TextView textNumber6;

  @NonNull
  public final TextView textNumber7;

  @NonNull
  public final TextView textNumber8;

  @NonNull
  public final TextView textNumber9;

  public LayoutOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxGrid,
      @NonNull CheckBox checkboxHideLable, @NonNull CheckBox checkboxIconBlack,
      @NonNull CheckBox checkboxIconColor, @NonNull CheckBox checkboxList,
      @NonNull CheckBox checkboxShowLable, @NonNull EditText editNamePhone,
      @NonNull ImageView imageCloseWapple, @NonNull ImageView imageExpandQuickNumber,
      @NonNull ImageView imageSetNamephone, @NonNull LinearLayout layoutOpption,
      @NonNull LinearLayout layoutQuicknumber, @NonNull TextView llChangLauncher,
      @NonNull TextView llChangWapple, @NonNull TextView llHideApp, @NonNull TextView llLockscreen,
      @NonNull TextView llMoreApp, @NonNull TextView llRemoveAds, @NonNull TextView llUpdatecontact,
      @NonNull ScrollView scroolviewoption, @NonNull TextView setVibrate,
      @NonNull Switch switchVibrate, @NonNull TextView textNumber1, @NonNull TextView textNumber2,
      @NonNull TextView textNumber3, @NonNull TextView textNumber4, @NonNull TextView textNumber5,
      @NonNull TextView textNumber6, @NonNull TextView textNumber7, @NonNull TextView textNumber8,
      @NonNull TextView textNumber9) {
    this.rootView = rootView;
    this.checkboxGrid = checkboxGrid;
    this.checkboxHideLable = checkboxHideLable;
    this.checkboxIconBlack = checkboxIconBlack;
    this.checkboxIconColor = checkboxIconColor;
    this.checkboxList = checkboxList;
    this.checkboxShowLable = checkboxShowLable;
    this.editNamePhone = editNamePhone;
    this.imageCloseWapple = imageCloseWapple;
    this.imageExpandQuickNumber = imageExpandQuickNumber;
    this.imageSetNamephone = imageSetNamephone;
    this.layoutOpption = layoutOpption;
    this.layoutQuicknumber = layoutQuicknumber;
    this.llChangLauncher = llChangLauncher;
    this.llChangWapple = llChangWapple;
    this.llHideApp = llHideApp;
    this.llLockscreen = llLockscreen;
    this.llMoreApp = llMoreApp;
    this.llRemoveAds = llRemoveAds;
    this.llUpdatecontact = llUpdatecontact;
    this.scroolviewoption = scroolviewoption;
    this.setVibrate = setVibrate;
    this.switchVibrate = switchVibrate;
    this.textNumber1 = textNumber1;
    this.textNumber2 = textNumber2;
    this.textNumber3 = textNumber3;
    this.textNumber4 = textNumber4;
    this.textNumber5 = textNumber5;
    this.textNumber6 = textNumber6;
    this.textNumber7 = textNumber7;
    this.textNumber8 = textNumber8;
    this.textNumber9 = textNumber9;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type in place of ViewBinding's
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach; with a null parent, the inflater does not resolve the layout's
   * root layout parameters, so the caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflate with true would return the parent
    // rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_option, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing, the root is already
      // added to the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child and returns a complete binding, or throws; it never returns null
   * or a partly filled binding.
   */
  @NonNull
  public static LayoutOptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw. For example, if checkbox_grid is found but checkbox_hide_lable is not,
    // id holds R.id.checkbox_hide_lable at the break, and none of the later ids are looked up.
    missingId: {
      id = R.id.checkbox_grid;
      // Looks for the id within rootView's hierarchy and yields null when it is absent, which the
      // check below turns into the break.
      CheckBox checkboxGrid = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGrid == null) {
        break missingId;
      }

      id = R.id.checkbox_hide_lable;
      CheckBox checkboxHideLable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHideLable == null) {
        break missingId;
      }

      id = R.id.checkbox_icon_black;
      CheckBox checkboxIconBlack = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIconBlack == null) {
        break missingId;
      }

      id = R.id.checkbox_icon_color;
      CheckBox checkboxIconColor = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIconColor == null) {
        break missingId;
      }

      id = R.id.checkbox_list;
      CheckBox checkboxList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxList == null) {
        break missingId;
      }

      id = R.id.checkbox_show_lable;
      CheckBox checkboxShowLable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShowLable == null) {
        break missingId;
      }

      id = R.id.edit_name_phone;
      EditText editNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (editNamePhone == null) {
        break missingId;
      }

      id = R.id.image_close_wapple;
      ImageView imageCloseWapple = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseWapple == null) {
        break missingId;
      }

      id = R.id.image_expand_quick_number;
      ImageView imageExpandQuickNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandQuickNumber == null) {
        break missingId;
      }

      id = R.id.image_set_namephone;
      ImageView imageSetNamephone = ViewBindings.findChildViewById(rootView, id);
      if (imageSetNamephone == null) {
        break missingId;
      }

      // The lookup order here only decides which missing id gets reported first when several are
      // absent; every id is still required.
      id = R.id.layout_opption;
      LinearLayout layoutOpption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpption == null) {
        break missingId;
      }

      id = R.id.layout_quicknumber;
      LinearLayout layoutQuicknumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuicknumber == null) {
        break missingId;
      }

      id = R.id.ll_chang_launcher;
      TextView llChangLauncher = ViewBindings.findChildViewById(rootView, id);
      if (llChangLauncher == null) {
        break missingId;
      }

      id = R.id.ll_chang_wapple;
      TextView llChangWapple = ViewBindings.findChildViewById(rootView, id);
      if (llChangWapple == null) {
        break missingId;
      }

      id = R.id.ll_hide_app;
      TextView llHideApp = ViewBindings.findChildViewById(rootView, id);
      if (llHideApp == null) {
        break missingId;
      }

      id = R.id.ll_lockscreen;
      TextView llLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (llLockscreen == null) {
        break missingId;
      }

      id = R.id.ll_more_app;
      TextView llMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.ll_remove_ads;
      TextView llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.ll_updatecontact;
      TextView llUpdatecontact = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatecontact == null) {
        break missingId;
      }

      // A null result here is treated like any other missing child, even though the ScrollView may
      // contain other views.
      id = R.id.scroolviewoption;
      ScrollView scroolviewoption = ViewBindings.findChildViewById(rootView, id);
      if (scroolviewoption == null) {
        break missingId;
      }

      id = R.id.set_vibrate;
      TextView setVibrate = ViewBindings.findChildViewById(rootView, id);
      if (setVibrate == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.text_number1;
      TextView textNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber1 == null) {
        break missingId;
      }

      id = R.id.text_number2;
      TextView textNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber2 == null) {
        break missingId;
      }

      id = R.id.text_number3;
      TextView textNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber3 == null) {
        break missingId;
      }

      id = R.id.text_number4;
      TextView textNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber4 == null) {
        break missingId;
      }

      id = R.id.text_number5;
      TextView textNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber5 == null) {
        break missingId;
      }

      id = R.id.text_number6;
      TextView textNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber6 == null) {
        break missingId;
      }

      id = R.id.text_number7;
      TextView textNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber7 == null) {
        break missingId;
      }

      id = R.id.text_number8;
      TextView textNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber8 == null) {
        break missingId;
      }

      // This is the last lookup; falling past its check means all thirty-one children were found.
      id = R.id.text_number9;
      TextView textNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber9 == null) {
        break missingId;
      }

      // The cast is the only check of the root's type; it runs only after all children are found.
      return new LayoutOptionBinding((ConstraintLayout) rootView, checkboxGrid, checkboxHideLable,
          checkboxIconBlack, checkboxIconColor, checkboxList, checkboxShowLable, editNamePhone,
          imageCloseWapple, imageExpandQuickNumber, imageSetNamephone, layoutOpption,
          layoutQuicknumber, llChangLauncher, llChangWapple, llHideApp, llLockscreen, llMoreApp,
          llRemoveAds, llUpdatecontact, scroolviewoption, setVibrate, switchVibrate, textNumber1,
          textNumber2, textNumber3, textNumber4, textNumber5, textNumber6, textNumber7,
          textNumber8, textNumber9);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a null return, so callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
