/*
 * Binds the data user tile layout, rooted in a ConstraintLayout, to eleven typed fields. These are
 * an audio ImageView, an avatar container and UserAvatarBorderLayout, a name TextView inside its
 * own layout, two CircleView voice tips, and a prize image, text and layout. bind walks the ids in
 * a fixed order, stops at the first absent one and reports it, so a holder exists only when all
 * ten child lookups succeed. gnetDataUserContainer is the root itself, which is why eleven fields
 * need only ten lookups.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.components.UserAvatarBorderLayout;
import com.cydelix.meeting.pool.tip.CircleView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDataUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetDataUserAudioView;

  @NonNull
  public final ConstraintLayout gnetDataUserAvatarContainer;

  @NonNull
  public final ConstraintLayout gnetDataUserContainer;

  @NonNull
  public final UserAvatarBorderLayout gnetVideoHolderAvatar;

  @NonNull
  public final TextView gnetVideoHolderName;

  @NonNull
  public final CircleView gnetVoiceTip1;

  @NonNull
  public final CircleView gnetVoiceTip2;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView prizeImg;

  @NonNull
  public final ConstraintLayout prizeLayout;

  @NonNull
  public final TextView prizeText;

  /**
   * Only bind calls this, and only after all lookups succeed, so every field is non-null and
   * gnetDataUserContainer is identical to rootView.
   */
  private GnetLayoutDataUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetDataUserAudioView,
      @NonNull ConstraintLayout gnetDataUserAvatarContainer,
      @NonNull ConstraintLayout gnetDataUserContainer,
      @NonNull UserAvatarBorderLayout gnetVideoHolderAvatar, @NonNull TextView gnetVideoHolderName,
      @NonNull CircleView gnetVoiceTip1, @NonNull CircleView gnetVoiceTip2,
      @NonNull ConstraintLayout nameLayout, @NonNull ImageView prizeImg,
      @NonNull ConstraintLayout prizeLayout, @NonNull TextView prizeText) {
    this.rootView = rootView;
    this.gnetDataUserAudioView = gnetDataUserAudioView;
    this.gnetDataUserAvatarContainer = gnetDataUserAvatarContainer;
    this.gnetDataUserContainer = gnetDataUserContainer;
    this.gnetVideoHolderAvatar = gnetVideoHolderAvatar;
    this.gnetVideoHolderName = gnetVideoHolderName;
    this.gnetVoiceTip1 = gnetVoiceTip1;
    this.gnetVoiceTip2 = gnetVoiceTip2;
    this.nameLayout = nameLayout;
    this.prizeImg = prizeImg;
    this.prizeLayout = prizeLayout;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutDataUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutDataUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_data_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutDataUserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null decides the id reported.
      // For example, a missing avatar container is reported even if the prize views are missing
      // too.
      id = R.id.gnet_data_user_audio_view;
      ImageView gnetDataUserAudioView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDataUserAudioView == null) {
        break missingId;
      }

      id = R.id.gnet_data_user_avatar_container;
      ConstraintLayout gnetDataUserAvatarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDataUserAvatarContainer == null) {
        break missingId;
      }

      // The root serves as gnetDataUserContainer, so no lookup or null check is needed, and its
      // place in this order never changes which missing id is reported.
      ConstraintLayout gnetDataUserContainer = (ConstraintLayout) rootView;

      id = R.id.gnet_video_holder_avatar;
      UserAvatarBorderLayout gnetVideoHolderAvatar =
          (UserAvatarBorderLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetVideoHolderAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_video_holder_name;
      TextView gnetVideoHolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetVideoHolderName == null) {
        break missingId;
      }

      // The two voice tips are separate CircleView children with their own ids, and both must
      // exist. A missing first tip stops the search before the second is checked.
      id = R.id.gnet_voice_tip_1;
      CircleView gnetVoiceTip1 = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceTip1 == null) {
        break missingId;
      }

      id = R.id.gnet_voice_tip_2;
      CircleView gnetVoiceTip2 = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceTip2 == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.prize_img;
      ImageView prizeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeImg == null) {
        break missingId;
      }

      // The three prize views are each required. With prize_img present but prize_layout absent,
      // the message names prize_layout and prize_text is never looked up.
      id = R.id.prize_layout;
      ConstraintLayout prizeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.prize_text;
      TextView prizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      // The first argument and gnetDataUserContainer come from the same root, so the holder keeps
      // two references to one view.
      return new GnetLayoutDataUserBinding((ConstraintLayout) rootView, gnetDataUserAudioView,
          gnetDataUserAvatarContainer, gnetDataUserContainer, gnetVideoHolderAvatar,
          gnetVideoHolderName, gnetVoiceTip1, gnetVoiceTip2, nameLayout, prizeImg, prizeLayout,
          prizeText);
    }
    // id is whatever lookup broke out; getResourceName maps it to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
