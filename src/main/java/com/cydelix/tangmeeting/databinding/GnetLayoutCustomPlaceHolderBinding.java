/*
 * Binds the custom placeholder layout, rooted in a ConstraintLayout, to its attend TextView and an
 * AppCompatImageView. Callers either inflate a fresh tree or pass an existing one to bind. In both
 * cases bind does the lookups, so a tree missing either child never yields a holder.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCustomPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gnetCustomPlaceHoldAttend;

  @NonNull
  public final AppCompatImageView gnetCustomPlaceHoldImg;

  private GnetLayoutCustomPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gnetCustomPlaceHoldAttend,
      @NonNull AppCompatImageView gnetCustomPlaceHoldImg) {
    this.rootView = rootView;
    this.gnetCustomPlaceHoldAttend = gnetCustomPlaceHoldAttend;
    this.gnetCustomPlaceHoldImg = gnetCustomPlaceHoldImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCustomPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCustomPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params. Attachment is left to the
    // flag check below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.gnet_layout_custom_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCustomPlaceHolderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gnet_custom_place_hold_attend;
      // The text view is searched first, so when both children are absent the error names
      // gnet_custom_place_hold_attend.
      TextView gnetCustomPlaceHoldAttend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCustomPlaceHoldAttend == null) {
        break missingId;
      }

      id = R.id.gnet_custom_place_hold_img;
      AppCompatImageView gnetCustomPlaceHoldImg =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCustomPlaceHoldImg == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new GnetLayoutCustomPlaceHolderBinding((ConstraintLayout) rootView,
          gnetCustomPlaceHoldAttend, gnetCustomPlaceHoldImg);
    }
    // getResourceName turns the int id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
