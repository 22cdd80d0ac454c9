/*
 * Binds the not-web variant of the live-bottom layout, whose root is a ConstraintLayout. It holds
 * nine emoji images, a settings image, a divider, a nested ConstraintLayout, a text view, an
 * AppCompatImageView, a Flow helper and a message-input LinearLayout. inflate builds the tree and
 * passes its root to bind, which looks up each id in a fixed order and throws on the first one
 * that is absent. Unlike the other views, the emoji layout is never looked up, so the binding
 * depends on that role being played by the root. Every field is final and set once in the private
 * constructor.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutLiveBottomNotwebBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine emoji views are searched in order 01 to 09, and the first absent one decides the
   * error message.
   */
  @NonNull
  public final ImageView emoj01;

  @NonNull
  public final ImageView emoj02;

  @NonNull
  public final ImageView emoj03;

  @NonNull
  public final ImageView emoj04;

  @NonNull
  public final ImageView emoj05;

  @NonNull
  public final ImageView emoj06;

  @NonNull
  public final ImageView emoj07;

  @NonNull
  public final ImageView emoj08;

  @NonNull
  public final ImageView emoj09;

  /**
   * Holds the same object as rootView, because bind passes the root cast to ConstraintLayout for
   * both arguments; it is never null-checked, and getRootLayout returns this same instance.
   */
  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final ImageView gnetBarrageConfigImg;

  /**
   * Typed as plain View, so bind does no cast for it and any view type with this id is accepted.
   */
  @NonNull
  public final View gnetBarrageDivider;

  @NonNull
  public final ConstraintLayout gnetBarrageEmojiManager;

  @NonNull
  public final TextView gnetBarrageTv;

  /**
   * Declared as AppCompatImageView rather than ImageView, so a plain ImageView with this id would
   * fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView gnetCurrentInteraction;

  /**
   * A Flow is a ConstraintLayout helper that is itself a View, which is why it can be found by id
   * like the other children.
   */
  @NonNull
  public final Flow gnetFlowBarrageEmoji;

  @NonNull
  public final LinearLayout gnetLayoutMessageInput;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private GnetLayoutLiveBottomNotwebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emoj01, @NonNull ImageView emoj02, @NonNull ImageView emoj03,
      @NonNull ImageView emoj04, @NonNull ImageView emoj05, @NonNull ImageView emoj06,
      @NonNull ImageView emoj07, @NonNull ImageView emoj08, @NonNull ImageView emoj09,
      @NonNull ConstraintLayout emojiLayout, @NonNull ImageView gnetBarrageConfigImg,
      @NonNull View gnetBarrageDivider, @NonNull ConstraintLayout gnetBarrageEmojiManager,
      @NonNull TextView gnetBarrageTv, @NonNull AppCompatImageView gnetCurrentInteraction,
      @NonNull Flow gnetFlowBarrageEmoji, @NonNull LinearLayout gnetLayoutMessageInput) {
    this.rootView = rootView;
    this.emoj01 = emoj01;
    this.emoj02 = emoj02;
    this.emoj03 = emoj03;
    this.emoj04 = emoj04;
    this.emoj05 = emoj05;
    this.emoj06 = emoj06;
    this.emoj07 = emoj07;
    this.emoj08 = emoj08;
    this.emoj09 = emoj09;
    this.emojiLayout = emojiLayout;
    this.gnetBarrageConfigImg = gnetBarrageConfigImg;
    this.gnetBarrageDivider = gnetBarrageDivider;
    this.gnetBarrageEmojiManager = gnetBarrageEmojiManager;
    this.gnetBarrageTv = gnetBarrageTv;
    this.gnetCurrentInteraction = gnetCurrentInteraction;
    this.gnetFlowBarrageEmoji = gnetFlowBarrageEmoji;
    this.gnetLayoutMessageInput = gnetLayoutMessageInput;
  }

  /**
   * Returns the same object as getRootLayout and emojiLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutLiveBottomNotwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutLiveBottomNotwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.gnet_layout_live_bottom_notweb, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutLiveBottomNotwebBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break the message names the view that was
    // missing.
    int id;
    // A null at any step jumps past the return to the throw, skipping all later lookups.
    missingId: {
      id = R.id.emoj_01;
      ImageView emoj01 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj01 == null) {
        break missingId;
      }

      id = R.id.emoj_02;
      ImageView emoj02 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj02 == null) {
        break missingId;
      }

      id = R.id.emoj_03;
      ImageView emoj03 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj03 == null) {
        break missingId;
      }

      id = R.id.emoj_04;
      ImageView emoj04 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj04 == null) {
        break missingId;
      }

      id = R.id.emoj_05;
      ImageView emoj05 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj05 == null) {
        break missingId;
      }

      id = R.id.emoj_06;
      ImageView emoj06 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj06 == null) {
        break missingId;
      }

      id = R.id.emoj_07;
      ImageView emoj07 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj07 == null) {
        break missingId;
      }

      id = R.id.emoj_08;
      ImageView emoj08 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj08 == null) {
        break missingId;
      }

      id = R.id.emoj_09;
      ImageView emoj09 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoj09 == null) {
        break missingId;
      }

      // In this layout the emoji layout is the root view itself
      ConstraintLayout emojiLayout = (ConstraintLayout) rootView;

      // id moves on from emoj_09 here with no lookup for the emoji layout in between, so that
      // layout can never be the one reported missing.
      id = R.id.gnet_barrage_config_img;
      ImageView gnetBarrageConfigImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageConfigImg == null) {
        break missingId;
      }

      id = R.id.gnet_barrage_divider;
      // No cast here, matching the plain View type of the divider field.
      View gnetBarrageDivider = ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageDivider == null) {
        break missingId;
      }

      id = R.id.gnet_barrage_emoji_manager;
      ConstraintLayout gnetBarrageEmojiManager = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageEmojiManager == null) {
        break missingId;
      }

      id = R.id.gnet_barrage_tv;
      TextView gnetBarrageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageTv == null) {
        break missingId;
      }

      id = R.id.gnet_current_interaction;
      // The lookup can find an ImageView, but the cast requires the AppCompat subclass.
      AppCompatImageView gnetCurrentInteraction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCurrentInteraction == null) {
        break missingId;
      }

      id = R.id.gnet_flow_barrage_emoji;
      Flow gnetFlowBarrageEmoji = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (gnetFlowBarrageEmoji == null) {
        break missingId;
      }

      id = R.id.gnet_layout_message_input;
      LinearLayout gnetLayoutMessageInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetLayoutMessageInput == null) {
        break missingId;
      }

      // The cast of rootView already ran above for emojiLayout, so a root that is not a
      // ConstraintLayout fails there before reaching this line.
      return new GnetLayoutLiveBottomNotwebBinding((ConstraintLayout) rootView, emoj01, emoj02,
          emoj03, emoj04, emoj05, emoj06, emoj07, emoj08, emoj09, emojiLayout, gnetBarrageConfigImg,
          gnetBarrageDivider, gnetBarrageEmojiManager, gnetBarrageTv, gnetCurrentInteraction,
          gnetFlowBarrageEmoji, gnetLayoutMessageInput);
    }
    // The thrown type is NullPointerException carrying the resource name, for example
    // package:id/name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
