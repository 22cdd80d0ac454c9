/*
 * Binds the gnet_layout_pool_average_2_landscape layout: a ConstraintLayout with two child views,
 * gnetPoolView1 and gnetPoolView2. Both inflate overloads end in bind, which needs both IDs
 * beneath the root and otherwise throws, naming the first one missing.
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

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolAverage2LandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gnetPoolView1;

  @NonNull
  public final View gnetPoolView2;

  private GnetLayoutPoolAverage2LandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gnetPoolView1, @NonNull View gnetPoolView2) {
    this.rootView = rootView;
    this.gnetPoolView1 = gnetPoolView1;
    this.gnetPoolView2 = gnetPoolView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutPoolAverage2LandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML width and height are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutPoolAverage2LandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_pool_average_2_landscape, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutPoolAverage2LandscapeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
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

      // The cast assumes the top element is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new GnetLayoutPoolAverage2LandscapeBinding((ConstraintLayout) rootView, gnetPoolView1,
          gnetPoolView2);
    }
    // When gnet_pool_view_1 is found but gnet_pool_view_2 is not, id holds the second ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
