/*
 * Binds the gnet_layout_meeting_toolbar layout, whose root is a ShadowLayout wrapping one
 * LinearLayout exposed as gnetMeetingToolbarItemContainer. Inflating calls bind, which must find
 * that container or throw, and getRoot returns the ShadowLayout.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMeetingToolbarBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout gnetMeetingToolbarItemContainer;

  private GnetLayoutMeetingToolbarBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout gnetMeetingToolbarItemContainer) {
    this.rootView = rootView;
    this.gnetMeetingToolbarItemContainer = gnetMeetingToolbarItemContainer;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeetingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached here; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeetingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_meeting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeetingToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_meeting_toolbar_item_container;
      // The container is searched among the root's descendants only, so the root cannot stand in
      // for it even if it carries the same ID.
      LinearLayout gnetMeetingToolbarItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingToolbarItemContainer == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout throws ClassCastException here instead of the
      // missing-view error.
      return new GnetLayoutMeetingToolbarBinding((ShadowLayout) rootView,
          gnetMeetingToolbarItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
