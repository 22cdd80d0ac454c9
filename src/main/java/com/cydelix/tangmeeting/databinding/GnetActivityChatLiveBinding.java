/*
 * Binds the gnet_activity_chat_live layout to two fields: the ConstraintLayout root, exposed
 * through both getRoot and chatLayout, and a DWebView child. inflate builds the tree and passes it
 * to bind, which casts the root, looks up the web view by id and throws if it is absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.dsbridge.webview.DWebView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityChatLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final DWebView gnetWeb;

  private GnetActivityChatLiveBinding(@NonNull ConstraintLayout rootView,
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
  public static GnetActivityChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_activity_chat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityChatLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another class throws ClassCastException
      // instead of the missing-view error. gnetWeb is the only required lookup.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.gnet_web;
      DWebView gnetWeb = (DWebView) ViewBindings.findChildViewById(rootView, id);
      if (gnetWeb == null) {
        break missingId;
      }

      return new GnetActivityChatLiveBinding((ConstraintLayout) rootView, chatLayout, gnetWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
