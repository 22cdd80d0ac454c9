/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes twenty-two of its
 * descendant views as final fields, so callers reach them without their own lookups. Control
 * enters through either inflate overload, which inflates the layout resource and hands the root to
 * bind; bind can also be called directly on a root inflated elsewhere. bind looks up each view by
 * ID in a fixed order, stops at the first one that is absent and throws, and otherwise passes
 * every view to the private constructor. After construction the fields never change, so the object
 * only holds references into the view tree it was built from.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutJoinOpreateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it stays private and is handed out only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references in
   * the layout rather than to a view of its own.
   */
  @NonNull
  public final Group cameraCheckGroup;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView gnetBeautyToast;

  @NonNull
  public final CardView gnetCvBeauty;

  @NonNull
  public final ImageView gnetJoinBtnClose;

  @NonNull
  public final TextView gnetJoinBtnConfirm;

  @NonNull
  public final Group gnetJoinBtnGroup;

  @NonNull
  public final CheckedTextView gnetJoinCameraCheck;

  @NonNull
  public final ConstraintLayout gnetJoinCheckLayout;

  @NonNull
  public final TextView gnetJoinLoadingAnim;

  @NonNull
  public final Group gnetJoinLoadingGroup;

  @NonNull
  public final TextView gnetJoinLoadingText;

  @NonNull
  public final ImageView gnetJoinMirrorCamera;

  @NonNull
  public final StatusBarView gnetJoinStatusBar;

  @NonNull
  public final ImageView gnetJoinSwitchCamera;

  @NonNull
  public final ImageView gnetJoinTagVoice;

  @NonNull
  public final CheckedTextView gnetJoinVoiceCheck;

  @NonNull
  public final TextView gnetOpenCameraTip;

  @NonNull
  public final ConstraintLayout gnetTopOpreateLayout;

  /**
   * A Guideline only positions other constraints and draws nothing, yet it is still looked up, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final LinearLayout lineTitle;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View mgView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the parameter
   * order must match the argument order at the return in bind.
   */
  private GnetLayoutJoinOpreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cameraCheckGroup, @NonNull ImageView cameraIcon,
      @NonNull TextView gnetBeautyToast, @NonNull CardView gnetCvBeauty,
      @NonNull ImageView gnetJoinBtnClose, @NonNull TextView gnetJoinBtnConfirm,
      @NonNull Group gnetJoinBtnGroup, @NonNull CheckedTextView gnetJoinCameraCheck,
      @NonNull ConstraintLayout gnetJoinCheckLayout, @NonNull TextView gnetJoinLoadingAnim,
      @NonNull Group gnetJoinLoadingGroup, @NonNull TextView gnetJoinLoadingText,
      @NonNull ImageView gnetJoinMirrorCamera, @NonNull StatusBarView gnetJoinStatusBar,
      @NonNull ImageView gnetJoinSwitchCamera, @NonNull ImageView gnetJoinTagVoice,
      @NonNull CheckedTextView gnetJoinVoiceCheck, @NonNull TextView gnetOpenCameraTip,
      @NonNull ConstraintLayout gnetTopOpreateLayout, @NonNull Guideline guidelineh,
      @NonNull LinearLayout lineTitle, @NonNull View mgView) {
    this.rootView = rootView;
    this.cameraCheckGroup = cameraCheckGroup;
    this.cameraIcon = cameraIcon;
    this.gnetBeautyToast = gnetBeautyToast;
    this.gnetCvBeauty = gnetCvBeauty;
    this.gnetJoinBtnClose = gnetJoinBtnClose;
    this.gnetJoinBtnConfirm = gnetJoinBtnConfirm;
    this.gnetJoinBtnGroup = gnetJoinBtnGroup;
    this.gnetJoinCameraCheck = gnetJoinCameraCheck;
    this.gnetJoinCheckLayout = gnetJoinCheckLayout;
    this.gnetJoinLoadingAnim = gnetJoinLoadingAnim;
    this.gnetJoinLoadingGroup = gnetJoinLoadingGroup;
    this.gnetJoinLoadingText = gnetJoinLoadingText;
    this.gnetJoinMirrorCamera = gnetJoinMirrorCamera;
    this.gnetJoinStatusBar = gnetJoinStatusBar;
    this.gnetJoinSwitchCamera = gnetJoinSwitchCamera;
    this.gnetJoinTagVoice = gnetJoinTagVoice;
    this.gnetJoinVoiceCheck = gnetJoinVoiceCheck;
    this.gnetOpenCameraTip = gnetOpenCameraTip;
    this.gnetTopOpreateLayout = gnetTopOpreateLayout;
    this.guidelineh = guidelineh;
    this.lineTitle = lineTitle;
    this.mgView = mgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * until someone adds it.
   */
  @NonNull
  public static GnetLayoutJoinOpreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and the root is added with addView only after
   * inflation when attachToParent is true; passing parent still lets the inflater build
   * LayoutParams for the root from it. Both paths end in bind, so a layout missing any required
   * view fails here too.
   */
  @NonNull
  public static GnetLayoutJoinOpreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_join_opreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView and builds the binding; rootView must be a
   * ConstraintLayout, since the final step casts it.
   */
  @NonNull
  public static GnetLayoutJoinOpreateBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, and only the return at
    // its end leaves the method normally.
    missingId: {
      // Lookups run in this order and stop at the first miss; if camera_icon were absent, id would
      // hold R.id.camera_icon at the break, the message would name it, and no later view would be
      // searched.
      id = R.id.camera_check_group;
      Group cameraCheckGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraCheckGroup == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.gnet_beauty_toast;
      TextView gnetBeautyToast = ViewBindings.findChildViewById(rootView, id);
      if (gnetBeautyToast == null) {
        break missingId;
      }

      id = R.id.gnet_cv_beauty;
      CardView gnetCvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (gnetCvBeauty == null) {
        break missingId;
      }

      id = R.id.gnet_join_btn_close;
      ImageView gnetJoinBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinBtnClose == null) {
        break missingId;
      }

      id = R.id.gnet_join_btn_confirm;
      TextView gnetJoinBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinBtnConfirm == null) {
        break missingId;
      }

      id = R.id.gnet_join_btn_group;
      Group gnetJoinBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinBtnGroup == null) {
        break missingId;
      }

      id = R.id.gnet_join_camera_check;
      CheckedTextView gnetJoinCameraCheck = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinCameraCheck == null) {
        break missingId;
      }

      id = R.id.gnet_join_check_layout;
      ConstraintLayout gnetJoinCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinCheckLayout == null) {
        break missingId;
      }

      id = R.id.gnet_join_loading_anim;
      TextView gnetJoinLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinLoadingAnim == null) {
        break missingId;
      }

      id = R.id.gnet_join_loading_group;
      Group gnetJoinLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinLoadingGroup == null) {
        break missingId;
      }

      id = R.id.gnet_join_loading_text;
      TextView gnetJoinLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinLoadingText == null) {
        break missingId;
      }

      id = R.id.gnet_join_mirror_camera;
      ImageView gnetJoinMirrorCamera = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinMirrorCamera == null) {
        break missingId;
      }

      id = R.id.gnet_join_status_bar;
      // findChildViewById is generic and its result is assigned to the declared type, so a view of
      // a different class under this ID fails with a ClassCastException here rather than giving
      // null.
      StatusBarView gnetJoinStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinStatusBar == null) {
        break missingId;
      }

      id = R.id.gnet_join_switch_camera;
      ImageView gnetJoinSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinSwitchCamera == null) {
        break missingId;
      }

      id = R.id.gnet_join_tag_voice;
      ImageView gnetJoinTagVoice = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinTagVoice == null) {
        break missingId;
      }

      id = R.id.gnet_join_voice_check;
      CheckedTextView gnetJoinVoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinVoiceCheck == null) {
        break missingId;
      }

      id = R.id.gnet_open_camera_tip;
      TextView gnetOpenCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetOpenCameraTip == null) {
        break missingId;
      }

      id = R.id.gnet_top_opreate_layout;
      ConstraintLayout gnetTopOpreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetTopOpreateLayout == null) {
        break missingId;
      }

      id = R.id.guidelineh;
      Guideline guidelineh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.mg_view;
      View mgView = ViewBindings.findChildViewById(rootView, id);
      if (mgView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GnetLayoutJoinOpreateBinding((ConstraintLayout) rootView, cameraCheckGroup,
          cameraIcon, gnetBeautyToast, gnetCvBeauty, gnetJoinBtnClose, gnetJoinBtnConfirm,
          gnetJoinBtnGroup, gnetJoinCameraCheck, gnetJoinCheckLayout, gnetJoinLoadingAnim,
          gnetJoinLoadingGroup, gnetJoinLoadingText, gnetJoinMirrorCamera, gnetJoinStatusBar,
          gnetJoinSwitchCamera, gnetJoinTagVoice, gnetJoinVoiceCheck, gnetOpenCameraTip,
          gnetTopOpreateLayout, guidelineh, lineTitle, mgView);
    }
    // Turns the integer ID into its resource name, in the package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view even though nothing null was dereferenced,
    // so callers handling this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
