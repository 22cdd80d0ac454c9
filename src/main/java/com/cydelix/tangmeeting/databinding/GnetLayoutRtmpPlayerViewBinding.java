/*
 * Binds an RTMP player layout whose ConstraintLayout root holds a Lottie animation view, with
 * loading in its id, and a FrameLayout, with surface container in its id. inflate delegates to
 * bind, which requires both children and builds an immutable holder. Callers get the children
 * through the public final fields and the root through getRoot.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutRtmpPlayerViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView gnetRtmpPlayerViewLoading;

  public final FrameLayout gnetRtmpPlayerViewSurfaceContainer;

  private GnetLayoutRtmpPlayerViewBinding(ConstraintLayout rootView,
      LottieAnimationView gnetRtmpPlayerViewLoading,
      FrameLayout gnetRtmpPlayerViewSurfaceContainer) {
    this.rootView = rootView;
    this.gnetRtmpPlayerViewLoading = gnetRtmpPlayerViewLoading;
    this.gnetRtmpPlayerViewSurfaceContainer = gnetRtmpPlayerViewSurfaceContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GnetLayoutRtmpPlayerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutRtmpPlayerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attachment; the explicit addView below then needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_rtmp_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutRtmpPlayerViewBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gnet_rtmp_player_view_loading;
      // The view with this id must be a LottieAnimationView; a different type raises
      // ClassCastException instead of the missing-view exception.
      LottieAnimationView gnetRtmpPlayerViewLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (gnetRtmpPlayerViewLoading == null) {
        break missingId;
      }

      id = R.id.gnet_rtmp_player_view_surface_container;
      // Looked up second, so it is reported only when the loading view was found and this
      // container is absent.
      FrameLayout gnetRtmpPlayerViewSurfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetRtmpPlayerViewSurfaceContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new GnetLayoutRtmpPlayerViewBinding((ConstraintLayout) rootView,
          gnetRtmpPlayerViewLoading, gnetRtmpPlayerViewSurfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
