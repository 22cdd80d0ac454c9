/*
 * Binds the gnet_layout_comment_shape_item layout, whose LinearLayout root contains a TextView
 * bt_img and a RelativeLayout rl_bg, into a holder with final fields. Each inflate overload
 * produces the root view and passes it to bind. bind searches for both ids in turn and throws on
 * the first one it cannot find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCommentShapeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btImg;

  @NonNull
  public final RelativeLayout rlBg;

  private GnetLayoutCommentShapeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btImg, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.btImg = btImg;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCommentShapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false. With true, the addView call on
   * the null parent throws a NullPointerException.
   */
  @NonNull
  public static GnetLayoutCommentShapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_comment_shape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCommentShapeItemBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error names the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null. That makes either bt_img or rl_bg, whichever failed first, the one reported.
    missingId: {
      id = R.id.bt_img;
      TextView btImg = ViewBindings.findChildViewById(rootView, id);
      if (btImg == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      return new GnetLayoutCommentShapeItemBinding((LinearLayout) rootView, btImg, rlBg);
    }
    // The resource name comes from the root view's own Resources, so it resolves the id within the
    // same context the layout was inflated in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
