/*
 * Binds the gnet_dialog_interaction_tools layout, a ConstraintLayout root holding a GridView, an
 * ImageView, a plain View and a TextView. inflate builds the tree and hands it to bind. bind takes
 * containerLayout from the root itself and looks up the other four views by id in order. It
 * returns a binding only when all are found; otherwise NullPointerException names the first
 * missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogInteractionToolsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot. bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Kept as plain View, so bind applies no cast and any view class with split_line is accepted.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvTitle;

  private GnetDialogInteractionToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull GridView gridView,
      @NonNull ImageView ivBack, @NonNull View splitLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.splitLine = splitLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogInteractionToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogInteractionToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the ConstraintLayout as the return value. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gnet_dialog_interaction_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogInteractionToolsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This runs before id is first assigned. A failure here is a ClassCastException from the
      // cast, never the missing-id message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.grid_view;
      GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as containerLayout.
      return new GnetDialogInteractionToolsBinding((ConstraintLayout) rootView, containerLayout,
          gridView, ivBack, splitLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
