/*
 * Exposes typed views of the gnet_dialog_leave_waiting_room layout: a cancel view, one TextView
 * button and a title. Both inflate overloads end in bind, which looks up three children by id in a
 * fixed order and throws naming the first one missing. The LinearLayout root is stored as both
 * rootLayout and gnetLeaveWaitingRoomDialogContent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogLeaveWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View gnetCancelDrawable;

  @NonNull
  public final TextView gnetLeaveMeetingDialogLeftBtn;

  /**
   * Same object as rootLayout: bind fills it from the root view, not by id.
   */
  @NonNull
  public final LinearLayout gnetLeaveWaitingRoomDialogContent;

  @NonNull
  public final TextView gnetVoiceChoiceTitle;

  private GnetDialogLeaveWaitingRoomBinding(@NonNull LinearLayout rootLayout,
      @NonNull View gnetCancelDrawable, @NonNull TextView gnetLeaveMeetingDialogLeftBtn,
      @NonNull LinearLayout gnetLeaveWaitingRoomDialogContent,
      @NonNull TextView gnetVoiceChoiceTitle) {
    this.rootLayout = rootLayout;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetLeaveMeetingDialogLeftBtn = gnetLeaveMeetingDialogLeftBtn;
    this.gnetLeaveWaitingRoomDialogContent = gnetLeaveWaitingRoomDialogContent;
    this.gnetVoiceChoiceTitle = gnetVoiceChoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GnetDialogLeaveWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLeaveWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params, and the view is attached by hand
    // afterwards. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_leave_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLeaveWaitingRoomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by name.
    int id;
    // Example: if gnet_cancel_drawable and the left button are found but gnet_voice_choice_title
    // is missing, control breaks out with id set to that title, and the message names it.
    missingId: {
      id = R.id.gnet_cancel_drawable;
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_dialog_left_btn;
      TextView gnetLeaveMeetingDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogLeftBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. id is left as it is, so the
      // error message stays correct.
      LinearLayout gnetLeaveWaitingRoomDialogContent = (LinearLayout) rootView;

      id = R.id.gnet_voice_choice_title;
      TextView gnetVoiceChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceChoiceTitle == null) {
        break missingId;
      }

      return new GnetDialogLeaveWaitingRoomBinding((LinearLayout) rootView, gnetCancelDrawable,
          gnetLeaveMeetingDialogLeftBtn, gnetLeaveWaitingRoomDialogContent, gnetVoiceChoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
