/*
 * Binds a layout made of a single ConstraintLayout, exposing it as both the root and container,
 * with no children looked up by id.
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

public final class GnetLayoutCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private GnetLayoutCustomVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when the root is not attached. A true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.gnet_layout_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCustomVideoPlayerBinding bind(@NonNull View rootView) {
    // A null argument fails here with a rootView message rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a descendant, so changes made through it act on rootView
    // directly.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new GnetLayoutCustomVideoPlayerBinding((ConstraintLayout) rootView, container);
  }
}
