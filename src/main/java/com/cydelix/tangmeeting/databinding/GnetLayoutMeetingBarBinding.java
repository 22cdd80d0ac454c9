/*
 * Binds the top meeting bar layout: twenty-four directly referenced views, many of them custom
 * widget types, plus two included sub-layouts that are each wrapped in their own binding object.
 * inflate creates the tree and delegates to bind. bind walks the ids in a fixed order, binds each
 * included layout as soon as its root is found, and then either constructs the full binding or
 * throws naming the first absent id. Callers reach the included views through buyContent and csTip
 * rather than through flat fields here. Every field is final and non-null, so code holding a
 * binding needs no null checks on these views.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.interact.InteractionFloatView;
import com.cydelix.meeting.subtitle.SubtitleTipView;
import com.cydelix.meeting.team.view.TeamView;
import com.cydelix.meeting.view.BroadcastView;
import com.cydelix.meeting.view.LiveStatusButton;
import com.cydelix.meeting.view.toolbar.HandUpButton;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMeetingBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buyContent is a nested binding, not a view. Its root and children come from
   * GnetLayoutMeeting2025BuyPopBinding and are reached as buyContent.getRoot(),
   * buyContent.gnetBuy2025Close and so on.
   */
  @NonNull
  public final GnetLayoutMeeting2025BuyPopBinding buyContent;

  /**
   * Like buyContent, csTip wraps the included cs_tip subtree in its own binding type instead of
   * exposing that subtree's views here.
   */
  @NonNull
  public final GnetLayoutMeetingCsTipBinding csTip;

  @NonNull
  public final InteractionFloatView floatInteraction;

  @NonNull
  public final LiveStatusButton gnetLiveButton;

  @NonNull
  public final TextView gnetMeetingBarExitMeeting;

  @NonNull
  public final ImageView gnetMeetingBarMinimize;

  @NonNull
  public final ImageView gnetMeetingBarSwitchCamera;

  @NonNull
  public final ImageView gnetMeetingBarTitleArrow;

  @NonNull
  public final TextView gnetMeetingBarTitleText;

  @NonNull
  public final BroadcastView gnetMeetingBroadcast;

  @NonNull
  public final HandUpButton gnetMeetingHandupButton;

  @NonNull
  public final ImageView gnetMeetingScreenRotate;

  /**
   * This field and gnetMeetingStatusBar01 share the StatusBarView type but have distinct ids,
   * gnet_meeting_status_bar and gnet_meeting_status_bar_01. Each one is looked up separately, and
   * both must be present.
   */
  @NonNull
  public final StatusBarView gnetMeetingStatusBar;

  @NonNull
  public final StatusBarView gnetMeetingStatusBar01;

  @NonNull
  public final ConstraintLayout gnetMeetingStatusBarTop;

  @NonNull
  public final ConstraintLayout gnetMeetingToolbarTop;

  @NonNull
  public final TeamView gnetTeam;

  @NonNull
  public final FrameLayout gnetTeamCountDown;

  @NonNull
  public final SubtitleTipView gnetTipBeta;

  @NonNull
  public final TextView gnetUserOperateText;

  @NonNull
  public final Guideline guideline;

  /**
   * guideline and guideline2 are separate ids, and both are required even though neither holds
   * content.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Space meetingBarTopSpace;

  @NonNull
  public final TextView speakingListText;

  @NonNull
  public final TextView tipWarning;

  /**
   * This field is a child ConstraintLayout with the id top; it is not the same object as rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout top;

  /**
   * The argument order must match the call in bind. Many arguments share a type (ImageView,
   * TextView, ConstraintLayout), so swapping two of them would still compile but would bind the
   * wrong view to a field.
   */
  private GnetLayoutMeetingBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GnetLayoutMeeting2025BuyPopBinding buyContent,
      @NonNull GnetLayoutMeetingCsTipBinding csTip,
      @NonNull InteractionFloatView floatInteraction, @NonNull LiveStatusButton gnetLiveButton,
      @NonNull TextView gnetMeetingBarExitMeeting, @NonNull ImageView gnetMeetingBarMinimize,
      @NonNull ImageView gnetMeetingBarSwitchCamera, @NonNull ImageView gnetMeetingBarTitleArrow,
      @NonNull TextView gnetMeetingBarTitleText, @NonNull BroadcastView gnetMeetingBroadcast,
      @NonNull HandUpButton gnetMeetingHandupButton, @NonNull ImageView gnetMeetingScreenRotate,
      @NonNull StatusBarView gnetMeetingStatusBar, @NonNull StatusBarView gnetMeetingStatusBar01,
      @NonNull ConstraintLayout gnetMeetingStatusBarTop,
      @NonNull ConstraintLayout gnetMeetingToolbarTop, @NonNull TeamView gnetTeam,
      @NonNull FrameLayout gnetTeamCountDown, @NonNull SubtitleTipView gnetTipBeta,
      @NonNull TextView gnetUserOperateText, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Space meetingBarTopSpace,
      @NonNull TextView speakingListText, @NonNull TextView tipWarning,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.buyContent = buyContent;
    this.csTip = csTip;
    this.floatInteraction = floatInteraction;
    this.gnetLiveButton = gnetLiveButton;
    this.gnetMeetingBarExitMeeting = gnetMeetingBarExitMeeting;
    this.gnetMeetingBarMinimize = gnetMeetingBarMinimize;
    this.gnetMeetingBarSwitchCamera = gnetMeetingBarSwitchCamera;
    this.gnetMeetingBarTitleArrow = gnetMeetingBarTitleArrow;
    this.gnetMeetingBarTitleText = gnetMeetingBarTitleText;
    this.gnetMeetingBroadcast = gnetMeetingBroadcast;
    this.gnetMeetingHandupButton = gnetMeetingHandupButton;
    this.gnetMeetingScreenRotate = gnetMeetingScreenRotate;
    this.gnetMeetingStatusBar = gnetMeetingStatusBar;
    this.gnetMeetingStatusBar01 = gnetMeetingStatusBar01;
    this.gnetMeetingStatusBarTop = gnetMeetingStatusBarTop;
    this.gnetMeetingToolbarTop = gnetMeetingToolbarTop;
    this.gnetTeam = gnetTeam;
    this.gnetTeamCountDown = gnetTeamCountDown;
    this.gnetTipBeta = gnetTipBeta;
    this.gnetUserOperateText = gnetUserOperateText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.meetingBarTopSpace = meetingBarTopSpace;
    this.speakingListText = speakingListText;
    this.tipWarning = tipWarning;
    this.top = top;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeetingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's LayoutParams are not set until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeetingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    // Attachment is always left off in inflate so that the add is done explicitly below.
    View root = inflater.inflate(R.layout.gnet_layout_meeting_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeetingBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buy_content;
      // The included layout's root is fetched as a plain View because it carries the include's id;
      // its type is checked inside the nested bind.
      View buyContent = ViewBindings.findChildViewById(rootView, id);
      if (buyContent == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. A missing child inside the
      // included layout therefore throws from GnetLayoutMeeting2025BuyPopBinding.bind with that
      // layout's own id, such as gnet_buy_2025_close, and nothing later in this layout is checked.
      // That call also requires the included root to be a ConstraintLayout.
      GnetLayoutMeeting2025BuyPopBinding binding_buyContent = GnetLayoutMeeting2025BuyPopBinding.bind(buyContent);

      id = R.id.cs_tip;
      View csTip = ViewBindings.findChildViewById(rootView, id);
      if (csTip == null) {
        break missingId;
      }
      // How a missing or mistyped child under cs_tip fails is decided by
      // GnetLayoutMeetingCsTipBinding.bind, which runs before float_interaction is looked up.
      GnetLayoutMeetingCsTipBinding binding_csTip = GnetLayoutMeetingCsTipBinding.bind(csTip);

      id = R.id.float_interaction;
      // For this and the other custom widget types, a view with a matching id but a different
      // class makes the cast throw ClassCastException rather than the missing-view exception
      // below.
      InteractionFloatView floatInteraction = (InteractionFloatView) ViewBindings.findChildViewById(rootView, id);
      if (floatInteraction == null) {
        break missingId;
      }

      id = R.id.gnet_live_button;
      LiveStatusButton gnetLiveButton = (LiveStatusButton) ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveButton == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_bar_exit_meeting;
      TextView gnetMeetingBarExitMeeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBarExitMeeting == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_bar_minimize;
      ImageView gnetMeetingBarMinimize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBarMinimize == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_bar_switch_camera;
      ImageView gnetMeetingBarSwitchCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBarSwitchCamera == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_bar_title_arrow;
      ImageView gnetMeetingBarTitleArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBarTitleArrow == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_bar_title_text;
      TextView gnetMeetingBarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBarTitleText == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_broadcast;
      BroadcastView gnetMeetingBroadcast = (BroadcastView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBroadcast == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_handup_button;
      HandUpButton gnetMeetingHandupButton = (HandUpButton) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingHandupButton == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_screen_rotate;
      ImageView gnetMeetingScreenRotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingScreenRotate == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_status_bar;
      StatusBarView gnetMeetingStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingStatusBar == null) {
        break missingId;
      }

      // A second StatusBarView with its own id; finding gnet_meeting_status_bar above does not
      // satisfy this lookup.
      id = R.id.gnet_meeting_status_bar_01;
      StatusBarView gnetMeetingStatusBar01 = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingStatusBar01 == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_status_bar_top;
      ConstraintLayout gnetMeetingStatusBarTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingStatusBarTop == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_toolbar_top;
      ConstraintLayout gnetMeetingToolbarTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingToolbarTop == null) {
        break missingId;
      }

      id = R.id.gnet_team;
      TeamView gnetTeam = (TeamView) ViewBindings.findChildViewById(rootView, id);
      if (gnetTeam == null) {
        break missingId;
      }

      id = R.id.gnet_team_count_down;
      FrameLayout gnetTeamCountDown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamCountDown == null) {
        break missingId;
      }

      id = R.id.gnet_tip_beta;
      SubtitleTipView gnetTipBeta = (SubtitleTipView) ViewBindings.findChildViewById(rootView, id);
      if (gnetTipBeta == null) {
        break missingId;
      }

      id = R.id.gnet_user_operate_text;
      TextView gnetUserOperateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserOperateText == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, so the reported id is the first missing
      // one in this sequence, not in layout order.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.meeting_bar_top_space;
      Space meetingBarTopSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (meetingBarTopSpace == null) {
        break missingId;
      }

      id = R.id.speaking_list_text;
      TextView speakingListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakingListText == null) {
        break missingId;
      }

      id = R.id.tip_warning;
      TextView tipWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipWarning == null) {
        break missingId;
      }

      // The id top is searched only below rootView. The root view itself is not a candidate, even
      // if it carried this id.
      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Both nested bindings are
      // passed in place of the raw included views.
      return new GnetLayoutMeetingBarBinding((ConstraintLayout) rootView, binding_buyContent,
          binding_csTip, floatInteraction, gnetLiveButton, gnetMeetingBarExitMeeting,
          gnetMeetingBarMinimize, gnetMeetingBarSwitchCamera, gnetMeetingBarTitleArrow,
          gnetMeetingBarTitleText, gnetMeetingBroadcast, gnetMeetingHandupButton,
          gnetMeetingScreenRotate, gnetMeetingStatusBar, gnetMeetingStatusBar01,
          gnetMeetingStatusBarTop, gnetMeetingToolbarTop, gnetTeam, gnetTeamCountDown, gnetTipBeta,
          gnetUserOperateText, guideline, guideline2, meetingBarTopSpace, speakingListText,
          tipWarning, top);
    }
    // Example: if both gnet_team and tip_warning are absent, the block breaks at gnet_team, so id
    // holds R.id.gnet_team and the message ends with id/gnet_team; tip_warning is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
