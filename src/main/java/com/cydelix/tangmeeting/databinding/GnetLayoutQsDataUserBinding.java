/*
 * Binds the gnet_layout_qs_data_user layout: a ConstraintLayout root plus nine typed children
 * covering an avatar container, an avatar view, a name label, two voice tip views, a name area,
 * and a prize image, area and label. Callers either inflate, which always ends in bind, or call
 * bind on a view they inflated themselves. bind checks the children in a fixed order and stops at
 * the first one it cannot find. If several are absent, only the earliest in that order is
 * reported.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.components.UserAvatarBorderLayout;
import com.cydelix.meeting.pool.tip.CircleView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutQsDataUserBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout gnetDataUserAvatarContainer;

  public final UserAvatarBorderLayout gnetVideoHolderAvatar;

  public final TextView gnetVideoHolderName;

  /**
   * gnetVoiceTip1 and gnetVoiceTip2 have separate ids, and binding fails unless both are present.
   */
  public final CircleView gnetVoiceTip1;

  public final CircleView gnetVoiceTip2;

  public final ConstraintLayout nameLayout;

  public final ImageView prizeImg;

  public final ConstraintLayout prizeLayout;

  public final TextView prizeText;

  /**
   * Private, so instances come only from bind, and each child field has already passed a null
   * check there.
   */
  private GnetLayoutQsDataUserBinding(ConstraintLayout rootView,
      ConstraintLayout gnetDataUserAvatarContainer,
      UserAvatarBorderLayout gnetVideoHolderAvatar, TextView gnetVideoHolderName,
      CircleView gnetVoiceTip1, CircleView gnetVoiceTip2,
      ConstraintLayout nameLayout, ImageView prizeImg,
      ConstraintLayout prizeLayout, TextView prizeText) {
    this.rootView = rootView;
    this.gnetDataUserAvatarContainer = gnetDataUserAvatarContainer;
    this.gnetVideoHolderAvatar = gnetVideoHolderAvatar;
    this.gnetVideoHolderName = gnetVideoHolderName;
    this.gnetVoiceTip1 = gnetVoiceTip1;
    this.gnetVoiceTip2 = gnetVoiceTip2;
    this.nameLayout = nameLayout;
    this.prizeImg = prizeImg;
    this.prizeLayout = prizeLayout;
    this.prizeText = prizeText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GnetLayoutQsDataUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutQsDataUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; it is attached afterwards, and only
    // when asked. That makes a null parent with attachToParent true fail at addView.
    View root = inflater.inflate(R.layout.gnet_layout_qs_data_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutQsDataUserBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gnet_data_user_avatar_container;
      // The cast succeeds only if the view carrying this id is a ConstraintLayout or subclass. A
      // view of another type raises ClassCastException rather than the missing-view error.
      ConstraintLayout gnetDataUserAvatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDataUserAvatarContainer == null) {
        break missingId;
      }

      id = R.id.gnet_video_holder_avatar;
      // Same rule as above with UserAvatarBorderLayout: the id must exist and must belong to a
      // view of that type.
      UserAvatarBorderLayout gnetVideoHolderAvatar = (UserAvatarBorderLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetVideoHolderAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_video_holder_name;
      TextView gnetVideoHolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetVideoHolderName == null) {
        break missingId;
      }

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
      // The prize image, area and label are all required here, even though they are grouped
      // separately from the name views.
      ImageView prizeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prizeImg == null) {
        break missingId;
      }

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

      // Every one of the nine lookups found a view, so the holder is built with non-null children.
      return new GnetLayoutQsDataUserBinding((ConstraintLayout) rootView,
          gnetDataUserAvatarContainer, gnetVideoHolderAvatar, gnetVideoHolderName, gnetVoiceTip1,
          gnetVoiceTip2, nameLayout, prizeImg, prizeLayout, prizeText);
    }
    // Example: if gnet_voice_tip_2 is absent, id still holds R.id.gnet_voice_tip_2 when the block
    // breaks. getResourceName turns it into its package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
