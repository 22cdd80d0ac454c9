/*
 * Binds the gnet_dialog_aisubtitle_select_lang layout, whose root is a LinearLayout, to typed
 * fields: a language row, two text views, a select text, a confirm text and an action image. Both
 * inflate methods end in bind, which looks the children up by id in a fixed order. It builds the
 * instance only when each child is found and otherwise throws a NullPointerException naming the
 * first missing id. One field, gnetMeetingAisubtitleDialogContent, is not looked up but taken from
 * the root view itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogAisubtitleSelectLangBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAisubtitleYourLang;

  @NonNull
  public final TextView gnetLeaveMeetingRecordingDetail;

  @NonNull
  public final TextView gnetLeaveMeetingRecordingTitle;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for an id.
   */
  @NonNull
  public final LinearLayout gnetMeetingAisubtitleDialogContent;

  @NonNull
  public final TextView tvAisubtitleYourLangSelect;

  @NonNull
  public final TextView tvConfirm;

  /**
   * bind casts the view found under tv_subtitle_your_lang_action to ImageView, so a view of
   * another type there fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvSubtitleYourLangAction;

  private GnetDialogAisubtitleSelectLangBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAisubtitleYourLang,
      @NonNull TextView gnetLeaveMeetingRecordingDetail,
      @NonNull TextView gnetLeaveMeetingRecordingTitle,
      @NonNull LinearLayout gnetMeetingAisubtitleDialogContent,
      @NonNull TextView tvAisubtitleYourLangSelect, @NonNull TextView tvConfirm,
      @NonNull ImageView tvSubtitleYourLangAction) {
    this.rootView = rootView;
    this.clAisubtitleYourLang = clAisubtitleYourLang;
    this.gnetLeaveMeetingRecordingDetail = gnetLeaveMeetingRecordingDetail;
    this.gnetLeaveMeetingRecordingTitle = gnetLeaveMeetingRecordingTitle;
    this.gnetMeetingAisubtitleDialogContent = gnetMeetingAisubtitleDialogContent;
    this.tvAisubtitleYourLangSelect = tvAisubtitleYourLangSelect;
    this.tvConfirm = tvConfirm;
    this.tvSubtitleYourLangAction = tvSubtitleYourLangAction;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogAisubtitleSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogAisubtitleSelectLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gnet_dialog_aisubtitle_select_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogAisubtitleSelectLangBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failure jumps straight to the throw with id holding the id just tried; for example, if
    // tv_confirm is absent the message names tv_confirm even though every earlier view was found.
    missingId: {
      id = R.id.cl_aisubtitle_your_lang;
      ConstraintLayout clAisubtitleYourLang = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAisubtitleYourLang == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_recording_detail;
      TextView gnetLeaveMeetingRecordingDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingRecordingDetail == null) {
        break missingId;
      }

      id = R.id.gnet_leave_meeting_recording_title;
      TextView gnetLeaveMeetingRecordingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveMeetingRecordingTitle == null) {
        break missingId;
      }

      // Taking the root directly needs no id or null check, but this cast throws
      // ClassCastException before the remaining lookups run if the root is not a LinearLayout.
      LinearLayout gnetMeetingAisubtitleDialogContent = (LinearLayout) rootView;

      id = R.id.tv_aisubtitle_your_lang_select;
      TextView tvAisubtitleYourLangSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAisubtitleYourLangSelect == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_your_lang_action;
      ImageView tvSubtitleYourLangAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleYourLangAction == null) {
        break missingId;
      }

      // rootView and gnetMeetingAisubtitleDialogContent both receive the one root object.
      return new GnetDialogAisubtitleSelectLangBinding((LinearLayout) rootView, clAisubtitleYourLang,
          gnetLeaveMeetingRecordingDetail, gnetLeaveMeetingRecordingTitle,
          gnetMeetingAisubtitleDialogContent, tvAisubtitleYourLangSelect, tvConfirm,
          tvSubtitleYourLangAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
