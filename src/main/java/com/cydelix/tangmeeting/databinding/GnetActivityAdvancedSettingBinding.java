/*
 * Binds the gnet_activity_advanced_setting layout: a status bar, a title bar with a close icon, a
 * TextView, four RelativeLayout rows, a LinearLayout and four SwitchButtons. inflate builds the
 * view tree from the layout and hands its root to bind. bind resolves thirteen required ids in a
 * fixed order and either builds the binding or throws an exception naming the first id it could
 * not find. Because every lookup is required and fields are final, a constructed binding has no
 * null view fields and always refers to one inflated tree.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.widget.view.StatusBarView;
import com.sellelor.common.widget.view.SwitchButton;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityAdvancedSettingBinding {

  private final ConstraintLayout rootView;

  public final StatusBarView gnetAdvanceSettingStatusBar;

  public final ImageView gnetAdvancedSettingClose;

  public final ConstraintLayout gnetAdvancedSettingTitleBar;

  public final TextView gnetDocBar;

  /**
   * The four RelativeLayout rows and four SwitchButtons are separate fields; nothing here links a
   * row to a switch, so callers wire each one on its own.
   */
  public final RelativeLayout layoutAllowUnmute;

  public final RelativeLayout layoutAutoUnmuteOnShare;

  public final RelativeLayout layoutFutureMute;

  /**
   * Resolved as a LinearLayout; changing that view's class in the XML also needs the matching cast
   * in bind.
   */
  public final LinearLayout layoutHostLocalSettings;

  public final RelativeLayout layoutJointHostFollowsMuteAll;

  public final SwitchButton sbAllowUnmute;

  public final SwitchButton sbAutoUnmuteOnShare;

  public final SwitchButton sbFutureMute;

  public final SwitchButton sbJointHostFollowsMuteAll;

  /**
   * Private, so instances come only from bind after all thirteen lookups succeed; no field can be
   * null.
   */
  private GnetActivityAdvancedSettingBinding(ConstraintLayout rootView,
      StatusBarView gnetAdvanceSettingStatusBar, ImageView gnetAdvancedSettingClose,
      ConstraintLayout gnetAdvancedSettingTitleBar, TextView gnetDocBar,
      RelativeLayout layoutAllowUnmute, RelativeLayout layoutAutoUnmuteOnShare,
      RelativeLayout layoutFutureMute, LinearLayout layoutHostLocalSettings,
      RelativeLayout layoutJointHostFollowsMuteAll, SwitchButton sbAllowUnmute,
      SwitchButton sbAutoUnmuteOnShare, SwitchButton sbFutureMute,
      SwitchButton sbJointHostFollowsMuteAll) {
    this.rootView = rootView;
    this.gnetAdvanceSettingStatusBar = gnetAdvanceSettingStatusBar;
    this.gnetAdvancedSettingClose = gnetAdvancedSettingClose;
    this.gnetAdvancedSettingTitleBar = gnetAdvancedSettingTitleBar;
    this.gnetDocBar = gnetDocBar;
    this.layoutAllowUnmute = layoutAllowUnmute;
    this.layoutAutoUnmuteOnShare = layoutAutoUnmuteOnShare;
    this.layoutFutureMute = layoutFutureMute;
    this.layoutHostLocalSettings = layoutHostLocalSettings;
    this.layoutJointHostFollowsMuteAll = layoutJointHostFollowsMuteAll;
    this.sbAllowUnmute = sbAllowUnmute;
    this.sbAutoUnmuteOnShare = sbAutoUnmuteOnShare;
    this.sbFutureMute = sbFutureMute;
    this.sbJointHostFollowsMuteAll = sbJointHostFollowsMuteAll;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and the caller must add
   * getRoot() itself.
   */
  public static GnetActivityAdvancedSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent; attachment
   * happens only through addView below, which needs a non-null parent when attachToParent is true.
   */
  public static GnetActivityAdvancedSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_activity_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all thirteen ids; the check order
   * decides which id the message names when several are absent.
   */
  public static GnetActivityAdvancedSettingBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gnet_advance_setting_status_bar;
      StatusBarView gnetAdvanceSettingStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAdvanceSettingStatusBar == null) {
        break missingId;
      }

      id = R.id.gnet_advanced_setting_close;
      ImageView gnetAdvancedSettingClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAdvancedSettingClose == null) {
        break missingId;
      }

      id = R.id.gnet_advanced_setting_title_bar;
      ConstraintLayout gnetAdvancedSettingTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetAdvancedSettingTitleBar == null) {
        break missingId;
      }

      // A widget that is not a TextView under gnet_doc_bar throws ClassCastException at this cast,
      // ahead of the null check, so no resource name is reported for it.
      id = R.id.gnet_doc_bar;
      TextView gnetDocBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocBar == null) {
        break missingId;
      }

      id = R.id.layout_allow_unmute;
      RelativeLayout layoutAllowUnmute = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowUnmute == null) {
        break missingId;
      }

      id = R.id.layout_auto_unmute_on_share;
      RelativeLayout layoutAutoUnmuteOnShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUnmuteOnShare == null) {
        break missingId;
      }

      id = R.id.layout_future_mute;
      RelativeLayout layoutFutureMute = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFutureMute == null) {
        break missingId;
      }

      id = R.id.layout_host_local_settings;
      LinearLayout layoutHostLocalSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHostLocalSettings == null) {
        break missingId;
      }

      id = R.id.layout_joint_host_follows_mute_all;
      RelativeLayout layoutJointHostFollowsMuteAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJointHostFollowsMuteAll == null) {
        break missingId;
      }

      id = R.id.sb_allow_unmute;
      SwitchButton sbAllowUnmute = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbAllowUnmute == null) {
        break missingId;
      }

      id = R.id.sb_auto_unmute_on_share;
      SwitchButton sbAutoUnmuteOnShare = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbAutoUnmuteOnShare == null) {
        break missingId;
      }

      id = R.id.sb_future_mute;
      SwitchButton sbFutureMute = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbFutureMute == null) {
        break missingId;
      }

      id = R.id.sb_joint_host_follows_mute_all;
      SwitchButton sbJointHostFollowsMuteAll = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbJointHostFollowsMuteAll == null) {
        break missingId;
      }

      // Reached only after the thirteenth check passes; the rootView cast happens here, so a root
      // of another class fails only after every lookup succeeded.
      return new GnetActivityAdvancedSettingBinding((ConstraintLayout) rootView,
          gnetAdvanceSettingStatusBar, gnetAdvancedSettingClose, gnetAdvancedSettingTitleBar,
          gnetDocBar, layoutAllowUnmute, layoutAutoUnmuteOnShare, layoutFutureMute,
          layoutHostLocalSettings, layoutJointHostFollowsMuteAll, sbAllowUnmute,
          sbAutoUnmuteOnShare, sbFutureMute, sbJointHostFollowsMuteAll);
    }
    // Example: if layout_future_mute (checked seventh) and sb_allow_unmute (tenth) are both
    // absent, id holds R.id.layout_future_mute at exit, so the message names only that view, and
    // the later one is reported by a later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
