/*
 * Holds typed references to the children of the gnet_layout_document_viewer_setting_l layout,
 * including two Guidelines and a VerticalTextView from the common widget package. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up thirteen required children
 * by id, one after another, and stops at the first one it cannot find. In that case it throws a
 * NullPointerException carrying the resource name of that id; otherwise it builds the binding
 * around the root, cast to ConstraintLayout. Instances are not created any other way, so every
 * public field is non-null once a binding exists.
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

import com.sellelor.common.widget.view.VerticalTextView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDocumentViewerSettingLBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view passed to bind, not a copy or a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView imFollowViewerImgL;

  @NonNull
  public final ImageView imFreeViewerImgL;

  @NonNull
  public final ImageView imToolbarViewerL;

  @NonNull
  public final ConstraintLayout layoutFollowViewerL;

  @NonNull
  public final ConstraintLayout layoutFreeViewerL;

  @NonNull
  public final ConstraintLayout layoutModelChange;

  @NonNull
  public final ConstraintLayout layoutShareViewerL;

  @NonNull
  public final ConstraintLayout layoutToolbarViewerL;

  /**
   * bind casts the view at share_info_text_l to VerticalTextView, so the layout must declare that
   * class or a subclass at this id.
   */
  @NonNull
  public final VerticalTextView shareInfoTextL;

  /**
   * Plain View type, so bind performs no cast for it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewerL01;

  /**
   * Only bind calls this constructor, and it does so only after every child lookup has returned a
   * non-null view.
   */
  private GnetLayoutDocumentViewerSettingLBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl, @NonNull Guideline gl2, @NonNull ImageView imFollowViewerImgL,
      @NonNull ImageView imFreeViewerImgL, @NonNull ImageView imToolbarViewerL,
      @NonNull ConstraintLayout layoutFollowViewerL, @NonNull ConstraintLayout layoutFreeViewerL,
      @NonNull ConstraintLayout layoutModelChange, @NonNull ConstraintLayout layoutShareViewerL,
      @NonNull ConstraintLayout layoutToolbarViewerL, @NonNull VerticalTextView shareInfoTextL,
      @NonNull View viewLine, @NonNull TextView viewerL01) {
    this.rootView = rootView;
    this.gl = gl;
    this.gl2 = gl2;
    this.imFollowViewerImgL = imFollowViewerImgL;
    this.imFreeViewerImgL = imFreeViewerImgL;
    this.imToolbarViewerL = imToolbarViewerL;
    this.layoutFollowViewerL = layoutFollowViewerL;
    this.layoutFreeViewerL = layoutFreeViewerL;
    this.layoutModelChange = layoutModelChange;
    this.layoutShareViewerL = layoutShareViewerL;
    this.layoutToolbarViewerL = layoutToolbarViewerL;
    this.shareInfoTextL = shareInfoTextL;
    this.viewLine = viewLine;
    this.viewerL01 = viewerL01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the caller is responsible for placing
   * getRoot into a view hierarchy.
   */
  @NonNull
  public static GnetLayoutDocumentViewerSettingLBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutDocumentViewerSettingLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root rather than the
    // parent; the parent only shapes that root's layout params.
    View root = inflater.inflate(R.layout.gnet_layout_document_viewer_setting_l, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree without inflating it; each lookup searches below rootView only.
   */
  @NonNull
  public static GnetLayoutDocumentViewerSettingLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so when a break leaves this block, id identifies
    // the child that was not found.
    missingId: {
      id = R.id.gl;
      Guideline gl = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // gl2 is checked after gl, so if both guidelines are absent the exception names gl rather
      // than gl2.
      id = R.id.gl2;
      Guideline gl2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.im_follow_viewer_img_l;
      ImageView imFollowViewerImgL = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imFollowViewerImgL == null) {
        break missingId;
      }

      id = R.id.im_free_viewer_img_l;
      ImageView imFreeViewerImgL = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imFreeViewerImgL == null) {
        break missingId;
      }

      id = R.id.im_toolbar_viewer_l;
      ImageView imToolbarViewerL = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imToolbarViewerL == null) {
        break missingId;
      }

      id = R.id.layout_follow_viewer_l;
      ConstraintLayout layoutFollowViewerL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowViewerL == null) {
        break missingId;
      }

      id = R.id.layout_free_viewer_l;
      ConstraintLayout layoutFreeViewerL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeViewerL == null) {
        break missingId;
      }

      id = R.id.layout_model_change;
      ConstraintLayout layoutModelChange = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutModelChange == null) {
        break missingId;
      }

      id = R.id.layout_share_viewer_l;
      ConstraintLayout layoutShareViewerL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareViewerL == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_viewer_l;
      ConstraintLayout layoutToolbarViewerL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarViewerL == null) {
        break missingId;
      }

      id = R.id.share_info_text_l;
      // Fails with ClassCastException instead of the missing-view exception if a view of another
      // class uses this id.
      VerticalTextView shareInfoTextL = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareInfoTextL == null) {
        break missingId;
      }

      // R.id.view_line is a single id that any layout in the module may use; searching only under
      // this rootView keeps the match inside this layout.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewer_l_01;
      TextView viewerL01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewerL01 == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; casting rootView here means a root of
      // another type fails even with all children present.
      return new GnetLayoutDocumentViewerSettingLBinding((ConstraintLayout) rootView, gl, gl2,
          imFollowViewerImgL, imFreeViewerImgL, imToolbarViewerL, layoutFollowViewerL,
          layoutFreeViewerL, layoutModelChange, layoutShareViewerL, layoutToolbarViewerL,
          shareInfoTextL, viewLine, viewerL01);
    }
    // Converts the id of the first child not found into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here prevents a binding with a null in any @NonNull field from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
