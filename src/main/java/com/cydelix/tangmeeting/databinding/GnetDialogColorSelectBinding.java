/*
 * Holds typed references to the views of the gnet_dialog_color_select layout: six
 * CircleColorButton colour choices, a ShadowLayout and a SharpLinearLayout under a LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind. The constructor is
 * private, so bind is the only place instances are made. bind looks each view up by id in a fixed
 * order and either returns a binding with every field set or throws, so a caller never sees a null
 * field.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.common.widget.view.CircleColorButton;
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogColorSelectBinding {
  /**
   * This is the root of the inflated tree, reachable only through getRoot. bind casts the view it
   * is given to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleColorButton colorBlackBtn;

  @NonNull
  public final CircleColorButton colorBlueBtn;

  @NonNull
  public final CircleColorButton colorGreenBtn;

  @NonNull
  public final CircleColorButton colorPurpleBtn;

  @NonNull
  public final CircleColorButton colorRedBtn;

  @NonNull
  public final CircleColorButton colorYellowBtn;

  @NonNull
  public final ShadowLayout commentNormalBtn;

  @NonNull
  public final SharpLinearLayout paintSelectLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private GnetDialogColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CircleColorButton colorBlackBtn, @NonNull CircleColorButton colorBlueBtn,
      @NonNull CircleColorButton colorGreenBtn, @NonNull CircleColorButton colorPurpleBtn,
      @NonNull CircleColorButton colorRedBtn, @NonNull CircleColorButton colorYellowBtn,
      @NonNull ShadowLayout commentNormalBtn, @NonNull SharpLinearLayout paintSelectLayout) {
    this.rootView = rootView;
    this.colorBlackBtn = colorBlackBtn;
    this.colorBlueBtn = colorBlueBtn;
    this.colorGreenBtn = colorGreenBtn;
    this.colorPurpleBtn = colorPurpleBtn;
    this.colorRedBtn = colorRedBtn;
    this.colorYellowBtn = colorYellowBtn;
    this.commentNormalBtn = commentNormalBtn;
    this.paintSelectLayout = paintSelectLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so it returns the layout's own root instead of
    // the parent. The parent still supplies layout parameters, and the view is added by hand
    // below. With attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogColorSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.color_black_btn;
      // The cast throws ClassCastException if a view with this id exists but has another type; a
      // null result only means no such child was found.
      CircleColorButton colorBlackBtn = (CircleColorButton) ViewBindings.findChildViewById(rootView, id);
      if (colorBlackBtn == null) {
        break missingId;
      }

      id = R.id.color_blue_btn;
      CircleColorButton colorBlueBtn = (CircleColorButton) ViewBindings.findChildViewById(rootView, id);
      if (colorBlueBtn == null) {
        break missingId;
      }

      id = R.id.color_green_btn;
      CircleColorButton colorGreenBtn = (CircleColorButton) ViewBindings.findChildViewById(rootView, id);
      if (colorGreenBtn == null) {
        break missingId;
      }

      id = R.id.color_purple_btn;
      CircleColorButton colorPurpleBtn = (CircleColorButton) ViewBindings.findChildViewById(rootView, id);
      if (colorPurpleBtn == null) {
        break missingId;
      }

      // Lookups run in this order, so if color_red_btn and comment_normal_btn are both absent, the
      // message names only color_red_btn.
      id = R.id.color_red_btn;
      CircleColorButton colorRedBtn = (CircleColorButton) ViewBindings.findChildViewById(rootView, id);
      if (colorRedBtn == null) {
        break missingId;
      }

      id = R.id.color_yellow_btn;
      CircleColorButton colorYellowBtn = (CircleColorButton) ViewBindings.findChildViewById(rootView, id);
      if (colorYellowBtn == null) {
        break missingId;
      }

      id = R.id.comment_normal_btn;
      ShadowLayout commentNormalBtn = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentNormalBtn == null) {
        break missingId;
      }

      id = R.id.paint_select_layout;
      SharpLinearLayout paintSelectLayout = (SharpLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paintSelectLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The root cast is the last check and
      // can still throw ClassCastException.
      return new GnetDialogColorSelectBinding((LinearLayout) rootView, colorBlackBtn, colorBlueBtn,
          colorGreenBtn, colorPurpleBtn, colorRedBtn, colorYellowBtn, commentNormalBtn,
          paintSelectLayout);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
