/*
 * Binds the app_intro5 layout to a typed holder: inflate produces the view tree and bind casts its
 * root, keeping that single LinearLayout as both rootView and mainLayout.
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

public final class AppIntro5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  public AppIntro5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntro5Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntro5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.app_intro5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntro5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws, and it becomes mainLayout as well as
    // rootView.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new AppIntro5Binding((LinearLayout) rootView, mainLayout);
  }
}
