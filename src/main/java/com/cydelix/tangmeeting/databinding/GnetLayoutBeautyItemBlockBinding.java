/*
 * Binds the gnet_layout_beauty_item_block layout, exposing only its ConstraintLayout root. No
 * child views are bound, so bind looks nothing up and only checks the root before wrapping it.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutBeautyItemBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GnetLayoutBeautyItemBlockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attached by addView only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyItemBlockBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new GnetLayoutBeautyItemBlockBinding((ConstraintLayout) rootView);
  }
}
