/*
 * Binds a ConstraintLayout-rooted layout holding two Buttons and exposes them as final fields.
 * inflate loads the layout and delegates to bind, which resolves both buttons by ID, throws on the
 * first one missing, and otherwise wraps the root.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutKeyboardSmileySwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are public and final: callers use them directly, and each field always refers to
   * the Button found during bind.
   */
  @NonNull
  public final Button gnetChatBarKeyboard;

  @NonNull
  public final Button gnetChatBarSmiley;

  private GnetLayoutKeyboardSmileySwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gnetChatBarKeyboard, @NonNull Button gnetChatBarSmiley) {
    this.rootView = rootView;
    this.gnetChatBarKeyboard = gnetChatBarKeyboard;
    this.gnetChatBarSmiley = gnetChatBarSmiley;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutKeyboardSmileySwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutKeyboardSmileySwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the later addView appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.gnet_layout_keyboard_smiley_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutKeyboardSmileySwitcherBinding bind(@NonNull View rootView) {
    int id;
    // The keyboard button is resolved before the smiley button, so a layout missing both reports
    // gnet_chat_bar_keyboard.
    missingId: {
      id = R.id.gnet_chat_bar_keyboard;
      Button gnetChatBarKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarKeyboard == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_smiley;
      Button gnetChatBarSmiley = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarSmiley == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new GnetLayoutKeyboardSmileySwitcherBinding((ConstraintLayout) rootView,
          gnetChatBarKeyboard, gnetChatBarSmiley);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
