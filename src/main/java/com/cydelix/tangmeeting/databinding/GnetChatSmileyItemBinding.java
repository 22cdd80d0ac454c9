/*
 * Wraps the gnet_chat_smiley_item layout, whose root is a single ImageView, so the root and the
 * emojiIcon field are the same view object.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelix.tangmeeting.R;

public final class GnetChatSmileyItemBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView emojiIcon;

  private GnetChatSmileyItemBinding(@NonNull ImageView rootView, @NonNull ImageView emojiIcon) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetChatSmileyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetChatSmileyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_chat_smiley_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetChatSmileyItemBinding bind(@NonNull View rootView) {
    // Checks its argument explicitly instead of relying on the annotation, failing with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is the emoji icon, and the cast throws
    // ClassCastException if the layout's root is not an ImageView.
    ImageView emojiIcon = (ImageView) rootView;

    return new GnetChatSmileyItemBinding((ImageView) rootView, emojiIcon);
  }
}
