/*
 * Binds the gnet_layout_pool_average_2 layout, a ConstraintLayout with two child views exposed as
 * gnetPoolView11 and gnetPoolView12. inflate defers to bind, which requires both IDs under the
 * root and throws a NullPointerException naming the first one missing.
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

public final class GnetLayoutPoolAverage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gnetPoolView11;

  @NonNull
  public final View gnetPoolView12;

  private GnetLayoutPoolAverage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View gnetPoolView11, @NonNull View gnetPoolView12) {
    this.rootView = rootView;
    this.gnetPoolView11 = gnetPoolView11;
    this.gnetPoolView12 = gnetPoolView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutPoolAverage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutPoolAverage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back this layout's root, not the parent. The parent
    // only supplies fitting LayoutParams, and the attach is done by hand next.
    View root = inflater.inflate(R.layout.gnet_layout_pool_average_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutPoolAverage2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // A layout without views carrying gnet_pool_view_11 and gnet_pool_view_12 fails here, even
      // if it has views with gnet_pool_view_1 and gnet_pool_view_2.
      id = R.id.gnet_pool_view_11;
      View gnetPoolView11 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView11 == null) {
        break missingId;
      }

      id = R.id.gnet_pool_view_12;
      View gnetPoolView12 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView12 == null) {
        break missingId;
      }

      return new GnetLayoutPoolAverage2Binding((ConstraintLayout) rootView, gnetPoolView11,
          gnetPoolView12);
    }
    // If gnet_pool_view_11 is found and gnet_pool_view_12 is not, id holds the second ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
