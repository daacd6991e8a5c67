/*
 * Exposes the app_intro6 layout through a typed binding: inflate creates the views and bind casts
 * the root, storing the same LinearLayout as rootView and as mainLayout.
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

public final class AppIntro6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  public AppIntro6Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntro6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntro6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_intro6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntro6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root gives mainLayout directly, and any other root type fails with
    // ClassCastException.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new AppIntro6Binding((LinearLayout) rootView, mainLayout);
  }
}
