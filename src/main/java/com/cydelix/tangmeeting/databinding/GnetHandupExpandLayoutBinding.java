/*
 * Gives typed access to the views of the gnet_handup_expand_layout resource, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated tree straight to bind. bind resolves twelve
 * child ids in a fixed order and builds the object only when every one is found, so each public
 * field is non-null once an instance exists. The instance holds only the views it was given, and
 * there is no other state or call order to keep after binding.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.emoji.view.EmojiPanel;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetHandupExpandLayoutBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the very view that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiPanel gnetHandupEmojiPanel;

  @NonNull
  public final ConstraintLayout gnetHandupExpandActionCt;

  @NonNull
  public final ImageView gnetHandupExpandCloseIv;

  @NonNull
  public final ScrollView gnetHandupExpandContentCt;

  @NonNull
  public final ImageView gnetHandupExpandEmojiIv;

  @NonNull
  public final EmojiIconEditText gnetHandupExpandMsgEt;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet it is still required, so a layout
   * without this id fails to bind like any other missing view.
   */
  @NonNull
  public final Barrier gnetHandupExpandPhotoContentEndBarrier;

  @NonNull
  public final ImageView gnetHandupExpandPhotoContentIv;

  @NonNull
  public final ImageView gnetHandupExpandPhotoIv;

  @NonNull
  public final Button gnetHandupExpandSendBtn;

  @NonNull
  public final ConstraintLayout gnetHandupExpandTopContainer;

  @NonNull
  public final ImageView gnetHandupPhotoClearIv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the body stores the references and does nothing else.
   */
  private GnetHandupExpandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiPanel gnetHandupEmojiPanel, @NonNull ConstraintLayout gnetHandupExpandActionCt,
      @NonNull ImageView gnetHandupExpandCloseIv, @NonNull ScrollView gnetHandupExpandContentCt,
      @NonNull ImageView gnetHandupExpandEmojiIv, @NonNull EmojiIconEditText gnetHandupExpandMsgEt,
      @NonNull Barrier gnetHandupExpandPhotoContentEndBarrier,
      @NonNull ImageView gnetHandupExpandPhotoContentIv, @NonNull ImageView gnetHandupExpandPhotoIv,
      @NonNull Button gnetHandupExpandSendBtn,
      @NonNull ConstraintLayout gnetHandupExpandTopContainer,
      @NonNull ImageView gnetHandupPhotoClearIv) {
    this.rootView = rootView;
    this.gnetHandupEmojiPanel = gnetHandupEmojiPanel;
    this.gnetHandupExpandActionCt = gnetHandupExpandActionCt;
    this.gnetHandupExpandCloseIv = gnetHandupExpandCloseIv;
    this.gnetHandupExpandContentCt = gnetHandupExpandContentCt;
    this.gnetHandupExpandEmojiIv = gnetHandupExpandEmojiIv;
    this.gnetHandupExpandMsgEt = gnetHandupExpandMsgEt;
    this.gnetHandupExpandPhotoContentEndBarrier = gnetHandupExpandPhotoContentEndBarrier;
    this.gnetHandupExpandPhotoContentIv = gnetHandupExpandPhotoContentIv;
    this.gnetHandupExpandPhotoIv = gnetHandupExpandPhotoIv;
    this.gnetHandupExpandSendBtn = gnetHandupExpandSendBtn;
    this.gnetHandupExpandTopContainer = gnetHandupExpandTopContainer;
    this.gnetHandupPhotoClearIv = gnetHandupPhotoClearIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout params until a caller adds it to a container.
   */
  @NonNull
  public static GnetHandupExpandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupExpandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent, while
    // bind must receive the layout's own root; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.gnet_handup_expand_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first missing one; a view found with the
   * wrong class makes its cast throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static GnetHandupExpandLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, skipping the
    // return; the label and the later String local share a name but live in separate namespaces.
    missingId: {
      id = R.id.gnet_handup_emoji_panel;
      EmojiPanel gnetHandupEmojiPanel = (EmojiPanel) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupEmojiPanel == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_action_ct;
      ConstraintLayout gnetHandupExpandActionCt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandActionCt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_close_iv;
      ImageView gnetHandupExpandCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandCloseIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_content_ct;
      ScrollView gnetHandupExpandContentCt = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandContentCt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_emoji_iv;
      ImageView gnetHandupExpandEmojiIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandEmojiIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_msg_et;
      EmojiIconEditText gnetHandupExpandMsgEt = (EmojiIconEditText) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandMsgEt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_photo_content_end_barrier;
      Barrier gnetHandupExpandPhotoContentEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandPhotoContentEndBarrier == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_photo_content_iv;
      ImageView gnetHandupExpandPhotoContentIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandPhotoContentIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_photo_iv;
      ImageView gnetHandupExpandPhotoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandPhotoIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_send_btn;
      Button gnetHandupExpandSendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandSendBtn == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_top_container;
      ConstraintLayout gnetHandupExpandTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandTopContainer == null) {
        break missingId;
      }

      id = R.id.gnet_handup_photo_clear_iv;
      ImageView gnetHandupPhotoClearIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupPhotoClearIv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new GnetHandupExpandLayoutBinding((ConstraintLayout) rootView, gnetHandupEmojiPanel,
          gnetHandupExpandActionCt, gnetHandupExpandCloseIv, gnetHandupExpandContentCt,
          gnetHandupExpandEmojiIv, gnetHandupExpandMsgEt, gnetHandupExpandPhotoContentEndBarrier,
          gnetHandupExpandPhotoContentIv, gnetHandupExpandPhotoIv, gnetHandupExpandSendBtn,
          gnetHandupExpandTopContainer, gnetHandupPhotoClearIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing send
    // button is reported as gnet_handup_expand_send_btn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // With both the close icon and the send button missing, only the close icon is named, because
    // its check runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
