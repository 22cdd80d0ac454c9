/*
 * Binds a ConstraintLayout root holding a CheckedTextView and two RecyclerViews, for background
 * and color choices. inflate builds the tree from the layout and passes the root to bind. bind
 * looks up check, recycler_background and recycler_color in that order. It returns a binding only
 * if all three exist; otherwise it throws with the first missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutBeautyBackgroundBinding implements ViewBinding {
  /**
   * Outermost view, which bind requires to be a ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under the id check must be a CheckedTextView, or bind's typed assignment fails.
   */
  @NonNull
  public final CheckedTextView check;

  /**
   * Both RecyclerView fields are separate lookups, so each id must exist in the layout on its own.
   */
  @NonNull
  public final RecyclerView recyclerBackground;

  @NonNull
  public final RecyclerView recyclerColor;

  private GnetLayoutBeautyBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView check, @NonNull RecyclerView recyclerBackground,
      @NonNull RecyclerView recyclerColor) {
    this.rootView = rootView;
    this.check = check;
    this.recyclerBackground = recyclerBackground;
    this.recyclerColor = recyclerColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts. A
    // parent given here only affects layout params.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_background, parent, false);
    // This needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message. With recycler_background and recycler_color both missing,
    // recycler_background is named.
    missingId: {
      id = R.id.check;
      CheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.recycler_background;
      RecyclerView recyclerBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBackground == null) {
        break missingId;
      }

      id = R.id.recycler_color;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new GnetLayoutBeautyBackgroundBinding((ConstraintLayout) rootView, check,
          recyclerBackground, recyclerColor);
    }
    // getResourceName makes the numeric id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
