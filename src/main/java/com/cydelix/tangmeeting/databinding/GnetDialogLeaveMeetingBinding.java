/*
 * Exposes typed views of the gnet_dialog_leave_meeting layout, including two TextView buttons and
 * a title. Both inflate overloads end in bind, which resolves four children by id in a fixed order
 * and throws naming the first one missing. The root must be a LinearLayout, and it is stored as
 * both rootLayout and gnetLeaveMeetingDialogContent.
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

public final class GnetDialogLeaveMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View gnetCancelDrawable;

  /**
   * Same object as rootLayout: bind fills it from the cast root view, not from a lookup.
   */
  @NonNull
  public final LinearLayout gnetLeaveMeetingDialogContent;

  @NonNull
  public final TextView gnetLeaveMeetingDialogEndingBtn;

  @NonNull
  public final TextView gnetLeaveMeetingDialogLeaveBtn;

  @NonNull
  public final TextView gnetVoiceChoiceTitle;

  private GnetDialogLeaveMeetingBinding(@NonNull LinearLayout rootLayout,
      @NonNull View gnetCancelDrawable, @NonNull LinearLayout gnetLeaveMeetingDialogContent,
      @NonNull TextView gnetLeaveMeetingDialogEndingBtn,
      @NonNull TextView gnetLeaveMeetingDialogLeaveBtn, @NonNull TextView gnetVoiceChoiceTitle) {
    this.rootLayout = rootLayout;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
    this.gnetLeaveMeetingDialogEndingBtn = gnetLeaveMeetingDialogEndingBtn;
    this.gnetLeaveMeetingDialogLeaveBtn = gnetLeaveMeetingDialogLeaveBtn;
    this.gnetVoiceChoiceTitle = gnetVoiceChoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GnetDialogLeaveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLeaveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent, if given, only provides layout params. Attaching happens
    // below, so bind sees the layout's own root. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_leave_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLeaveMeetingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by name.
    int id;
    // A null lookup breaks from here to the throw, with id set to that lookup. Example: if the
    // cancel drawable and the ending button are present but gnet_leave_meeting_dialog_leave_btn is
    // absent, the message names the leave button.
    missingId: {
      id = R.id.gnet_cancel_drawable;
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      // This does not change id, so a failure in a later lookup is still reported correctly. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout gnetLeaveMeetingDialogContent = (LinearLayout) rootView;

      id = R.id.gnet_leave_meeting_dialog_ending_btn;
      TextView gnetLeaveMeetingDialogEndingBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogEndingBtn == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_dialog_leave_btn;
      TextView gnetLeaveMeetingDialogLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogLeaveBtn == null) {
        break missingId;
      }

      id = R.id.gnet_voice_choice_title;
      TextView gnetVoiceChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceChoiceTitle == null) {
        break missingId;
      }

      return new GnetDialogLeaveMeetingBinding((LinearLayout) rootView, gnetCancelDrawable,
          gnetLeaveMeetingDialogContent, gnetLeaveMeetingDialogEndingBtn,
          gnetLeaveMeetingDialogLeaveBtn, gnetVoiceChoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
