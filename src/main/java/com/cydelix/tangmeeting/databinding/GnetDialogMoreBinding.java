/*
 * Binds the views of the gnet_dialog_more layout into one object that holds a typed, non-null
 * reference to each required child. Both inflate overloads end in bind, and bind can also be given
 * a root that was inflated elsewhere. bind looks up each child by id in a fixed order. At the
 * first id with no matching view it stops and throws a NullPointerException naming that id. After
 * construction every reference is final, so the set of views never changes, and the root and
 * gnetToolbarMoreLayout are the same ConstraintLayout instance.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogMoreBinding {
  /**
   * Top of the bound tree, exposed through getRoot; every public field below points into this view
   * or, for gnetToolbarMoreLayout, is this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it lists other views by id so that setting its
   * visibility applies to all of them together, and the same holds for the other Group fields.
   */
  @NonNull
  public final Group breakGroup;

  @NonNull
  public final TextView breakVioceBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeSpeakerIv;

  @NonNull
  public final TextView copyMeetingInfoBtn;

  /**
   * Never looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gnetToolbarMoreLayout;

  /**
   * Typed as ConstraintLayout and found through the id id_menu_rv, so only ConstraintLayout
   * methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout idMenuRv;

  /**
   * The line fields are plain View references, so code that needs a more specific type must cast
   * them itself.
   */
  @NonNull
  public final View lineCopy;

  @NonNull
  public final View lineSpeaker;

  @NonNull
  public final View lineStartRecaord;

  @NonNull
  public final View lineStopRecaord;

  @NonNull
  public final View lineSwitch;

  @NonNull
  public final View lineSwitchModel;

  @NonNull
  public final TextView openSpeakerBtn;

  @NonNull
  public final LinearLayout openSpeakerLayout;

  @NonNull
  public final ImageView recordDot;

  @NonNull
  public final Group speakerGroup;

  @NonNull
  public final TextView startRecordBtn;

  @NonNull
  public final Group startRecordGroup;

  @NonNull
  public final Group stopRecordGroup;

  @NonNull
  public final ConstraintLayout stopRecordLayout;

  /**
   * A Chronometer shows time elapsed since its base and only ticks after start() is called, so
   * binding it does not start any count.
   */
  @NonNull
  public final Chronometer stopRecordTime;

  @NonNull
  public final TextView stopRecordTip;

  @NonNull
  public final Group switchGroup;

  @NonNull
  public final TextView switchModelBtn;

  @NonNull
  public final Group switchModelGroup;

  @NonNull
  public final TextView switchVoiceBtn;

  /**
   * Private, so the only way to get an instance is through bind; it stores the arguments without
   * checks because bind has already rejected every null.
   */
  private GnetDialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Group breakGroup,
      @NonNull TextView breakVioceBtn, @NonNull TextView cancelBtn,
      @NonNull ImageView closeSpeakerIv, @NonNull TextView copyMeetingInfoBtn,
      @NonNull ConstraintLayout gnetToolbarMoreLayout, @NonNull ConstraintLayout idMenuRv,
      @NonNull View lineCopy, @NonNull View lineSpeaker, @NonNull View lineStartRecaord,
      @NonNull View lineStopRecaord, @NonNull View lineSwitch, @NonNull View lineSwitchModel,
      @NonNull TextView openSpeakerBtn, @NonNull LinearLayout openSpeakerLayout,
      @NonNull ImageView recordDot, @NonNull Group speakerGroup, @NonNull TextView startRecordBtn,
      @NonNull Group startRecordGroup, @NonNull Group stopRecordGroup,
      @NonNull ConstraintLayout stopRecordLayout, @NonNull Chronometer stopRecordTime,
      @NonNull TextView stopRecordTip, @NonNull Group switchGroup, @NonNull TextView switchModelBtn,
      @NonNull Group switchModelGroup, @NonNull TextView switchVoiceBtn) {
    this.rootView = rootView;
    this.breakGroup = breakGroup;
    this.breakVioceBtn = breakVioceBtn;
    this.cancelBtn = cancelBtn;
    this.closeSpeakerIv = closeSpeakerIv;
    this.copyMeetingInfoBtn = copyMeetingInfoBtn;
    this.gnetToolbarMoreLayout = gnetToolbarMoreLayout;
    this.idMenuRv = idMenuRv;
    this.lineCopy = lineCopy;
    this.lineSpeaker = lineSpeaker;
    this.lineStartRecaord = lineStartRecaord;
    this.lineStopRecaord = lineStopRecaord;
    this.lineSwitch = lineSwitch;
    this.lineSwitchModel = lineSwitchModel;
    this.openSpeakerBtn = openSpeakerBtn;
    this.openSpeakerLayout = openSpeakerLayout;
    this.recordDot = recordDot;
    this.speakerGroup = speakerGroup;
    this.startRecordBtn = startRecordBtn;
    this.startRecordGroup = startRecordGroup;
    this.stopRecordGroup = stopRecordGroup;
    this.stopRecordLayout = stopRecordLayout;
    this.stopRecordTime = stopRecordTime;
    this.stopRecordTip = stopRecordTip;
    this.switchGroup = switchGroup;
    this.switchModelBtn = switchModelBtn;
    this.switchModelGroup = switchModelGroup;
    this.switchVoiceBtn = switchVoiceBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent without
    // attaching; attaching with true would make inflate return parent instead of the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.gnet_dialog_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogMoreBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing child; id then names that view.
    int id;
    // Ids are checked in a fixed order, so only the first absent one is reported: if both
    // cancel_btn and switch_voice_btn are missing, the exception names cancel_btn alone.
    missingId: {
      id = com.cydelix.tangmeeting.R.id.break_group;
      Group breakGroup = ViewBindings.findChildViewById(rootView, id);
      if (breakGroup == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.break_vioce_btn;
      TextView breakVioceBtn = ViewBindings.findChildViewById(rootView, id);
      if (breakVioceBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.close_speaker_iv;
      ImageView closeSpeakerIv = ViewBindings.findChildViewById(rootView, id);
      if (closeSpeakerIv == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.copy_meeting_info_btn;
      TextView copyMeetingInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingInfoBtn == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById never matches the root itself; a
      // root of another type throws ClassCastException here, not the missing-view error below.
      ConstraintLayout gnetToolbarMoreLayout = (ConstraintLayout) rootView;

      id = com.cydelix.tangmeeting.R.id.id_menu_rv;
      // The generic lookup casts to the declared variable type, so a view that has this id but a
      // different class throws ClassCastException at this assignment rather than being reported as
      // missing.
      ConstraintLayout idMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (idMenuRv == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.line_copy;
      View lineCopy = ViewBindings.findChildViewById(rootView, id);
      if (lineCopy == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.line_speaker;
      View lineSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (lineSpeaker == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.line_start_recaord;
      View lineStartRecaord = ViewBindings.findChildViewById(rootView, id);
      if (lineStartRecaord == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.line_stop_recaord;
      View lineStopRecaord = ViewBindings.findChildViewById(rootView, id);
      if (lineStopRecaord == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.line_switch;
      View lineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitch == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.line_switch_model;
      View lineSwitchModel = ViewBindings.findChildViewById(rootView, id);
      if (lineSwitchModel == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.open_speaker_btn;
      TextView openSpeakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (openSpeakerBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.open_speaker_layout;
      LinearLayout openSpeakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (openSpeakerLayout == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.record_dot;
      ImageView recordDot = ViewBindings.findChildViewById(rootView, id);
      if (recordDot == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.speaker_group;
      Group speakerGroup = ViewBindings.findChildViewById(rootView, id);
      if (speakerGroup == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.start_record_btn;
      TextView startRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRecordBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.start_record_group;
      Group startRecordGroup = ViewBindings.findChildViewById(rootView, id);
      if (startRecordGroup == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.stop_record_group;
      Group stopRecordGroup = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordGroup == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.stop_record_layout;
      ConstraintLayout stopRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordLayout == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.stop_record_time;
      Chronometer stopRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordTime == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.stop_record_tip;
      TextView stopRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordTip == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.switch_group;
      Group switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.switch_model_btn;
      TextView switchModelBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchModelBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.switch_model_group;
      Group switchModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchModelGroup == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.switch_voice_btn;
      TextView switchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceBtn == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as gnetToolbarMoreLayout, so both
      // fields end up holding the same instance.
      return new GnetDialogMoreBinding((ConstraintLayout) rootView, breakGroup, breakVioceBtn,
          cancelBtn, closeSpeakerIv, copyMeetingInfoBtn, gnetToolbarMoreLayout, idMenuRv, lineCopy,
          lineSpeaker, lineStartRecaord, lineStopRecaord, lineSwitch, lineSwitchModel,
          openSpeakerBtn, openSpeakerLayout, recordDot, speakerGroup, startRecordBtn,
          startRecordGroup, stopRecordGroup, stopRecordLayout, stopRecordTime, stopRecordTip,
          switchGroup, switchModelBtn, switchModelGroup, switchVoiceBtn);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup;
    // getResourceName returns it as package:type/entry, for example ending in id/switch_voice_btn
    // when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is rejected when it is bound, instead
    // of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
