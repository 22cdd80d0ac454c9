/*
 * Wraps a landscape pool layout so callers reach its ConstraintLayout root and its two plain child
 * views through typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves each required child once and builds the immutable holder. A missing child stops
 * binding with an exception that names its resource.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolOverallPhoneShare2LandspaceBinding {
  private final ConstraintLayout rootView;

  public final View gnetPoolView1;

  public final View gnetPoolView2;

  private GnetLayoutPoolOverallPhoneShare2LandspaceBinding(ConstraintLayout rootView,
      View gnetPoolView1, View gnetPoolView2) {
    this.rootView = rootView;
    this.gnetPoolView1 = gnetPoolView1;
    this.gnetPoolView2 = gnetPoolView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GnetLayoutPoolOverallPhoneShare2LandspaceBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutPoolOverallPhoneShare2LandspaceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the view from the
    // parent's layout params without adding it yet. Adding happens below only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_pool_overall_phone_share_2_landspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutPoolOverallPhoneShare2LandspaceBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gnet_pool_view_1;
      View gnetPoolView1 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView1 == null) {
        break missingId;
      }

      id = R.id.gnet_pool_view_2;
      View gnetPoolView2 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new GnetLayoutPoolOverallPhoneShare2LandspaceBinding((ConstraintLayout) rootView,
          gnetPoolView1, gnetPoolView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
