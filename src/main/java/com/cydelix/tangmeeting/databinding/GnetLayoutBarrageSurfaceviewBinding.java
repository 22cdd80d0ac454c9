/*
 * Binds a layout made of a single LiveBarrageSurfaceView root. That one object is exposed both as
 * the root and as gnetLiveBarrageSurfaceview. inflate creates the view and passes it to bind,
 * which null-checks and casts it without any id lookups.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.barrage.view.LiveBarrageSurfaceView;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutBarrageSurfaceviewBinding implements ViewBinding {
  @NonNull
  private final LiveBarrageSurfaceView rootView;

  /**
   * The same instance as rootView, because the root is the layout's only view.
   */
  @NonNull
  public final LiveBarrageSurfaceView gnetLiveBarrageSurfaceview;

  private GnetLayoutBarrageSurfaceviewBinding(@NonNull LiveBarrageSurfaceView rootView,
      @NonNull LiveBarrageSurfaceView gnetLiveBarrageSurfaceview) {
    this.rootView = rootView;
    this.gnetLiveBarrageSurfaceview = gnetLiveBarrageSurfaceview;
  }

  @Override
  @NonNull
  public LiveBarrageSurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBarrageSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view returns detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBarrageSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate yields the surface view itself for bind. Attaching happens just
    // below if asked.
    View root = inflater.inflate(R.layout.gnet_layout_barrage_surfaceview, parent, false);
    // A true value with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBarrageSurfaceviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this makes a null root fail early
    // with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException. No id is looked up, so no missing-view
    // exception is possible.
    LiveBarrageSurfaceView gnetLiveBarrageSurfaceview = (LiveBarrageSurfaceView) rootView;

    return new GnetLayoutBarrageSurfaceviewBinding((LiveBarrageSurfaceView) rootView,
        gnetLiveBarrageSurfaceview);
  }
}
