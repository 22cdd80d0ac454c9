/*
 * Inflates the gnet_layout_ar_video_view layout and binds its root ConstraintLayout to three
 * children: a ShadowLayout, a VideoAnnotationContainer and an ImageView. Either inflate overload
 * delegates to bind, which looks up each child by id in a fixed order and constructs the binding
 * only once all three exist; otherwise it throws naming the first absent id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.cydelix.meeting.pool.video.annotation.VideoAnnotationContainer;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutArVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout gnetArViewCommentBtn;

  @NonNull
  public final VideoAnnotationContainer gnetArViewContainer;

  @NonNull
  public final ImageView gnetCommetStatusImg;

  /**
   * Private, so bind is the only path to an instance and all fields are non-null.
   */
  private GnetLayoutArVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout gnetArViewCommentBtn,
      @NonNull VideoAnnotationContainer gnetArViewContainer,
      @NonNull ImageView gnetCommetStatusImg) {
    this.rootView = rootView;
    this.gnetArViewCommentBtn = gnetArViewCommentBtn;
    this.gnetArViewContainer = gnetArViewContainer;
    this.gnetCommetStatusImg = gnetCommetStatusImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutArVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutArVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, so a true attachToParent needs
    // a non-null parent for addView below.
    View root = inflater.inflate(R.layout.gnet_layout_ar_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutArVideoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups go comment button, container, status image; if the button and the image are both
    // missing, the error names gnet_ar_view_comment_btn.
    missingId: {
      id = R.id.gnet_ar_view_comment_btn;
      ShadowLayout gnetArViewCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetArViewCommentBtn == null) {
        break missingId;
      }

      id = R.id.gnet_ar_view_container;
      // The assignment casts to VideoAnnotationContainer, so a different view class at this id
      // throws ClassCastException here rather than being reported as missing.
      VideoAnnotationContainer gnetArViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetArViewContainer == null) {
        break missingId;
      }

      id = R.id.gnet_commet_status_img;
      ImageView gnetCommetStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommetStatusImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children were found.
      return new GnetLayoutArVideoViewBinding((ConstraintLayout) rootView, gnetArViewCommentBtn,
          gnetArViewContainer, gnetCommetStatusImg);
    }
    // getResourceName returns the qualified package:type/entry name of the id held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
