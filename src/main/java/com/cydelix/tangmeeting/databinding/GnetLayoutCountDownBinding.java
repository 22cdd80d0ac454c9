/*
 * Binds the gnet_layout_count_down layout, whose root is a ConstraintLayout holding a nested
 * ConstraintLayout, an ImageView, two TextViews, a ClockView, another ConstraintLayout and a
 * Guideline. inflate creates the views and always routes the root through bind. bind resolves the
 * seven ids in a fixed order and builds the holder only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.cydelix.meeting.view.ClockView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countDownDotCard;

  @NonNull
  public final ConstraintLayout countDownIconLayout;

  /**
   * Unlike the toolbar's commentLayout, this view is found by its own id, so it is a separate view
   * inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final TextView countDownTextDot;

  @NonNull
  public final ClockView countDownTime;

  @NonNull
  public final TextView countDownTip;

  /**
   * A Guideline is a view in the tree, so it is looked up and checked like the others; a layout
   * without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  private GnetLayoutCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countDownDotCard, @NonNull ConstraintLayout countDownIconLayout,
      @NonNull ConstraintLayout countDownLayout, @NonNull TextView countDownTextDot,
      @NonNull ClockView countDownTime, @NonNull TextView countDownTip,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.countDownDotCard = countDownDotCard;
    this.countDownIconLayout = countDownIconLayout;
    this.countDownLayout = countDownLayout;
    this.countDownTextDot = countDownTextDot;
    this.countDownTime = countDownTime;
    this.countDownTip = countDownTip;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The attach step afterwards requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCountDownBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error names the first missing view.
    int id;
    // Lookups go from count_down_dot_card to guideline. If count_down_time and guideline were both
    // missing, the first four checks would pass, and the break would leave id at count_down_time.
    missingId: {
      id = R.id.count_down_dot_card;
      ImageView countDownDotCard = ViewBindings.findChildViewById(rootView, id);
      if (countDownDotCard == null) {
        break missingId;
      }

      id = R.id.count_down_icon_layout;
      ConstraintLayout countDownIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownIconLayout == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      ConstraintLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_text_dot;
      TextView countDownTextDot = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextDot == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      // The found view must be a ClockView for this assignment to work; bind does no other check
      // on it.
      ClockView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.count_down_tip;
      TextView countDownTip = ViewBindings.findChildViewById(rootView, id);
      if (countDownTip == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though all seven children were found.
      return new GnetLayoutCountDownBinding((ConstraintLayout) rootView, countDownDotCard,
          countDownIconLayout, countDownLayout, countDownTextDot, countDownTime, countDownTip,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
