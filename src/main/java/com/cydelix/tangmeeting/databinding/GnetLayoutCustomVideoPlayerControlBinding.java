/*
 * Wraps the video player control layout by holding only its ConstraintLayout root. No child views
 * are bound, so getRoot is the only handle the class gives.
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

public final class GnetLayoutCustomVideoPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GnetLayoutCustomVideoPlayerControlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCustomVideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCustomVideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when the flag is set, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_custom_video_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCustomVideoPlayerControlBinding bind(@NonNull View rootView) {
    // A null root fails here with a named message; a non-null root of another type fails at the
    // ConstraintLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GnetLayoutCustomVideoPlayerControlBinding((ConstraintLayout) rootView);
  }
}
