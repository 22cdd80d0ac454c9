/*
 * Binds a small ConstraintLayout-rooted layout holding a UserAvatarBorderLayout and a TextView,
 * exposing both as final fields. Either inflate overload inflates the layout and calls bind, which
 * finds the two views by ID, throws if one is absent, and otherwise builds the binding around the
 * root.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.components.UserAvatarBorderLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutJoinUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind yields this only when the view under gnet_join_img_head is a UserAvatarBorderLayout;
   * another class there fails with ClassCastException.
   */
  @NonNull
  public final UserAvatarBorderLayout gnetJoinImgHead;

  @NonNull
  public final TextView gnetJoinTextName;

  private GnetLayoutJoinUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarBorderLayout gnetJoinImgHead, @NonNull TextView gnetJoinTextName) {
    this.rootView = rootView;
    this.gnetJoinImgHead = gnetJoinImgHead;
    this.gnetJoinTextName = gnetJoinTextName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutJoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the root still receives LayoutParams from
    // parent whenever one is given.
    View root = inflater.inflate(R.layout.gnet_layout_join_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutJoinUserBinding bind(@NonNull View rootView) {
    int id;
    // The avatar view is looked up first, so when both views are absent the error names
    // gnet_join_img_head.
    missingId: {
      id = R.id.gnet_join_img_head;
      UserAvatarBorderLayout gnetJoinImgHead = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinImgHead == null) {
        break missingId;
      }

      id = R.id.gnet_join_text_name;
      TextView gnetJoinTextName = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinTextName == null) {
        break missingId;
      }

      return new GnetLayoutJoinUserBinding((ConstraintLayout) rootView, gnetJoinImgHead,
          gnetJoinTextName);
    }
    // Reached only through a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
