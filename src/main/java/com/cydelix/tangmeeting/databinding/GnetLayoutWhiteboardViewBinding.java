/*
 * Wraps the whiteboard layout, whose RelativeLayout root holds a ShadowLayout, a
 * WhiteBoardCommentWebView and a ScaleFlingWebView, in typed final fields. Callers inflate through
 * the overloads or pass an existing root to bind. bind resolves each child by id in a fixed order
 * and throws, naming the first one absent. The root appears twice: as rootView, returned by
 * getRoot, and as gnetWhiteboardContainer.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.cydelix.comment.view.WhiteBoardCommentWebView;
import com.cydelix.components.ScaleFlingWebView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutWhiteboardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it straight from the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout gnetWhiteboardContainer;

  @NonNull
  public final ShadowLayout gnetWhiteboardLayout;

  @NonNull
  public final WhiteBoardCommentWebView gnetWhiteboardViewComment;

  @NonNull
  public final ScaleFlingWebView whiteBoardContainer;

  private GnetLayoutWhiteboardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gnetWhiteboardContainer,
      @NonNull ShadowLayout gnetWhiteboardLayout,
      @NonNull WhiteBoardCommentWebView gnetWhiteboardViewComment,
      @NonNull ScaleFlingWebView whiteBoardContainer) {
    this.rootView = rootView;
    this.gnetWhiteboardContainer = gnetWhiteboardContainer;
    this.gnetWhiteboardLayout = gnetWhiteboardLayout;
    this.gnetWhiteboardViewComment = gnetWhiteboardViewComment;
    this.whiteBoardContainer = whiteBoardContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutWhiteboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutWhiteboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does that, only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.gnet_layout_whiteboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutWhiteboardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as the container, so no lookup can fail for it; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout gnetWhiteboardContainer = (RelativeLayout) rootView;

      id = R.id.gnet_whiteboard_layout;
      ShadowLayout gnetWhiteboardLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetWhiteboardLayout == null) {
        break missingId;
      }

      // If both web views are missing, only this one is named, since the first failed lookup ends
      // the block with id still set to it.
      id = R.id.gnet_whiteboard_view_comment;
      WhiteBoardCommentWebView gnetWhiteboardViewComment =
          (WhiteBoardCommentWebView) ViewBindings.findChildViewById(rootView, id);
      if (gnetWhiteboardViewComment == null) {
        break missingId;
      }

      id = R.id.whiteBoardContainer;
      ScaleFlingWebView whiteBoardContainer =
          (ScaleFlingWebView) ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardContainer == null) {
        break missingId;
      }

      return new GnetLayoutWhiteboardViewBinding((RelativeLayout) rootView,
          gnetWhiteboardContainer, gnetWhiteboardLayout, gnetWhiteboardViewComment,
          whiteBoardContainer);
    }
    // Reached only by a break. id still names the failed lookup, and getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
