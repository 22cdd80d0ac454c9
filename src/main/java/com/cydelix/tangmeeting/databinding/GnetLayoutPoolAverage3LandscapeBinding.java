/*
 * Binds the gnet_layout_pool_average_3_landscape layout: a ConstraintLayout with three child
 * views, gnetPoolView1, gnetPoolView2 and gnetPoolView3. Inflating always goes through bind, which
 * needs all three IDs beneath the root and otherwise throws, naming the first missing one.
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

public final class GnetLayoutPoolAverage3LandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gnetPoolView1;

  @NonNull
  public final View gnetPoolView2;

  @NonNull
  public final View gnetPoolView3;

  private GnetLayoutPoolAverage3LandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gnetPoolView1, @NonNull View gnetPoolView2, @NonNull View gnetPoolView3) {
    this.rootView = rootView;
    this.gnetPoolView1 = gnetPoolView1;
    this.gnetPoolView2 = gnetPoolView2;
    this.gnetPoolView3 = gnetPoolView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutPoolAverage3LandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams from its XML size attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutPoolAverage3LandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_pool_average_3_landscape, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutPoolAverage3LandscapeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_pool_view_1;
      // findChildViewById searches the root's children and their subtrees. If the root is not a
      // ViewGroup it finds nothing, so this first lookup already fails.
      View gnetPoolView1 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView1 == null) {
        break missingId;
      }

      id = R.id.gnet_pool_view_2;
      View gnetPoolView2 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView2 == null) {
        break missingId;
      }

      id = R.id.gnet_pool_view_3;
      View gnetPoolView3 = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new GnetLayoutPoolAverage3LandscapeBinding((ConstraintLayout) rootView, gnetPoolView1,
          gnetPoolView2, gnetPoolView3);
    }
    // id holds the first failed lookup: with gnet_pool_view_1 absent, the message names it and
    // views 2 and 3 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
