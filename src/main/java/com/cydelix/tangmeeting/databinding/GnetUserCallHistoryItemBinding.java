/*
 * Wraps the user call history item layout, a ConstraintLayout root holding a UserAvatarLayout, a
 * CheckedTextView and a name TextView, in typed fields. An inflate overload or a direct bind call
 * yields the binding. bind looks up the avatar, the check view and the name in that order and
 * throws, naming the first missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetUserCallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarLayout gnetUserCallHistoryItemAvatar;

  /**
   * A CheckedTextView, so callers can toggle and read its checked state through this field.
   */
  @NonNull
  public final CheckedTextView gnetUserCallHistoryItemChk;

  @NonNull
  public final TextView gnetUserCallHistoryItemName;

  private GnetUserCallHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarLayout gnetUserCallHistoryItemAvatar,
      @NonNull CheckedTextView gnetUserCallHistoryItemChk,
      @NonNull TextView gnetUserCallHistoryItemName) {
    this.rootView = rootView;
    this.gnetUserCallHistoryItemAvatar = gnetUserCallHistoryItemAvatar;
    this.gnetUserCallHistoryItemChk = gnetUserCallHistoryItemChk;
    this.gnetUserCallHistoryItemName = gnetUserCallHistoryItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetUserCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetUserCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps inflate returning the item
    // root for bind.
    View root = inflater.inflate(R.layout.gnet_user_call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetUserCallHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked first, so a layout missing every child reports
      // gnet_user_call_history_item_avatar.
      id = R.id.gnet_user_call_history_item_avatar;
      UserAvatarLayout gnetUserCallHistoryItemAvatar =
          (UserAvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryItemAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_history_item_chk;
      CheckedTextView gnetUserCallHistoryItemChk =
          (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryItemChk == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_history_item_name;
      TextView gnetUserCallHistoryItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryItemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException in this cast.
      return new GnetUserCallHistoryItemBinding((ConstraintLayout) rootView,
          gnetUserCallHistoryItemAvatar, gnetUserCallHistoryItemChk, gnetUserCallHistoryItemName);
    }
    // id still holds the failed lookup, and getResourceName turns it into the resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
