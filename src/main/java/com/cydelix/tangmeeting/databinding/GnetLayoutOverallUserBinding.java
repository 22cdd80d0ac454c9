/*
 * Binds the gnet_layout_overall_user layout: a ConstraintLayout root with a UserRoleShareLayout, a
 * UserAvatarBorderLayout and a plain View. Each inflate overload defers to bind, which looks the
 * three up in that order and throws on the first one absent, so a returned binding holds all
 * three.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.components.UserAvatarBorderLayout;
import com.cydelix.components.UserRoleShareLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutOverallUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserRoleShareLayout gnetPoolRoleShare;

  @NonNull
  public final UserAvatarBorderLayout gnetVideoHolderAvatar;

  @NonNull
  public final View gnetVoiceTip;

  private GnetLayoutOverallUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserRoleShareLayout gnetPoolRoleShare,
      @NonNull UserAvatarBorderLayout gnetVideoHolderAvatar, @NonNull View gnetVoiceTip) {
    this.rootView = rootView;
    this.gnetPoolRoleShare = gnetPoolRoleShare;
    this.gnetVideoHolderAvatar = gnetVideoHolderAvatar;
    this.gnetVoiceTip = gnetVoiceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutOverallUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutOverallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attach false, so the returned view is this
    // layout's root and not the parent. Attaching, when requested, is done just below.
    View root = inflater.inflate(R.layout.gnet_layout_overall_user, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutOverallUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_pool_role_share;
      // The view type is taken from the assignment, so a view with this ID but of another class
      // fails with ClassCastException, not with the missing-view message.
      UserRoleShareLayout gnetPoolRoleShare = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolRoleShare == null) {
        break missingId;
      }

      id = R.id.gnet_video_holder_avatar;
      UserAvatarBorderLayout gnetVideoHolderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gnetVideoHolderAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_voice_tip;
      View gnetVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceTip == null) {
        break missingId;
      }

      return new GnetLayoutOverallUserBinding((ConstraintLayout) rootView, gnetPoolRoleShare,
          gnetVideoHolderAvatar, gnetVoiceTip);
    }
    // If gnet_pool_role_share and gnet_video_holder_avatar are found but gnet_voice_tip is not, id
    // still holds gnet_voice_tip's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
