/*
 * Wraps the tools window system info layout in typed fields: a FrameLayout root holding a divider
 * View, a ConstraintLayout named largeLayout and three TextViews. inflate creates the tree and
 * passes its root to bind. bind resolves the five children by id and throws with the name of the
 * first one not found.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetToolsWindowSysInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so bind needs no cast and accepts any view type with the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout largeLayout;

  @NonNull
  public final TextView minLayout;

  @NonNull
  public final TextView streamInfo;

  @NonNull
  public final TextView sysInfo;

  private GnetToolsWindowSysInfoBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout largeLayout, @NonNull TextView minLayout,
      @NonNull TextView streamInfo, @NonNull TextView sysInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.largeLayout = largeLayout;
    this.minLayout = minLayout;
    this.streamInfo = streamInfo;
    this.sysInfo = sysInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetToolsWindowSysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetToolsWindowSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.gnet_tools_window_sys_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetToolsWindowSysInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // No cast is needed because findChildViewById already returns View, so only presence is
      // checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.largeLayout;
      // Looked up from the root's children downward, so it can sit deeper under the FrameLayout,
      // not only as a direct child.
      ConstraintLayout largeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (largeLayout == null) {
        break missingId;
      }

      id = R.id.minLayout;
      // The view with this id must be a TextView, or the cast throws ClassCastException.
      TextView minLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minLayout == null) {
        break missingId;
      }

      id = R.id.streamInfo;
      TextView streamInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streamInfo == null) {
        break missingId;
      }

      id = R.id.sysInfo;
      TextView sysInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sysInfo == null) {
        break missingId;
      }

      return new GnetToolsWindowSysInfoBinding((FrameLayout) rootView, divider, largeLayout,
          minLayout, streamInfo, sysInfo);
    }
    // Reached only on a failed lookup, with id naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
