/*
 * Wraps a live-bottom layout whose root is a ConstraintLayout. It keeps typed, final references to
 * nine emoji images, an emoji ConstraintLayout, two image views and two LinearLayouts. The
 * constructor is private, so an instance comes only from inflate or bind. inflate builds the view
 * tree and passes its root to bind, which looks up every child id in a fixed order and builds the
 * binding only when all are found. The references never change afterwards, so every field points
 * into the tree that getRoot returns.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutLiveBottomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * emoj01 through emoj09 are looked up in numeric order, so if several are absent the exception
   * names the lowest-numbered one.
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
   * Found by its own id as a descendant of the root, so it is a separate view from rootView; the
   * notweb variant handles this differently.
   */
  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final ImageView gnetBarrageConfigImg;

  @NonNull
  public final ImageView gnetCurrentInteraction;

  @NonNull
  public final LinearLayout gnetEmojiContainer;

  @NonNull
  public final LinearLayout gnetLayoutMessageInput;

  /**
   * Stores the references without checking them and relies on bind having rejected every null
   * before calling.
   */
  private GnetLayoutLiveBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emoj01,
      @NonNull ImageView emoj02, @NonNull ImageView emoj03, @NonNull ImageView emoj04,
      @NonNull ImageView emoj05, @NonNull ImageView emoj06, @NonNull ImageView emoj07,
      @NonNull ImageView emoj08, @NonNull ImageView emoj09, @NonNull ConstraintLayout emojiLayout,
      @NonNull ImageView gnetBarrageConfigImg, @NonNull ImageView gnetCurrentInteraction,
      @NonNull LinearLayout gnetEmojiContainer, @NonNull LinearLayout gnetLayoutMessageInput) {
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
    this.gnetCurrentInteraction = gnetCurrentInteraction;
    this.gnetEmojiContainer = gnetEmojiContainer;
    this.gnetLayoutMessageInput = gnetLayoutMessageInput;
  }

  /**
   * Returns the same object as getRootLayout, typed as plain View for callers that need only the
   * generic root.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * and the returned tree stays detached until the caller adds it.
   */
  @NonNull
  public static GnetLayoutLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the parent only supplies LayoutParams; with true,
    // inflate would return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.gnet_layout_live_bottom, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutLiveBottomBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the missing view; if emoj_01
    // to emoj_04 are found and emoj_05 is not, the message carries emoj_05's resource name.
    int id;
    // The first null lookup leaves this labeled block, so no later ids are searched.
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

      id = R.id.emoji_layout;
      ConstraintLayout emojiLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.gnet_barrage_config_img;
      ImageView gnetBarrageConfigImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageConfigImg == null) {
        break missingId;
      }

      id = R.id.gnet_current_interaction;
      ImageView gnetCurrentInteraction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCurrentInteraction == null) {
        break missingId;
      }

      id = R.id.gnet_emoji_container;
      LinearLayout gnetEmojiContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetEmojiContainer == null) {
        break missingId;
      }

      id = R.id.gnet_layout_message_input;
      LinearLayout gnetLayoutMessageInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetLayoutMessageInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException instead of the missing-view message.
      return new GnetLayoutLiveBottomBinding((ConstraintLayout) rootView, emoj01, emoj02, emoj03,
          emoj04, emoj05, emoj06, emoj07, emoj08, emoj09, emojiLayout, gnetBarrageConfigImg,
          gnetCurrentInteraction, gnetEmojiContainer, gnetLayoutMessageInput);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
