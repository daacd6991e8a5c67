/*
 * Wraps the keypad layout layout_key_number in an object that holds a typed reference to each of
 * its twenty-nine child views, so callers reach the keys through fields instead of repeated id
 * lookups. Callers either call an inflate method, which builds the view tree from the layout
 * resource and passes it to bind, or call bind directly on a tree they already have. bind resolves
 * every child by id before it runs the constructor, so any instance that exists has every field
 * set; a missing child ends in a NullPointerException instead. All fields are final and the class
 * keeps no other state.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;

public final class LayoutKeyNumberBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it was given to ConstraintLayout, so this is that
   * same object and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The digit keys are TextViews, while the call, end-call and arrow keys further down are
   * ImageViews; bind expects each id to map to a view of the matching class.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  /**
   * Each digit from 1 to 9 has a second TextView with a _quickapp id next to it; 0 has none, so
   * there are nine of these, not ten.
   */
  @NonNull
  public final TextView btn1Quickapp;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn2Quickapp;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn3Quickapp;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn4Quickapp;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn5Quickapp;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn6Quickapp;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn7Quickapp;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn8Quickapp;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btn9Quickapp;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final TextView btnSao;

  @NonNull
  public final TextView btnThang;

  @NonNull
  public final ImageView imageButtonDown;

  @NonNull
  public final ImageView imageButtonLeft;

  @NonNull
  public final ImageView imageButtonRight;

  @NonNull
  public final ImageView imageButtonUp;

  @NonNull
  public final TextView menu1Button;

  @NonNull
  public final TextView menu2Button;

  public LayoutKeyNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn1Quickapp, @NonNull TextView btn2,
      @NonNull TextView btn2Quickapp, @NonNull TextView btn3, @NonNull TextView btn3Quickapp,
      @NonNull TextView btn4, @NonNull TextView btn4Quickapp, @NonNull TextView btn5,
      @NonNull TextView btn5Quickapp, @NonNull TextView btn6, @NonNull TextView btn6Quickapp,
      @NonNull TextView btn7, @NonNull TextView btn7Quickapp, @NonNull TextView btn8,
      @NonNull TextView btn8Quickapp, @NonNull TextView btn9, @NonNull TextView btn9Quickapp,
      @NonNull ImageView btnCall, @NonNull ImageView btnEndCall, @NonNull TextView btnSao,
      @NonNull TextView btnThang, @NonNull ImageView imageButtonDown,
      @NonNull ImageView imageButtonLeft, @NonNull ImageView imageButtonRight,
      @NonNull ImageView imageButtonUp, @NonNull TextView menu1Button,
      @NonNull TextView menu2Button) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn1Quickapp = btn1Quickapp;
    this.btn2 = btn2;
    this.btn2Quickapp = btn2Quickapp;
    this.btn3 = btn3;
    this.btn3Quickapp = btn3Quickapp;
    this.btn4 = btn4;
    this.btn4Quickapp = btn4Quickapp;
    this.btn5 = btn5;
    this.btn5Quickapp = btn5Quickapp;
    this.btn6 = btn6;
    this.btn6Quickapp = btn6Quickapp;
    this.btn7 = btn7;
    this.btn7Quickapp = btn7Quickapp;
    this.btn8 = btn8;
    this.btn8Quickapp = btn8Quickapp;
    this.btn9 = btn9;
    this.btn9Quickapp = btn9Quickapp;
    this.btnCall = btnCall;
    this.btnEndCall = btnEndCall;
    this.btnSao = btnSao;
    this.btnThang = btnThang;
    this.imageButtonDown = imageButtonDown;
    this.imageButtonLeft = imageButtonLeft;
    this.imageButtonRight = imageButtonRight;
    this.imageButtonUp = imageButtonUp;
    this.menu1Button = menu1Button;
    this.menu2Button = menu2Button;
  }

  /**
   * When inflate(inflater) was used, this view is not attached to anything yet, and the caller
   * must add or show it itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutKeyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only so the root's layout params are built for that container;
   * attachToRoot is always false and attaching is done by hand afterwards. parent must not be null
   * when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutKeyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_key_number, parent, false);
    // The view is added before bind runs, so if bind then throws, the root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyNumberBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed check one shared exit; id always holds the id tried
    // last, which is the missing one whenever the block is left by break.
    missingId: {
      id = R.id.btn_0;
      // findChildViewById is generic, so assigning to TextView casts its result; a view with this
      // id but of an unrelated class throws ClassCastException here instead of counting as
      // missing.
      TextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_1_quickapp;
      TextView btn1Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn1Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_2_quickapp;
      TextView btn2Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn2Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_3_quickapp;
      TextView btn3Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn3Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_4_quickapp;
      TextView btn4Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn4Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_5_quickapp;
      TextView btn5Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn5Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_6_quickapp;
      TextView btn6Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn6Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_7;
      TextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_7_quickapp;
      TextView btn7Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn7Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_8;
      TextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_8_quickapp;
      TextView btn8Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn8Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_9;
      TextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_9_quickapp;
      TextView btn9Quickapp = ViewBindings.findChildViewById(rootView, id);
      if (btn9Quickapp == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_end_call;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // btn_sao and btn_thang are read as TextView like the digit keys, not as ImageView like the
      // call keys above them.
      id = R.id.btn_sao;
      TextView btnSao = ViewBindings.findChildViewById(rootView, id);
      if (btnSao == null) {
        break missingId;
      }

      id = R.id.btn_thang;
      TextView btnThang = ViewBindings.findChildViewById(rootView, id);
      if (btnThang == null) {
        break missingId;
      }

      // The four arrow keys are checked down, left, right, up, the same order as their fields, so
      // when several are missing the message names the earliest one in this order.
      id = R.id.image_button_down;
      ImageView imageButtonDown = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDown == null) {
        break missingId;
      }

      id = R.id.image_button_left;
      ImageView imageButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLeft == null) {
        break missingId;
      }

      id = R.id.image_button_right;
      ImageView imageButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRight == null) {
        break missingId;
      }

      id = R.id.image_button_up;
      ImageView imageButtonUp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUp == null) {
        break missingId;
      }

      id = R.id.menu_1_button;
      TextView menu1Button = ViewBindings.findChildViewById(rootView, id);
      if (menu1Button == null) {
        break missingId;
      }

      id = R.id.menu_2_button;
      TextView menu2Button = ViewBindings.findChildViewById(rootView, id);
      if (menu2Button == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast of rootView to
      // ConstraintLayout comes last, so a root of another class throws ClassCastException only
      // after every child was found.
      return new LayoutKeyNumberBinding((ConstraintLayout) rootView, btn0, btn1, btn1Quickapp, btn2,
          btn2Quickapp, btn3, btn3Quickapp, btn4, btn4Quickapp, btn5, btn5Quickapp, btn6,
          btn6Quickapp, btn7, btn7Quickapp, btn8, btn8Quickapp, btn9, btn9Quickapp, btnCall,
          btnEndCall, btnSao, btnThang, imageButtonDown, imageButtonLeft, imageButtonRight,
          imageButtonUp, menu1Button, menu2Button);
    }
    // Example: if btn_0 exists but btn_1 does not, the block breaks with id set to R.id.btn_1, and
    // getResourceName gives a name of the form package:id/btn_1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
