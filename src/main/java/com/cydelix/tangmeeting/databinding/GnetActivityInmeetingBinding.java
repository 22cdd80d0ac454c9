/*
 * Binds the in-meeting screen's layout to 25 typed fields: 23 views and two nested bindings for
 * included layouts. The inflate methods build the layout and give its CoordinatorLayout root to
 * bind. bind finds every child by id in a fixed order and throws on the first one that is missing,
 * since no field here is optional. For each included layout, bind first finds the include's root
 * view and then wraps it with that layout's own binding class, so the inner views are reached
 * through those objects rather than through fields here. All fields are final and set once by the
 * private constructor.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.chat.view.ChatRoomLayout;
import com.cydelix.components.FlingContainer;
import com.cydelix.components.QsPoolViewPager;
import com.cydelix.meeting.aisubtitle.AISubtitleView;
import com.cydelix.meeting.comment.CommentToolBar;
import com.cydelix.meeting.subtitle.SubtitleView;
import com.cydelix.meeting.view.MeetingBuy2025View;
import com.cydelix.meeting.view.MeetingCountDownView;
import com.cydelix.meeting.view.MeetingToolBar;
import com.cydelix.meeting.view.MeetingTopBar;
import com.cydelix.tangmeeting.R;

public final class GnetActivityInmeetingBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the view a caller attaches somewhere to show the
   * layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final CommentToolBar commentToolBar;

  @NonNull
  public final FrameLayout customViewLayout;

  @NonNull
  public final ConstraintLayout gnetAisubtitleStatusContainer;

  @NonNull
  public final MeetingBuy2025View gnetBuy2025Tip;

  @NonNull
  public final MeetingCountDownView gnetCountDown;

  @NonNull
  public final ChatRoomLayout gnetLiveBarrage;

  @NonNull
  public final GnetMarketTimeTagBinding gnetMarketTimer;

  @NonNull
  public final ConstraintLayout gnetMediaPause;

  @NonNull
  public final ConstraintLayout gnetMediaPool;

  @NonNull
  public final View gnetMediaPoolBg;

  @NonNull
  public final AISubtitleView gnetMeetingAisubtitle;

  @NonNull
  public final MeetingTopBar gnetMeetingBarTop;

  @NonNull
  public final ConstraintLayout gnetMeetingContainer;

  @NonNull
  public final ConstraintLayout gnetMeetingRecordLiveStatusContainer;

  @NonNull
  public final SubtitleView gnetMeetingSubtitle;

  @NonNull
  public final FlingContainer gnetPoolContainer;

  @NonNull
  public final QsPoolViewPager gnetPoolViewPager;

  @NonNull
  public final ConstraintLayout gnetShareMusicUser;

  @NonNull
  public final GnetLayoutSynTagBinding gnetSynTag;

  @NonNull
  public final TextView gnetTvShareMusicHint;

  @NonNull
  public final TextView gnetTvShareMusicUserName;

  @NonNull
  public final Space mainTopSpace;

  @NonNull
  public final MeetingToolBar meetingToolBar;

  @NonNull
  public final FrameLayout userListContainer;

  private GnetActivityInmeetingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull CommentToolBar commentToolBar,
      @NonNull FrameLayout customViewLayout,
      @NonNull ConstraintLayout gnetAisubtitleStatusContainer,
      @NonNull MeetingBuy2025View gnetBuy2025Tip, @NonNull MeetingCountDownView gnetCountDown,
      @NonNull ChatRoomLayout gnetLiveBarrage, @NonNull GnetMarketTimeTagBinding gnetMarketTimer,
      @NonNull ConstraintLayout gnetMediaPause, @NonNull ConstraintLayout gnetMediaPool,
      @NonNull View gnetMediaPoolBg, @NonNull AISubtitleView gnetMeetingAisubtitle,
      @NonNull MeetingTopBar gnetMeetingBarTop,
      @NonNull ConstraintLayout gnetMeetingContainer,
      @NonNull ConstraintLayout gnetMeetingRecordLiveStatusContainer,
      @NonNull SubtitleView gnetMeetingSubtitle, @NonNull FlingContainer gnetPoolContainer,
      @NonNull QsPoolViewPager gnetPoolViewPager,
      @NonNull ConstraintLayout gnetShareMusicUser, @NonNull GnetLayoutSynTagBinding gnetSynTag,
      @NonNull TextView gnetTvShareMusicHint, @NonNull TextView gnetTvShareMusicUserName,
      @NonNull Space mainTopSpace, @NonNull MeetingToolBar meetingToolBar,
      @NonNull FrameLayout userListContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.commentToolBar = commentToolBar;
    this.customViewLayout = customViewLayout;
    this.gnetAisubtitleStatusContainer = gnetAisubtitleStatusContainer;
    this.gnetBuy2025Tip = gnetBuy2025Tip;
    this.gnetCountDown = gnetCountDown;
    this.gnetLiveBarrage = gnetLiveBarrage;
    this.gnetMarketTimer = gnetMarketTimer;
    this.gnetMediaPause = gnetMediaPause;
    this.gnetMediaPool = gnetMediaPool;
    this.gnetMediaPoolBg = gnetMediaPoolBg;
    this.gnetMeetingAisubtitle = gnetMeetingAisubtitle;
    this.gnetMeetingBarTop = gnetMeetingBarTop;
    this.gnetMeetingContainer = gnetMeetingContainer;
    this.gnetMeetingRecordLiveStatusContainer = gnetMeetingRecordLiveStatusContainer;
    this.gnetMeetingSubtitle = gnetMeetingSubtitle;
    this.gnetPoolContainer = gnetPoolContainer;
    this.gnetPoolViewPager = gnetPoolViewPager;
    this.gnetShareMusicUser = gnetShareMusicUser;
    this.gnetSynTag = gnetSynTag;
    this.gnetTvShareMusicHint = gnetTvShareMusicHint;
    this.gnetTvShareMusicUserName = gnetTvShareMusicUserName;
    this.mainTopSpace = mainTopSpace;
    this.meetingToolBar = meetingToolBar;
    this.userListContainer = userListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call, typed as CoordinatorLayout through a covariant override
    // of ViewBinding.getRoot so callers need no cast.
    return rootView;
  }

  @NonNull
  public static GnetActivityInmeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout parameters from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityInmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent, when given, for the root's
    // layout parameters; attaching is done separately just below.
    View root = inflater.inflate(R.layout.gnet_activity_inmeeting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is appended as the parent's
      // last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityInmeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twenty-five lookups follow, one per field, each overwriting id first so that at any break id
    // holds the view just found missing; the sequence matches the constructor's parameter order.
    missingId: {
      id = R.id.chat_container;
      // findChildViewById is generic, so this assignment carries a cast: a view with this id but
      // another type throws ClassCastException rather than breaking out, and the same holds for
      // every typed lookup below.
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.commentToolBar;
      CommentToolBar commentToolBar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolBar == null) {
        break missingId;
      }

      id = R.id.custom_view_layout;
      FrameLayout customViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (customViewLayout == null) {
        break missingId;
      }

      id = R.id.gnet_aisubtitle_status_container;
      ConstraintLayout gnetAisubtitleStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetAisubtitleStatusContainer == null) {
        break missingId;
      }

      id = R.id.gnet_buy_2025_tip;
      MeetingBuy2025View gnetBuy2025Tip = ViewBindings.findChildViewById(rootView, id);
      if (gnetBuy2025Tip == null) {
        break missingId;
      }

      id = R.id.gnet_count_down;
      MeetingCountDownView gnetCountDown = ViewBindings.findChildViewById(rootView, id);
      if (gnetCountDown == null) {
        break missingId;
      }

      id = R.id.gnet_live_barrage;
      ChatRoomLayout gnetLiveBarrage = ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveBarrage == null) {
        break missingId;
      }

      id = R.id.gnet_market_timer;
      // Kept as a plain View because it is not stored; only the binding made from it below reaches
      // the constructor.
      View gnetMarketTimer = ViewBindings.findChildViewById(rootView, id);
      if (gnetMarketTimer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a later missing view discards it along with
      // everything else; an exception from GnetMarketTimeTagBinding.bind is not caught here and
      // leaves bind directly, bypassing the missing-id message.
      GnetMarketTimeTagBinding binding_gnetMarketTimer = GnetMarketTimeTagBinding.bind(gnetMarketTimer);

      id = R.id.gnet_media_pause;
      ConstraintLayout gnetMediaPause = ViewBindings.findChildViewById(rootView, id);
      if (gnetMediaPause == null) {
        break missingId;
      }

      id = R.id.gnet_media_pool;
      ConstraintLayout gnetMediaPool = ViewBindings.findChildViewById(rootView, id);
      if (gnetMediaPool == null) {
        break missingId;
      }

      id = R.id.gnet_media_pool_bg;
      // Typed as View, so no cast applies and any view with this id is accepted.
      View gnetMediaPoolBg = ViewBindings.findChildViewById(rootView, id);
      if (gnetMediaPoolBg == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_aisubtitle;
      AISubtitleView gnetMeetingAisubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingAisubtitle == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_bar_top;
      MeetingTopBar gnetMeetingBarTop = ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingBarTop == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_container;
      ConstraintLayout gnetMeetingContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingContainer == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_record_live_status_container;
      ConstraintLayout gnetMeetingRecordLiveStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingRecordLiveStatusContainer == null) {
        break missingId;
      }

      id = R.id.gnet_meeting_subtitle;
      SubtitleView gnetMeetingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetMeetingSubtitle == null) {
        break missingId;
      }

      id = R.id.gnet_pool_container;
      FlingContainer gnetPoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolContainer == null) {
        break missingId;
      }

      id = R.id.gnet_pool_view_pager;
      QsPoolViewPager gnetPoolViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gnetPoolViewPager == null) {
        break missingId;
      }

      id = R.id.gnetShareMusicUser;
      ConstraintLayout gnetShareMusicUser = ViewBindings.findChildViewById(rootView, id);
      if (gnetShareMusicUser == null) {
        break missingId;
      }

      id = R.id.gnet_syn_tag;
      // Found and wrapped the same way as the market timer include; the binding, not this view,
      // goes to the constructor.
      View gnetSynTag = ViewBindings.findChildViewById(rootView, id);
      if (gnetSynTag == null) {
        break missingId;
      }
      GnetLayoutSynTagBinding binding_gnetSynTag = GnetLayoutSynTagBinding.bind(gnetSynTag);

      id = R.id.gnetTvShareMusicHint;
      TextView gnetTvShareMusicHint = ViewBindings.findChildViewById(rootView, id);
      if (gnetTvShareMusicHint == null) {
        break missingId;
      }

      id = R.id.gnetTvShareMusicUserName;
      TextView gnetTvShareMusicUserName = ViewBindings.findChildViewById(rootView, id);
      if (gnetTvShareMusicUserName == null) {
        break missingId;
      }

      id = R.id.main_top_space;
      Space mainTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainTopSpace == null) {
        break missingId;
      }

      id = R.id.meeting_toolBar;
      MeetingToolBar meetingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (meetingToolBar == null) {
        break missingId;
      }

      id = R.id.user_list_container;
      FrameLayout userListContainer = ViewBindings.findChildViewById(rootView, id);
      if (userListContainer == null) {
        break missingId;
      }

      // Each argument is known non-null here because every lookup above ended in a null check; the
      // root cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new GnetActivityInmeetingBinding((CoordinatorLayout) rootView, chatContainer,
          commentToolBar, customViewLayout, gnetAisubtitleStatusContainer, gnetBuy2025Tip,
          gnetCountDown, gnetLiveBarrage, binding_gnetMarketTimer, gnetMediaPause, gnetMediaPool,
          gnetMediaPoolBg, gnetMeetingAisubtitle, gnetMeetingBarTop, gnetMeetingContainer,
          gnetMeetingRecordLiveStatusContainer, gnetMeetingSubtitle, gnetPoolContainer,
          gnetPoolViewPager, gnetShareMusicUser, binding_gnetSynTag, gnetTvShareMusicHint,
          gnetTvShareMusicUserName, mainTopSpace, meetingToolBar, userListContainer);
    }
    // Reached only by a break. If gnet_media_pause and user_list_container are both absent, the
    // break comes at gnet_media_pause, so that is the only name in the message and later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message ends in id/
    // followed by the missing view's name; nothing in bind catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
