/*
 * Gives typed access to the views of the gnet_dialog_leave_recording layout: a title, a tip
 * container, a tip text, two TextView buttons and a cancel view. Both inflate overloads end in
 * bind, which checks six children by id in a fixed order and throws naming the first one missing.
 * The LinearLayout root fills both rootLayout and gnetLeaveMeetingDialogContent.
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

public final class GnetDialogLeaveRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View gnetCancelDrawable;

  /**
   * Not found by id: bind assigns the root view here, so it is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout gnetLeaveMeetingDialogContent;

  @NonNull
  public final TextView gnetLeaveMeetingDialogTipTxt;

  @NonNull
  public final TextView gnetLeaveMeetingRecordingBtnBottom;

  @NonNull
  public final TextView gnetLeaveMeetingRecordingBtnTop;

  @NonNull
  public final LinearLayout gnetLeaveMeetingRecordingTip;

  @NonNull
  public final TextView gnetLeaveMeetingRecordingTitle;

  private GnetDialogLeaveRecordingBinding(@NonNull LinearLayout rootLayout,
      @NonNull View gnetCancelDrawable, @NonNull LinearLayout gnetLeaveMeetingDialogContent,
      @NonNull TextView gnetLeaveMeetingDialogTipTxt,
      @NonNull TextView gnetLeaveMeetingRecordingBtnBottom,
      @NonNull TextView gnetLeaveMeetingRecordingBtnTop,
      @NonNull LinearLayout gnetLeaveMeetingRecordingTip,
      @NonNull TextView gnetLeaveMeetingRecordingTitle) {
    this.rootLayout = rootLayout;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
    this.gnetLeaveMeetingDialogTipTxt = gnetLeaveMeetingDialogTipTxt;
    this.gnetLeaveMeetingRecordingBtnBottom = gnetLeaveMeetingRecordingBtnBottom;
    this.gnetLeaveMeetingRecordingBtnTop = gnetLeaveMeetingRecordingBtnTop;
    this.gnetLeaveMeetingRecordingTip = gnetLeaveMeetingRecordingTip;
    this.gnetLeaveMeetingRecordingTitle = gnetLeaveMeetingRecordingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GnetDialogLeaveRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLeaveRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent, when given, only supplies layout params. The manual addView
    // below means bind always gets the layout's own root. A null parent with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_leave_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLeaveRecordingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming it, and the later lookups are skipped.
    // Example: if every view through gnet_leave_meeting_recording_btn_top is present but
    // gnet_leave_meeting_recording_tip is not, the message names that tip container.
    missingId: {
      id = R.id.gnet_cancel_drawable;
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any lookup after
      // the cancel view runs. id is not reassigned, so later failures are still reported with the
      // right name.
      LinearLayout gnetLeaveMeetingDialogContent = (LinearLayout) rootView;

      id = R.id.gnet_leave_meeting_dialog_tip_txt;
      TextView gnetLeaveMeetingDialogTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogTipTxt == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_recording_btn_bottom;
      TextView gnetLeaveMeetingRecordingBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingRecordingBtnBottom == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_recording_btn_top;
      TextView gnetLeaveMeetingRecordingBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingRecordingBtnTop == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_recording_tip;
      LinearLayout gnetLeaveMeetingRecordingTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingRecordingTip == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_recording_title;
      TextView gnetLeaveMeetingRecordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingRecordingTitle == null) {
        break missingId;
      }

      return new GnetDialogLeaveRecordingBinding((LinearLayout) rootView, gnetCancelDrawable,
          gnetLeaveMeetingDialogContent, gnetLeaveMeetingDialogTipTxt,
          gnetLeaveMeetingRecordingBtnBottom, gnetLeaveMeetingRecordingBtnTop,
          gnetLeaveMeetingRecordingTip, gnetLeaveMeetingRecordingTitle);
    }
    // getResourceName gives the package:type/entry form, so the message identifies exactly which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
