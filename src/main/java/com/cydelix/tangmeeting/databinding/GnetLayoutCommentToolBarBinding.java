/*
 * Binds the gnet_layout_comment_tool_bar layout, a LinearLayout root with five RelativeLayout
 * groups, four ImageViews, a CircleColorButton and a ShadowLayout. inflate produces the tree and
 * passes its root to bind. bind resolves eleven ids in order, takes the root itself as
 * commentLayout, and either returns the holder or throws, naming the first id it could not find.
 * Because commentLayout and getRoot() refer to the same object, changes made through either one
 * affect the whole toolbar.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.common.widget.view.CircleColorButton;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCommentToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleColorButton colorImg;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final ShadowLayout commentBtn;

  /**
   * Holds the root LinearLayout itself, not a child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView eraserImg;

  @NonNull
  public final RelativeLayout eraserLayout;

  @NonNull
  public final ImageView laserImg;

  @NonNull
  public final RelativeLayout laserLayout;

  @NonNull
  public final ImageView paintImg;

  @NonNull
  public final RelativeLayout paintLayout;

  @NonNull
  public final ImageView patternImg;

  @NonNull
  public final RelativeLayout patternLayout;

  /**
   * rootView and commentLayout arrive as the same LinearLayout, and both are stored.
   */
  private GnetLayoutCommentToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleColorButton colorImg, @NonNull RelativeLayout colorLayout,
      @NonNull ShadowLayout commentBtn, @NonNull LinearLayout commentLayout,
      @NonNull ImageView eraserImg, @NonNull RelativeLayout eraserLayout,
      @NonNull ImageView laserImg, @NonNull RelativeLayout laserLayout,
      @NonNull ImageView paintImg, @NonNull RelativeLayout paintLayout,
      @NonNull ImageView patternImg, @NonNull RelativeLayout patternLayout) {
    this.rootView = rootView;
    this.colorImg = colorImg;
    this.colorLayout = colorLayout;
    this.commentBtn = commentBtn;
    this.commentLayout = commentLayout;
    this.eraserImg = eraserImg;
    this.eraserLayout = eraserLayout;
    this.laserImg = laserImg;
    this.laserLayout = laserLayout;
    this.paintImg = paintImg;
    this.paintLayout = paintLayout;
    this.patternImg = patternImg;
    this.patternLayout = patternLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCommentToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached toolbar with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCommentToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the returned view is the layout root and bind can cast
    // it. When attachToParent is true, the root is added to parent by hand, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.gnet_layout_comment_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCommentToolBarBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.color_img;
      CircleColorButton colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.color_layout;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // comment_btn is declared as a ShadowLayout. A view with this id of another type would fail
      // at the assignment, not through the missing-id path.
      id = R.id.comment_btn;
      ShadowLayout commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      // No lookup is done for commentLayout, and id is not changed. A root that is not a
      // LinearLayout therefore throws a ClassCastException here, after only three lookups, instead
      // of a missing-view error.
      LinearLayout commentLayout = (LinearLayout) rootView;

      // The remaining lookups go in image-then-layout pairs for the eraser, laser, paint and
      // pattern groups. For example, if laser_img is missing, eraser_img and eraser_layout pass
      // and id is left at laser_img.
      id = R.id.eraser_img;
      ImageView eraserImg = ViewBindings.findChildViewById(rootView, id);
      if (eraserImg == null) {
        break missingId;
      }

      id = R.id.eraser_layout;
      RelativeLayout eraserLayout = ViewBindings.findChildViewById(rootView, id);
      if (eraserLayout == null) {
        break missingId;
      }

      id = R.id.laser_img;
      ImageView laserImg = ViewBindings.findChildViewById(rootView, id);
      if (laserImg == null) {
        break missingId;
      }

      id = R.id.laser_layout;
      RelativeLayout laserLayout = ViewBindings.findChildViewById(rootView, id);
      if (laserLayout == null) {
        break missingId;
      }

      id = R.id.paint_img;
      ImageView paintImg = ViewBindings.findChildViewById(rootView, id);
      if (paintImg == null) {
        break missingId;
      }

      id = R.id.paint_layout;
      RelativeLayout paintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintLayout == null) {
        break missingId;
      }

      id = R.id.pattern_img;
      ImageView patternImg = ViewBindings.findChildViewById(rootView, id);
      if (patternImg == null) {
        break missingId;
      }

      id = R.id.pattern_layout;
      RelativeLayout patternLayout = ViewBindings.findChildViewById(rootView, id);
      if (patternLayout == null) {
        break missingId;
      }

      // Casts the root a second time; this always succeeds here, because the same cast for
      // commentLayout already passed.
      return new GnetLayoutCommentToolBarBinding((LinearLayout) rootView, colorImg, colorLayout,
          commentBtn, commentLayout, eraserImg, eraserLayout, laserImg, laserLayout, paintImg,
          paintLayout, patternImg, patternLayout);
    }
    // getResourceName gives the full package:id/name string, so the message names the view, for
    // example pattern_layout, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
