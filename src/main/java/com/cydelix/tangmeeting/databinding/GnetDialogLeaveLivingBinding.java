/*
 * Gives typed access to the views of the gnet_dialog_leave_living layout, among them a CheckBox
 * with a label TextView and a terminationGroup container. Both inflate overloads lead into bind,
 * which resolves six children by id in a fixed order and throws naming the first one that is
 * absent. The LinearLayout root is stored twice, as rootLayout and as
 * gnetLeaveMeetingDialogContent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogLeaveLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View gnetCancelDrawable;

  @NonNull
  public final CheckBox gnetLeaveMeetingDialogCheckbox;

  @NonNull
  public final TextView gnetLeaveMeetingDialogCheckboxTxt;

  /**
   * Filled from the root view itself in bind, not by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout gnetLeaveMeetingDialogContent;

  @NonNull
  public final TextView gnetLeaveMeetingDialogLeftBtn;

  @NonNull
  public final TextView gnetVoiceChoiceTitle;

  @NonNull
  public final LinearLayout terminationGroup;

  private GnetDialogLeaveLivingBinding(@NonNull LinearLayout rootLayout,
      @NonNull View gnetCancelDrawable, @NonNull CheckBox gnetLeaveMeetingDialogCheckbox,
      @NonNull TextView gnetLeaveMeetingDialogCheckboxTxt,
      @NonNull LinearLayout gnetLeaveMeetingDialogContent,
      @NonNull TextView gnetLeaveMeetingDialogLeftBtn, @NonNull TextView gnetVoiceChoiceTitle,
      @NonNull LinearLayout terminationGroup) {
    this.rootLayout = rootLayout;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetLeaveMeetingDialogCheckbox = gnetLeaveMeetingDialogCheckbox;
    this.gnetLeaveMeetingDialogCheckboxTxt = gnetLeaveMeetingDialogCheckboxTxt;
    this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
    this.gnetLeaveMeetingDialogLeftBtn = gnetLeaveMeetingDialogLeftBtn;
    this.gnetVoiceChoiceTitle = gnetVoiceChoiceTitle;
    this.terminationGroup = terminationGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GnetDialogLeaveLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLeaveLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only shapes the layout params. Adding the view by hand below
    // keeps bind working on the layout's own root. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_leave_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLeaveLivingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by name.
    int id;
    // Each null result breaks to the throw with id naming the failed lookup. Example: if
    // gnet_cancel_drawable is present but gnet_leave_meeting_dialog_checkbox is missing, the
    // message reports the checkbox id and no later lookup runs.
    missingId: {
      id = R.id.gnet_cancel_drawable;
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_dialog_checkbox;
      CheckBox gnetLeaveMeetingDialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogCheckbox == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_dialog_checkbox_txt;
      TextView gnetLeaveMeetingDialogCheckboxTxt = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogCheckboxTxt == null) {
        break missingId;
      }

      // This sits between lookups but does not assign id, so a later failure still reports the
      // right name. A root that is not a LinearLayout throws ClassCastException here, after the
      // first three lookups have already succeeded.
      LinearLayout gnetLeaveMeetingDialogContent = (LinearLayout) rootView;

      id = R.id.gnet_leave_meeting_dialog_left_btn;
      TextView gnetLeaveMeetingDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.gnet_voice_choice_title;
      TextView gnetVoiceChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceChoiceTitle == null) {
        break missingId;
      }

      id = R.id.termination_group;
      LinearLayout terminationGroup = ViewBindings.findChildViewById(rootView, id);
      if (terminationGroup == null) {
        break missingId;
      }

      return new GnetDialogLeaveLivingBinding((LinearLayout) rootView, gnetCancelDrawable,
          gnetLeaveMeetingDialogCheckbox, gnetLeaveMeetingDialogCheckboxTxt,
          gnetLeaveMeetingDialogContent, gnetLeaveMeetingDialogLeftBtn, gnetVoiceChoiceTitle,
          terminationGroup);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
