/*
 * Binds a layout with no children bound by ID, holding only its FrameLayout root, so bind just
 * null-checks and casts the view it is given.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

public final class GnetFloatWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GnetFloatWindowLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as in the one-argument overload, the inflater has no parent to take
    // layout parameters from.
    View root = inflater.inflate(R.layout.gnet_float_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetFloatWindowLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would survive the cast and be stored, so getRoot could return
    // null. A non-null root that is not a FrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GnetFloatWindowLayoutBinding((FrameLayout) rootView);
  }
}
