/*
 * Binds a ConstraintLayout root with four children found by id: a Guideline, an ImageView, a
 * nested ConstraintLayout and a TextView. inflate builds the layout detached, optionally adds it
 * to the given parent, and passes the root to bind. bind checks the four ids in order and either
 * returns an instance holding every view or throws at the first one missing.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSynTagBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is itself a View, so it is found by id like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView recordDot;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final TextView recordTipTxt;

  private GnetLayoutSynTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView recordDot,
      @NonNull ConstraintLayout recordLayout, @NonNull TextView recordTipTxt) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recordDot = recordDot;
    this.recordLayout = recordLayout;
    this.recordTipTxt = recordTipTxt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSynTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSynTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, when given, only supplies layout params;
    // addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_syn_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSynTagBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // For example, with guideline and record_dot found but record_layout absent, id is
    // R.id.record_layout when the block is left and record_tip_txt is never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.record_dot;
      ImageView recordDot = ViewBindings.findChildViewById(rootView, id);
      if (recordDot == null) {
        break missingId;
      }

      id = R.id.record_layout;
      // record_layout is a ConstraintLayout nested below the root, separate from rootView.
      ConstraintLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_tip_txt;
      TextView recordTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordTipTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the cast throws ClassCastException if the
      // root is another ViewGroup.
      return new GnetLayoutSynTagBinding((ConstraintLayout) rootView, guideline, recordDot,
          recordLayout, recordTipTxt);
    }
    // The resource name of the missing id goes into the exception text; no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
