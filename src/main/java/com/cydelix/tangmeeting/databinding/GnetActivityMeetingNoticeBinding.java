/*
 * Binds the meeting-notice layout, whose ConstraintLayout root is also exposed as chatLayout, plus
 * one required web view. bind has a single lookup, so it throws directly instead of breaking out
 * of a block.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.dsbridge.webview.DWebView;
import com.cydelix.tangmeeting.R;

public final class GnetActivityMeetingNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final DWebView gnetWeb;

  private GnetActivityMeetingNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull DWebView gnetWeb) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.gnetWeb = gnetWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityMeetingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityMeetingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_activity_meeting_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityMeetingNoticeBinding bind(@NonNull View rootView) {
    // The root view itself is the chat layout.
    ConstraintLayout chatLayout = (ConstraintLayout) rootView;

    int id = R.id.gnet_web;
    // findChildViewById searches the root's descendants, not the root itself, which is why the
    // root needs no lookup; the generic result is cast to DWebView on assignment.
    DWebView gnetWeb = ViewBindings.findChildViewById(rootView, id);
    if (gnetWeb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and chatLayout are the same object, so getRoot and chatLayout always return one
    // instance.
    return new GnetActivityMeetingNoticeBinding((ConstraintLayout) rootView, chatLayout, gnetWeb);
  }
}
