/*
 * Binds the views of the gnet_chat_send_item layout to typed final fields, with the same field
 * set, lookup order and error handling as the binding for received items. Callers inflate the
 * layout or pass an existing tree to bind. bind finds every required child by id, wraps the
 * msg_packet_layout child in a GnetChatReceivePacketBinding and builds the instance through the
 * private constructor. The send layout must therefore contain the same ids as the receive layout,
 * plus a packet sub-tree with packet, packet_status and wishing children.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.sellelor.confchat.base.widget.CommonDateLineText;
import com.sellelor.confchat.base.widget.SendingProgressView;
import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

public final class GnetChatSendItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatFromNameTv;

  @NonNull
  public final TextView chatFromTimeTv;

  @NonNull
  public final TextView chatMsgContentTv;

  @NonNull
  public final TextView chatPublicOrPrivate;

  @NonNull
  public final UserAvatarLayout chatUserAvatar;

  @NonNull
  public final CommonDateLineText commonTimeLineView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Group gnetGroupChatMsgImage;

  @NonNull
  public final AppCompatImageView gnetIvChatImageFail;

  @NonNull
  public final ImageFilterView gnetIvChatMsgContent;

  @NonNull
  public final SendingProgressView gnetProgressBarChatMsg;

  /**
   * Typed as the receive packet binding, so the send layout's msg_packet_layout sub-tree must
   * carry the three child ids that binding looks for.
   */
  @NonNull
  public final GnetChatReceivePacketBinding msgPacketLayout;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private GnetChatSendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatFromNameTv, @NonNull TextView chatFromTimeTv,
      @NonNull TextView chatMsgContentTv, @NonNull TextView chatPublicOrPrivate,
      @NonNull UserAvatarLayout chatUserAvatar, @NonNull CommonDateLineText commonTimeLineView,
      @NonNull Guideline gl, @NonNull Group gnetGroupChatMsgImage,
      @NonNull AppCompatImageView gnetIvChatImageFail, @NonNull ImageFilterView gnetIvChatMsgContent,
      @NonNull SendingProgressView gnetProgressBarChatMsg,
      @NonNull GnetChatReceivePacketBinding msgPacketLayout) {
    this.rootView = rootView;
    this.chatFromNameTv = chatFromNameTv;
    this.chatFromTimeTv = chatFromTimeTv;
    this.chatMsgContentTv = chatMsgContentTv;
    this.chatPublicOrPrivate = chatPublicOrPrivate;
    this.chatUserAvatar = chatUserAvatar;
    this.commonTimeLineView = commonTimeLineView;
    this.gl = gl;
    this.gnetGroupChatMsgImage = gnetGroupChatMsgImage;
    this.gnetIvChatImageFail = gnetIvChatImageFail;
    this.gnetIvChatMsgContent = gnetIvChatMsgContent;
    this.gnetProgressBarChatMsg = gnetProgressBarChatMsg;
    this.msgPacketLayout = msgPacketLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetChatSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetChatSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.gnet_chat_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetChatSendItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null ends this block; for example, if every view up to gnet_iv_chat_msg_content is
    // found but gnet_progress_bar_chat_msg is not, id holds R.id.gnet_progress_bar_chat_msg and
    // the later lookups never run.
    missingId: {
      id = R.id.chat_from_name_tv;
      TextView chatFromNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFromNameTv == null) {
        break missingId;
      }

      id = R.id.chat_from_time_tv;
      TextView chatFromTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFromTimeTv == null) {
        break missingId;
      }

      id = R.id.chat_msg_content_tv;
      TextView chatMsgContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgContentTv == null) {
        break missingId;
      }

      id = R.id.chat_public_or_private;
      TextView chatPublicOrPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatPublicOrPrivate == null) {
        break missingId;
      }

      id = R.id.chat_user_avatar;
      UserAvatarLayout chatUserAvatar = (UserAvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatUserAvatar == null) {
        break missingId;
      }

      id = R.id.common_time_line_view;
      CommonDateLineText commonTimeLineView = (CommonDateLineText) ViewBindings.findChildViewById(rootView, id);
      if (commonTimeLineView == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gnet_group_chat_msg_image;
      Group gnetGroupChatMsgImage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gnetGroupChatMsgImage == null) {
        break missingId;
      }

      id = R.id.gnet_iv_chat_image_fail;
      AppCompatImageView gnetIvChatImageFail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetIvChatImageFail == null) {
        break missingId;
      }

      id = R.id.gnet_iv_chat_msg_content;
      ImageFilterView gnetIvChatMsgContent = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (gnetIvChatMsgContent == null) {
        break missingId;
      }

      id = R.id.gnet_progress_bar_chat_msg;
      SendingProgressView gnetProgressBarChatMsg = (SendingProgressView) ViewBindings.findChildViewById(rootView, id);
      if (gnetProgressBarChatMsg == null) {
        break missingId;
      }

      id = R.id.msg_packet_layout;
      // Fetched as a plain View because only its children are needed here; the nested bind casts
      // it to ConstraintLayout.
      View msgPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgPacketLayout == null) {
        break missingId;
      }
      // A packet sub-tree lacking packet, packet_status or wishing fails inside this call with a
      // message naming that inner id, not msg_packet_layout.
      GnetChatReceivePacketBinding binding_msgPacketLayout = GnetChatReceivePacketBinding.bind(msgPacketLayout);

      return new GnetChatSendItemBinding((ConstraintLayout) rootView, chatFromNameTv,
          chatFromTimeTv, chatMsgContentTv, chatPublicOrPrivate, chatUserAvatar, commonTimeLineView,
          gl, gnetGroupChatMsgImage, gnetIvChatImageFail, gnetIvChatMsgContent,
          gnetProgressBarChatMsg, binding_msgPacketLayout);
    }
    // Resolves the last id tried to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
