/*
 * Wraps the app_intro2 layout in a typed holder: inflate builds the view tree and passes its root
 * to bind, which casts the root and keeps it, so rootView and mainLayout are the same
 * LinearLayout.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerio.nokialauncher.R;

public final class AppIntro2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  public AppIntro2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here because attachment is done by hand
    // below, and attachToParent set to true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.app_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntro2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as mainLayout, and a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new AppIntro2Binding((LinearLayout) rootView, mainLayout);
  }
}
