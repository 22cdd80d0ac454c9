/*
 * Binds the hand-up more dialog layout, a LinearLayout root with two TextViews, into an object
 * whose fields are fixed once bind succeeds. Both inflate overloads end in bind, which looks up
 * the clear text view before the edit one and throws naming whichever is missing first.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetHandupMoreDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gnetHandupMsgClearTv;

  @NonNull
  public final TextView gnetHandupMsgEditTv;

  private GnetHandupMoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gnetHandupMsgClearTv, @NonNull TextView gnetHandupMsgEditTv) {
    this.rootView = rootView;
    this.gnetHandupMsgClearTv = gnetHandupMsgClearTv;
    this.gnetHandupMsgEditTv = gnetHandupMsgEditTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the returned root belongs to no view yet.
   */
  @NonNull
  public static GnetHandupMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_handup_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupMoreDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_handup_msg_clear_tv;
      TextView gnetHandupMsgClearTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupMsgClearTv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_msg_edit_tv;
      TextView gnetHandupMsgEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupMsgEditTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if both views are missing, the message names
      // gnet_handup_msg_clear_tv because that check runs first.
      return new GnetHandupMoreDialogBinding((LinearLayout) rootView, gnetHandupMsgClearTv,
          gnetHandupMsgEditTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
