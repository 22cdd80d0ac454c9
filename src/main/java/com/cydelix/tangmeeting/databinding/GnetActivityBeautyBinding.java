/*
 * Binds the gnet_activity_beauty layout to typed fields for its root and six child views. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each child by id,
 * casts it to the field's type and hands all of them to the private constructor. A failed lookup
 * makes bind throw, so a returned instance never holds a null field.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetJoinBtnClose;

  @NonNull
  public final ImageView gnetJoinMirrorCamera;

  @NonNull
  public final StatusBarView gnetJoinStatusBar;

  @NonNull
  public final ImageView gnetJoinSwitchCamera;

  @NonNull
  public final FrameLayout gnetVideoContainer;

  @NonNull
  public final TextView tvToast;

  private GnetActivityBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetJoinBtnClose, @NonNull ImageView gnetJoinMirrorCamera,
      @NonNull StatusBarView gnetJoinStatusBar, @NonNull ImageView gnetJoinSwitchCamera,
      @NonNull FrameLayout gnetVideoContainer, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.gnetJoinBtnClose = gnetJoinBtnClose;
    this.gnetJoinMirrorCamera = gnetJoinMirrorCamera;
    this.gnetJoinStatusBar = gnetJoinStatusBar;
    this.gnetJoinSwitchCamera = gnetJoinSwitchCamera;
    this.gnetVideoContainer = gnetVideoContainer;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static GnetActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the addView below. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_activity_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityBeautyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it. A break out of this block therefore leaves id
    // naming the first missing view in lookup order, which the lines after the block report.
    missingId: {
      id = R.id.gnet_join_btn_close;
      ImageView gnetJoinBtnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinBtnClose == null) {
        break missingId;
      }

      id = R.id.gnet_join_mirror_camera;
      ImageView gnetJoinMirrorCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinMirrorCamera == null) {
        break missingId;
      }

      id = R.id.gnet_join_status_bar;
      StatusBarView gnetJoinStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinStatusBar == null) {
        break missingId;
      }

      id = R.id.gnet_join_switch_camera;
      ImageView gnetJoinSwitchCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinSwitchCamera == null) {
        break missingId;
      }

      id = R.id.gnet_video_container;
      FrameLayout gnetVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new GnetActivityBeautyBinding((ConstraintLayout) rootView, gnetJoinBtnClose,
          gnetJoinMirrorCamera, gnetJoinStatusBar, gnetJoinSwitchCamera, gnetVideoContainer,
          tvToast);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
