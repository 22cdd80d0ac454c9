/*
 * Binds the gnet_layout_beauty_item_title layout to typed fields: a ConstraintLayout root, also
 * exposed as container, plus the rlBlock RelativeLayout and a title TextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up rl_block, then tv_title,
 * and throws a NullPointerException naming the first one missing.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutBeautyItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final TextView tvTitle;

  private GnetLayoutBeautyItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout rlBlock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.rlBlock = rlBlock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attached by addView only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyItemTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // container is the root itself, cast rather than searched for, so it always equals getRoot.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // When both children are absent, rl_block is reported because it is checked first.
      id = R.id.rl_block;
      RelativeLayout rlBlock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBlock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail after the container cast succeeded.
      return new GnetLayoutBeautyItemTitleBinding((ConstraintLayout) rootView, container, rlBlock,
          tvTitle);
    }
    // id is R.id.rl_block or R.id.tv_title, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
