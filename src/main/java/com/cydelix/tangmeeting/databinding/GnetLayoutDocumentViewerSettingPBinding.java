/*
 * Holds typed references to the children of the gnet_layout_document_viewer_setting_p layout. Both
 * inflate overloads inflate it and pass the root to bind. bind searches for fourteen required
 * children by id in a fixed order, stops at the first one not found, and reports it by resource
 * name in a NullPointerException. Compared with GnetLayoutDocumentViewerSettingLBinding, this
 * binding has one Guideline, binds shareInfoTextP as a plain TextView, and adds three View-typed
 * children, space1 to space3. The root is cast to ConstraintLayout when the instance is built, and
 * the private constructor is reached only through bind.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDocumentViewerSettingPBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns exactly this view, the one bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline child used by the layout's constraints; bind treats it as required like every other
   * field.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView imFollowViewerImgP;

  @NonNull
  public final ImageView imFreeViewerImgP;

  @NonNull
  public final ImageView imToolbarViewerP;

  @NonNull
  public final ConstraintLayout layoutFollowViewerP;

  @NonNull
  public final ConstraintLayout layoutFreeViewerP;

  @NonNull
  public final ConstraintLayout layoutModelChangeP;

  @NonNull
  public final ConstraintLayout layoutShareViewerP;

  @NonNull
  public final ConstraintLayout layoutToolbarViewerP;

  /**
   * Bound as a plain TextView, so any TextView or subclass at share_info_text_p passes the cast.
   */
  @NonNull
  public final TextView shareInfoTextP;

  /**
   * Declared as View, so bind casts nothing for it; space2 and space3 below are handled the same
   * way.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View space3;

  @NonNull
  public final TextView viewerP01;

  /**
   * Private, so every instance comes from bind with all fourteen children already found and
   * non-null.
   */
  private GnetLayoutDocumentViewerSettingPBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl, @NonNull ImageView imFollowViewerImgP,
      @NonNull ImageView imFreeViewerImgP, @NonNull ImageView imToolbarViewerP,
      @NonNull ConstraintLayout layoutFollowViewerP, @NonNull ConstraintLayout layoutFreeViewerP,
      @NonNull ConstraintLayout layoutModelChangeP, @NonNull ConstraintLayout layoutShareViewerP,
      @NonNull ConstraintLayout layoutToolbarViewerP, @NonNull TextView shareInfoTextP,
      @NonNull View space1, @NonNull View space2, @NonNull View space3,
      @NonNull TextView viewerP01) {
    this.rootView = rootView;
    this.gl = gl;
    this.imFollowViewerImgP = imFollowViewerImgP;
    this.imFreeViewerImgP = imFreeViewerImgP;
    this.imToolbarViewerP = imToolbarViewerP;
    this.layoutFollowViewerP = layoutFollowViewerP;
    this.layoutFreeViewerP = layoutFreeViewerP;
    this.layoutModelChangeP = layoutModelChangeP;
    this.layoutShareViewerP = layoutShareViewerP;
    this.layoutToolbarViewerP = layoutToolbarViewerP;
    this.shareInfoTextP = shareInfoTextP;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.viewerP01 = viewerP01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the returned root has no parent and no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static GnetLayoutDocumentViewerSettingPBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutDocumentViewerSettingPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the inflated root; a non-null parent is
    // used only to create matching layout params.
    View root = inflater.inflate(R.layout.gnet_layout_document_viewer_setting_p, parent, false);
    // Adding the root here keeps the return value as the inflated root even when attaching; parent
    // must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all fourteen ids below it.
   */
  @NonNull
  public static GnetLayoutDocumentViewerSettingPBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, a break leaves it naming the child that was not
    // found. Example: if every view up to share_info_text_p exists but space1 does not, id equals
    // R.id.space1 and the message names space1.
    missingId: {
      id = R.id.gl;
      Guideline gl = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.im_follow_viewer_img_p;
      // A view of the wrong class at this id throws ClassCastException here rather than being
      // reported as missing.
      ImageView imFollowViewerImgP = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imFollowViewerImgP == null) {
        break missingId;
      }

      id = R.id.im_free_viewer_img_p;
      ImageView imFreeViewerImgP = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imFreeViewerImgP == null) {
        break missingId;
      }

      id = R.id.im_toolbar_viewer_p;
      ImageView imToolbarViewerP = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imToolbarViewerP == null) {
        break missingId;
      }

      id = R.id.layout_follow_viewer_p;
      ConstraintLayout layoutFollowViewerP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowViewerP == null) {
        break missingId;
      }

      id = R.id.layout_free_viewer_p;
      ConstraintLayout layoutFreeViewerP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeViewerP == null) {
        break missingId;
      }

      id = R.id.layout_model_change_p;
      ConstraintLayout layoutModelChangeP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutModelChangeP == null) {
        break missingId;
      }

      id = R.id.layout_share_viewer_p;
      ConstraintLayout layoutShareViewerP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareViewerP == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_viewer_p;
      ConstraintLayout layoutToolbarViewerP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarViewerP == null) {
        break missingId;
      }

      id = R.id.share_info_text_p;
      TextView shareInfoTextP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareInfoTextP == null) {
        break missingId;
      }

      // The three space lookups run in order 1, 2, 3, so if all three are absent only space1 is
      // reported.
      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      View space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.viewer_p_01;
      TextView viewerP01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewerP01 == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; a root that is not a ConstraintLayout
      // fails at this cast.
      return new GnetLayoutDocumentViewerSettingPBinding((ConstraintLayout) rootView, gl,
          imFollowViewerImgP, imFreeViewerImgP, imToolbarViewerP, layoutFollowViewerP,
          layoutFreeViewerP, layoutModelChangeP, layoutShareViewerP, layoutToolbarViewerP,
          shareInfoTextP, space1, space2, space3, viewerP01);
    }
    // Turns the stored id into its package:type/entry resource name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a partly bound object, with null in a @NonNull field, from being
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
