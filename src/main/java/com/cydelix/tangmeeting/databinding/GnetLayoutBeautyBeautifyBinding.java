/*
 * Binds a ConstraintLayout root holding two RecyclerViews and two RelativeLayouts, for beautify
 * and filter options. inflate builds the tree and passes its root to bind. bind resolves
 * recycler_beautify, recycler_filter, rl_beautify and rl_filter by id in that order. It returns a
 * binding only if all four are found, and otherwise throws with the first missing id's name.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutBeautyBeautifyBinding implements ViewBinding {
  /**
   * Outermost view, which must be a ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list views under recycler_beautify and recycler_filter must be RecyclerViews, or the typed
   * assignments in bind fail.
   */
  @NonNull
  public final RecyclerView recyclerBeautify;

  @NonNull
  public final RecyclerView recyclerFilter;

  /**
   * The views under rl_beautify and rl_filter must be RelativeLayouts. They are found by id, not
   * taken from the root.
   */
  @NonNull
  public final RelativeLayout rlBeautify;

  @NonNull
  public final RelativeLayout rlFilter;

  private GnetLayoutBeautyBeautifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBeautify, @NonNull RecyclerView recyclerFilter,
      @NonNull RelativeLayout rlBeautify, @NonNull RelativeLayout rlFilter) {
    this.rootView = rootView;
    this.recyclerBeautify = recyclerBeautify;
    this.recyclerFilter = recyclerFilter;
    this.rlBeautify = rlBeautify;
    this.rlFilter = rlFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyBeautifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root for bind. A non-null parent only sets
    // layout params.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_beautify, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyBeautifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All four ids are checked top to bottom. For example, if only rl_beautify and rl_filter are
    // missing, both recyclers pass and the exception names rl_beautify.
    missingId: {
      id = R.id.recycler_beautify;
      RecyclerView recyclerBeautify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeautify == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rl_beautify;
      RelativeLayout rlBeautify = ViewBindings.findChildViewById(rootView, id);
      if (rlBeautify == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout, after all four lookups
      // have succeeded.
      return new GnetLayoutBeautyBeautifyBinding((ConstraintLayout) rootView, recyclerBeautify,
          recyclerFilter, rlBeautify, rlFilter);
    }
    // getResourceName gives the readable name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
