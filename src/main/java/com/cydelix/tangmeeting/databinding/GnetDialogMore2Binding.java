/*
 * Keeps one final reference to each view of the gnet_dialog_more2 layout. Callers obtain it
 * through inflate, which inflates detached, adds the root to a parent only when asked and passes
 * it to bind, or by calling bind on an existing root. bind checks 19 ids in a fixed order and
 * throws naming the first absent one. The root is not looked up but cast, and it is stored both as
 * rootView and as toolbarRootLayout.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cydelix.meeting.view.CustomGridView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * Its fields are final and refer to views inside the root that was passed to bind.
 */
public final class GnetDialogMore2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * feedbackGroup, meetingInfoGroup and meetingSettingGroup are ConstraintLayout Groups, so a
   * visibility change on one is applied to all the views it references.
   */
  @NonNull
  public final Group feedbackGroup;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView gnetFraudTip;

  /**
   * This is a descendant of the root found by id, not the root itself; the root is
   * toolbarRootLayout.
   */
  @NonNull
  public final ScrollView gnetToolbarMoreLayout;

  /**
   * This is a plain GridView, so any GridView subclass with this id also satisfies the lookup.
   */
  @NonNull
  public final GridView hostGrid;

  @NonNull
  public final ConstraintLayout hostLayout;

  @NonNull
  public final TextView hostSettingTitle;

  @NonNull
  public final View hostSplitLine;

  @NonNull
  public final Group meetingInfoGroup;

  @NonNull
  public final ImageView meetingInfoImg;

  @NonNull
  public final TextView meetingInfoText;

  @NonNull
  public final ConstraintLayout meetingLayout;

  @NonNull
  public final Group meetingSettingGroup;

  @NonNull
  public final ImageView meetingSettingImg;

  @NonNull
  public final TextView meetingSettingText;

  @NonNull
  public final ConstraintLayout toolLayout;

  @NonNull
  public final View toolSplitLine;

  /**
   * It is declared as CustomGridView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomGridView toolbarMoreGv;

  /**
   * This is the same object as rootView, filled from the cast root rather than by id.
   */
  @NonNull
  public final ConstraintLayout toolbarRootLayout;

  /**
   * The constructor is private; bind is its only caller and passes only non-null views.
   */
  private GnetDialogMore2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group feedbackGroup, @NonNull ImageView feedbackImg, @NonNull TextView feedbackText,
      @NonNull TextView gnetFraudTip, @NonNull ScrollView gnetToolbarMoreLayout,
      @NonNull GridView hostGrid, @NonNull ConstraintLayout hostLayout,
      @NonNull TextView hostSettingTitle, @NonNull View hostSplitLine,
      @NonNull Group meetingInfoGroup, @NonNull ImageView meetingInfoImg,
      @NonNull TextView meetingInfoText, @NonNull ConstraintLayout meetingLayout,
      @NonNull Group meetingSettingGroup, @NonNull ImageView meetingSettingImg,
      @NonNull TextView meetingSettingText, @NonNull ConstraintLayout toolLayout,
      @NonNull View toolSplitLine, @NonNull CustomGridView toolbarMoreGv,
      @NonNull ConstraintLayout toolbarRootLayout) {
    this.rootView = rootView;
    this.feedbackGroup = feedbackGroup;
    this.feedbackImg = feedbackImg;
    this.feedbackText = feedbackText;
    this.gnetFraudTip = gnetFraudTip;
    this.gnetToolbarMoreLayout = gnetToolbarMoreLayout;
    this.hostGrid = hostGrid;
    this.hostLayout = hostLayout;
    this.hostSettingTitle = hostSettingTitle;
    this.hostSplitLine = hostSplitLine;
    this.meetingInfoGroup = meetingInfoGroup;
    this.meetingInfoImg = meetingInfoImg;
    this.meetingInfoText = meetingInfoText;
    this.meetingLayout = meetingLayout;
    this.meetingSettingGroup = meetingSettingGroup;
    this.meetingSettingImg = meetingSettingImg;
    this.meetingSettingText = meetingSettingText;
    this.toolLayout = toolLayout;
    this.toolSplitLine = toolSplitLine;
    this.toolbarMoreGv = toolbarMoreGv;
    this.toolbarRootLayout = toolbarRootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that the inflated root, not the parent, is returned, and the
    // parent only supplies LayoutParams. attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.gnet_dialog_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogMore2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that fails breaks out of this block with id still set to that id; only full
    // success returns from inside it.
    missingId: {
      id = R.id.feedback_group;
      // findChildViewById looks among the views under rootView, so views nested in the ScrollView
      // or sub-layouts are reached.
      Group feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.gnetFraudTip;
      TextView gnetFraudTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetFraudTip == null) {
        break missingId;
      }

      id = R.id.gnet_toolbar_more_layout;
      ScrollView gnetToolbarMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetToolbarMoreLayout == null) {
        break missingId;
      }

      id = R.id.host_grid;
      GridView hostGrid = ViewBindings.findChildViewById(rootView, id);
      if (hostGrid == null) {
        break missingId;
      }

      id = R.id.host_layout;
      ConstraintLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.host_setting_title;
      TextView hostSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostSettingTitle == null) {
        break missingId;
      }

      id = R.id.host_split_line;
      View hostSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (hostSplitLine == null) {
        break missingId;
      }

      id = R.id.meeting_info_group;
      Group meetingInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoGroup == null) {
        break missingId;
      }

      id = R.id.meeting_info_img;
      ImageView meetingInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoImg == null) {
        break missingId;
      }

      id = R.id.meeting_info_text;
      TextView meetingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoText == null) {
        break missingId;
      }

      id = R.id.meeting_layout;
      ConstraintLayout meetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingLayout == null) {
        break missingId;
      }

      id = R.id.meeting_setting_group;
      Group meetingSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingSettingGroup == null) {
        break missingId;
      }

      id = R.id.meeting_setting_img;
      ImageView meetingSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (meetingSettingImg == null) {
        break missingId;
      }

      id = R.id.meeting_setting_text;
      TextView meetingSettingText = ViewBindings.findChildViewById(rootView, id);
      if (meetingSettingText == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.tool_split_line;
      View toolSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (toolSplitLine == null) {
        break missingId;
      }

      id = R.id.toolbar_more_gv;
      CustomGridView toolbarMoreGv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreGv == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so a root of any other type fails here with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout toolbarRootLayout = (ConstraintLayout) rootView;

      // The root appears twice in the call, as rootView and as toolbarRootLayout.
      return new GnetDialogMore2Binding((ConstraintLayout) rootView, feedbackGroup, feedbackImg,
          feedbackText, gnetFraudTip, gnetToolbarMoreLayout, hostGrid, hostLayout, hostSettingTitle,
          hostSplitLine, meetingInfoGroup, meetingInfoImg, meetingInfoText, meetingLayout,
          meetingSettingGroup, meetingSettingImg, meetingSettingText, toolLayout, toolSplitLine,
          toolbarMoreGv, toolbarRootLayout);
    }
    // Example: with every view present except tool_split_line, the first 17 checks pass, id is
    // R.id.tool_split_line, and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no caller receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
