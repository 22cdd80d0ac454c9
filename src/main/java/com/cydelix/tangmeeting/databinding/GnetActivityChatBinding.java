/*
 * Binds the gnet_activity_chat layout to typed fields. These cover a recycler view, a
 * swipe-refresh container, a bar with back, broadcast, title and unread-dot views, a smiley panel,
 * an action bar, a date line, a marketing tip, and a register tip with its close icon and Group.
 * inflate builds the tree and passes it to bind, which casts the root, looks up sixteen children
 * by id and fails on the first miss. Every field of a returned binding is non-null.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.skin.widget.SkinCompactRecyclerView;
import com.cydelix.chat.view.ChatActionBar;
import com.sellelor.confchat.base.widget.CommonDateLineText;
import com.cydelix.chat.view.MarketingTipLayout;
import com.cydelix.chat.view.SmileyPanel;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both. chatLayout and
   * getRoot therefore return one view rather than a child container.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ChatActionBar gnetChatActionBar;

  @NonNull
  public final ConstraintLayout gnetChatBar;

  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final ImageView gnetChatBarBroadcast;

  @NonNull
  public final TextView gnetChatBarTitle;

  /**
   * Plain View, so any widget type under this id is accepted without a cast.
   */
  @NonNull
  public final View gnetChatBarUnreadDot;

  @NonNull
  public final ConstraintLayout gnetChatBottom;

  @NonNull
  public final CommonDateLineText gnetChatDate;

  @NonNull
  public final View gnetChatDivider;

  @NonNull
  public final MarketingTipLayout gnetChatMarketTip;

  /**
   * A ConstraintLayout Group, a helper that shows or hides the views it references together. It is
   * required like the rest even though it draws nothing itself.
   */
  @NonNull
  public final Group gnetChatRegisterGroup;

  @NonNull
  public final TextView gnetChatRegisterTip;

  @NonNull
  public final ImageView gnetChatRegisterTipClose;

  @NonNull
  public final SkinCompactRecyclerView gnetChatRv;

  @NonNull
  public final SmileyPanel gnetChatSmiley;

  @NonNull
  public final SwipeRefreshLayout gnetChatSrl;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private GnetActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull ChatActionBar gnetChatActionBar,
      @NonNull ConstraintLayout gnetChatBar, @NonNull ImageView gnetChatBarBack,
      @NonNull ImageView gnetChatBarBroadcast, @NonNull TextView gnetChatBarTitle,
      @NonNull View gnetChatBarUnreadDot, @NonNull ConstraintLayout gnetChatBottom,
      @NonNull CommonDateLineText gnetChatDate, @NonNull View gnetChatDivider,
      @NonNull MarketingTipLayout gnetChatMarketTip, @NonNull Group gnetChatRegisterGroup,
      @NonNull TextView gnetChatRegisterTip, @NonNull ImageView gnetChatRegisterTipClose,
      @NonNull SkinCompactRecyclerView gnetChatRv, @NonNull SmileyPanel gnetChatSmiley,
      @NonNull SwipeRefreshLayout gnetChatSrl) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.gnetChatActionBar = gnetChatActionBar;
    this.gnetChatBar = gnetChatBar;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetChatBarBroadcast = gnetChatBarBroadcast;
    this.gnetChatBarTitle = gnetChatBarTitle;
    this.gnetChatBarUnreadDot = gnetChatBarUnreadDot;
    this.gnetChatBottom = gnetChatBottom;
    this.gnetChatDate = gnetChatDate;
    this.gnetChatDivider = gnetChatDivider;
    this.gnetChatMarketTip = gnetChatMarketTip;
    this.gnetChatRegisterGroup = gnetChatRegisterGroup;
    this.gnetChatRegisterTip = gnetChatRegisterTip;
    this.gnetChatRegisterTipClose = gnetChatRegisterTipClose;
    this.gnetChatRv = gnetChatRv;
    this.gnetChatSmiley = gnetChatSmiley;
    this.gnetChatSrl = gnetChatSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attachment happens through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gnet_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityChatBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break from the labeled block leaves it holding the first
    // missing id in the order below; the code after the block reports it.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once and never reaches the missing-view check. The root itself needs
      // no id.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.gnet_chat_action_bar;
      ChatActionBar gnetChatActionBar = (ChatActionBar) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatActionBar == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar;
      ConstraintLayout gnetChatBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBar == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_back;
      ImageView gnetChatBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarBack == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_broadcast;
      ImageView gnetChatBarBroadcast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarBroadcast == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_title;
      TextView gnetChatBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_unread_dot;
      View gnetChatBarUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarUnreadDot == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bottom;
      ConstraintLayout gnetChatBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBottom == null) {
        break missingId;
      }

      id = R.id.gnet_chat_date;
      CommonDateLineText gnetChatDate = (CommonDateLineText) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatDate == null) {
        break missingId;
      }

      id = R.id.gnet_chat_divider;
      View gnetChatDivider = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatDivider == null) {
        break missingId;
      }

      id = R.id.gnet_chat_market_tip;
      MarketingTipLayout gnetChatMarketTip = (MarketingTipLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatMarketTip == null) {
        break missingId;
      }

      id = R.id.gnet_chat_register_group;
      Group gnetChatRegisterGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatRegisterGroup == null) {
        break missingId;
      }

      id = R.id.gnet_chat_register_tip;
      TextView gnetChatRegisterTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatRegisterTip == null) {
        break missingId;
      }

      id = R.id.gnet_chat_register_tip_close;
      ImageView gnetChatRegisterTipClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatRegisterTipClose == null) {
        break missingId;
      }

      // Each cast like this one fails with ClassCastException if the view under that id is of
      // another class.
      id = R.id.gnet_chat_rv;
      SkinCompactRecyclerView gnetChatRv = (SkinCompactRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatRv == null) {
        break missingId;
      }

      id = R.id.gnet_chat_smiley;
      SmileyPanel gnetChatSmiley = (SmileyPanel) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatSmiley == null) {
        break missingId;
      }

      id = R.id.gnet_chat_srl;
      SwipeRefreshLayout gnetChatSrl = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatSrl == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as chatLayout, after the earlier cast
      // has already proved it a ConstraintLayout.
      return new GnetActivityChatBinding((ConstraintLayout) rootView, chatLayout, gnetChatActionBar,
          gnetChatBar, gnetChatBarBack, gnetChatBarBroadcast, gnetChatBarTitle,
          gnetChatBarUnreadDot, gnetChatBottom, gnetChatDate, gnetChatDivider, gnetChatMarketTip,
          gnetChatRegisterGroup, gnetChatRegisterTip, gnetChatRegisterTipClose, gnetChatRv,
          gnetChatSmiley, gnetChatSrl);
    }
    // Resolves the failing id to its resource name for the message; the error surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
