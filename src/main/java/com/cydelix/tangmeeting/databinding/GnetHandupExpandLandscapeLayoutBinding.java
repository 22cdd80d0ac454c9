/*
 * Binds twelve required child views of the gnet_handup_expand_landscape_layout resource to typed
 * public fields, among them an EmojiPanel, an EmojiIconEditText and a ConstraintLayout Barrier.
 * inflate builds the tree and hands the root to bind. bind looks up each child in a fixed order
 * and stops at the first absent one, throwing with its resource name; otherwise it passes all
 * twelve to the private constructor. The fields are final, so the binding describes only the tree
 * it was built from and must be rebuilt for a new inflation.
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
import androidx.viewbinding.ViewBindings;

import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.emoji.view.EmojiPanel;
import com.cydelix.tangmeeting.R;

public final class GnetHandupExpandLandscapeLayoutBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. None of the twelve bound children is the
   * root.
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
   * Barrier is a ConstraintLayout helper that is itself a View, so bind finds it by id like the
   * others. A layout without it makes bind throw.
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
   * Stores its arguments without checks. Its only caller is bind, which has already ruled out null
   * for each child.
   */
  private GnetHandupExpandLandscapeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiPanel gnetHandupEmojiPanel,
      @NonNull ConstraintLayout gnetHandupExpandActionCt,
      @NonNull ImageView gnetHandupExpandCloseIv,
      @NonNull ScrollView gnetHandupExpandContentCt, @NonNull ImageView gnetHandupExpandEmojiIv,
      @NonNull EmojiIconEditText gnetHandupExpandMsgEt,
      @NonNull Barrier gnetHandupExpandPhotoContentEndBarrier,
      @NonNull ImageView gnetHandupExpandPhotoContentIv,
      @NonNull ImageView gnetHandupExpandPhotoIv, @NonNull Button gnetHandupExpandSendBtn,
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
   * Inflates with no parent, so the root receives no container layout params and is not attached.
   */
  @NonNull
  public static GnetHandupExpandLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached. The root is added to parent afterward only when attachToParent
   * is true, and parent must be non-null then or addView throws. A parent passed with
   * attachToParent false only supplies layout params.
   */
  @NonNull
  public static GnetHandupExpandLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_handup_expand_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupExpandLandscapeLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id already set, so code after the
    // block knows which view was absent. Because the lookups are ordered, moving them changes
    // which id is reported when several views are missing.
    missingId: {
      id = R.id.gnet_handup_emoji_panel;
      EmojiPanel gnetHandupEmojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupEmojiPanel == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_action_ct;
      ConstraintLayout gnetHandupExpandActionCt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandActionCt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_close_iv;
      ImageView gnetHandupExpandCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandCloseIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_content_ct;
      ScrollView gnetHandupExpandContentCt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandContentCt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_emoji_iv;
      ImageView gnetHandupExpandEmojiIv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandEmojiIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_msg_et;
      EmojiIconEditText gnetHandupExpandMsgEt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandMsgEt == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment target fixes the returned type. A view
      // with this id but of another class throws ClassCastException here rather than being
      // reported as missing.
      id = R.id.gnet_handup_expand_photo_content_end_barrier;
      Barrier gnetHandupExpandPhotoContentEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandPhotoContentEndBarrier == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_photo_content_iv;
      ImageView gnetHandupExpandPhotoContentIv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandPhotoContentIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_photo_iv;
      ImageView gnetHandupExpandPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandPhotoIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_send_btn;
      Button gnetHandupExpandSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandSendBtn == null) {
        break missingId;
      }

      id = R.id.gnet_handup_expand_top_container;
      ConstraintLayout gnetHandupExpandTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandTopContainer == null) {
        break missingId;
      }

      id = R.id.gnet_handup_photo_clear_iv;
      ImageView gnetHandupPhotoClearIv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupPhotoClearIv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is cast only now, so a
      // wrong root type fails here after the children have been checked.
      return new GnetHandupExpandLandscapeLayoutBinding((ConstraintLayout) rootView,
          gnetHandupEmojiPanel, gnetHandupExpandActionCt, gnetHandupExpandCloseIv,
          gnetHandupExpandContentCt, gnetHandupExpandEmojiIv, gnetHandupExpandMsgEt,
          gnetHandupExpandPhotoContentEndBarrier, gnetHandupExpandPhotoContentIv,
          gnetHandupExpandPhotoIv, gnetHandupExpandSendBtn, gnetHandupExpandTopContainer,
          gnetHandupPhotoClearIv);
    }
    // Example: if gnet_handup_photo_clear_iv is the only view absent, the first eleven lookups
    // pass and the twelfth breaks out with id left at R.id.gnet_handup_photo_clear_iv. The
    // NullPointerException then ends with that package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
