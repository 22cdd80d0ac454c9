/*
 * Gives typed access to the views of the gnet_layout_comment_tab layout, whose root is a
 * RelativeLayout rather than the LinearLayout used by the other comment layouts. The tree holds
 * six RelativeLayout children, an ImageView, a LinearLayout and two TextViews. inflate creates the
 * tree and forwards its root to bind. bind looks up all ten ids one after another and builds the
 * holder only when every one is present; otherwise it throws, naming the first id that failed.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCommentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gnetBtCommentTabColor;

  @NonNull
  public final RelativeLayout gnetBtCommentTabEraser;

  @NonNull
  public final RelativeLayout gnetBtCommentTabLaser;

  @NonNull
  public final RelativeLayout gnetBtCommentTabPage;

  @NonNull
  public final RelativeLayout gnetBtCommentTabPen;

  @NonNull
  public final RelativeLayout gnetBtCommentTabShape;

  @NonNull
  public final ImageView gnetCommentTabPenImg;

  @NonNull
  public final LinearLayout gnetLlCommentTab;

  @NonNull
  public final TextView gnetTvTabColor;

  @NonNull
  public final TextView gnetTvTabColorWhite;

  private GnetLayoutCommentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gnetBtCommentTabColor,
      @NonNull RelativeLayout gnetBtCommentTabEraser,
      @NonNull RelativeLayout gnetBtCommentTabLaser,
      @NonNull RelativeLayout gnetBtCommentTabPage,
      @NonNull RelativeLayout gnetBtCommentTabPen,
      @NonNull RelativeLayout gnetBtCommentTabShape, @NonNull ImageView gnetCommentTabPenImg,
      @NonNull LinearLayout gnetLlCommentTab, @NonNull TextView gnetTvTabColor,
      @NonNull TextView gnetTvTabColorWhite) {
    this.rootView = rootView;
    this.gnetBtCommentTabColor = gnetBtCommentTabColor;
    this.gnetBtCommentTabEraser = gnetBtCommentTabEraser;
    this.gnetBtCommentTabLaser = gnetBtCommentTabLaser;
    this.gnetBtCommentTabPage = gnetBtCommentTabPage;
    this.gnetBtCommentTabPen = gnetBtCommentTabPen;
    this.gnetBtCommentTabShape = gnetBtCommentTabShape;
    this.gnetCommentTabPenImg = gnetCommentTabPenImg;
    this.gnetLlCommentTab = gnetLlCommentTab;
    this.gnetTvTabColor = gnetTvTabColor;
    this.gnetTvTabColorWhite = gnetTvTabColorWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCommentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to shape its layout params; the caller adds
    // getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCommentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the generated layout params. Attaching happens in the next
    // step, which keeps the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.gnet_layout_comment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCommentTabBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error names the first missing view.
    int id;
    // The ten lookups run in the order the constructor takes its arguments. If
    // gnet_bt_comment_tab_page and gnet_tv_tab_color were both absent, the first three checks
    // would pass, id would hold gnet_bt_comment_tab_page at the break, and only that name would
    // appear in the error.
    missingId: {
      id = R.id.gnet_bt_comment_tab_color;
      RelativeLayout gnetBtCommentTabColor = ViewBindings.findChildViewById(rootView, id);
      if (gnetBtCommentTabColor == null) {
        break missingId;
      }

      id = R.id.gnet_bt_comment_tab_eraser;
      RelativeLayout gnetBtCommentTabEraser = ViewBindings.findChildViewById(rootView, id);
      if (gnetBtCommentTabEraser == null) {
        break missingId;
      }

      id = R.id.gnet_bt_comment_tab_laser;
      RelativeLayout gnetBtCommentTabLaser = ViewBindings.findChildViewById(rootView, id);
      if (gnetBtCommentTabLaser == null) {
        break missingId;
      }

      id = R.id.gnet_bt_comment_tab_page;
      RelativeLayout gnetBtCommentTabPage = ViewBindings.findChildViewById(rootView, id);
      if (gnetBtCommentTabPage == null) {
        break missingId;
      }

      id = R.id.gnet_bt_comment_tab_pen;
      RelativeLayout gnetBtCommentTabPen = ViewBindings.findChildViewById(rootView, id);
      if (gnetBtCommentTabPen == null) {
        break missingId;
      }

      id = R.id.gnet_bt_comment_tab_shape;
      RelativeLayout gnetBtCommentTabShape = ViewBindings.findChildViewById(rootView, id);
      if (gnetBtCommentTabShape == null) {
        break missingId;
      }

      id = R.id.gnet_comment_tab_pen_img;
      ImageView gnetCommentTabPenImg = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentTabPenImg == null) {
        break missingId;
      }

      id = R.id.gnet_ll_comment_tab;
      LinearLayout gnetLlCommentTab = ViewBindings.findChildViewById(rootView, id);
      if (gnetLlCommentTab == null) {
        break missingId;
      }

      // gnet_tv_tab_color and gnet_tv_tab_color_white are separate ids, and both must exist in the
      // layout for binding to succeed.
      id = R.id.gnet_tv_tab_color;
      TextView gnetTvTabColor = ViewBindings.findChildViewById(rootView, id);
      if (gnetTvTabColor == null) {
        break missingId;
      }

      id = R.id.gnet_tv_tab_color_white;
      TextView gnetTvTabColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (gnetTvTabColorWhite == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a
      // RelativeLayout. That check comes only after all ten lookups have passed.
      return new GnetLayoutCommentTabBinding((RelativeLayout) rootView, gnetBtCommentTabColor,
          gnetBtCommentTabEraser, gnetBtCommentTabLaser, gnetBtCommentTabPage, gnetBtCommentTabPen,
          gnetBtCommentTabShape, gnetCommentTabPenImg, gnetLlCommentTab, gnetTvTabColor,
          gnetTvTabColorWhite);
    }
    // Reached only through a break, so id is never left at a value that was not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
