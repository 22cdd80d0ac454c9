/*
 * Wraps one inflated layout, rooted in a CoordinatorLayout, in an object with typed references to
 * fourteen required child views. Both inflate methods create the tree and call bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. No child is
 * optional. The first lookup that returns null stops the sequence and makes bind throw with that
 * view's resource name, so callers either get a complete binding or an exception.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

public final class GnetActivityUserSearchBinding {
  /**
   * bind casts the root to CoordinatorLayout after all children are found, so a tree with any
   * other root type fails there with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final TextView gnetUserListEmpty;

  public final RecyclerView gnetUserListRv;

  public final TextView gnetUserSearchAction;

  public final ImageView gnetUserSearchBack;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies the lookup.
   */
  public final View gnetUserSearchBg;

  public final FrameLayout gnetUserSearchChat;

  public final ImageView gnetUserSearchClear;

  public final LinearLayout gnetUserSearchContainer;

  public final ConstraintLayout gnetUserSearchHeader;

  public final EditText gnetUserSearchInput;

  public final ImageView gnetUserSearchTip;

  public final ConstraintLayout gnetUserSearchToolbar;

  public final View marginView;

  /**
   * Required like every other child here, so a layout without this status bar fails to bind.
   */
  public final StatusBarView userStatusBar;

  private GnetActivityUserSearchBinding(final CoordinatorLayout rootView,
      final TextView gnetUserListEmpty, final RecyclerView gnetUserListRv,
      final TextView gnetUserSearchAction, final ImageView gnetUserSearchBack,
      final View gnetUserSearchBg, final FrameLayout gnetUserSearchChat,
      final ImageView gnetUserSearchClear,
      final LinearLayout gnetUserSearchContainer,
      final ConstraintLayout gnetUserSearchHeader, final EditText gnetUserSearchInput,
      final ImageView gnetUserSearchTip,
      final ConstraintLayout gnetUserSearchToolbar, final View marginView,
      final StatusBarView userStatusBar) {
    this.rootView = rootView;
    this.gnetUserListEmpty = gnetUserListEmpty;
    this.gnetUserListRv = gnetUserListRv;
    this.gnetUserSearchAction = gnetUserSearchAction;
    this.gnetUserSearchBack = gnetUserSearchBack;
    this.gnetUserSearchBg = gnetUserSearchBg;
    this.gnetUserSearchChat = gnetUserSearchChat;
    this.gnetUserSearchClear = gnetUserSearchClear;
    this.gnetUserSearchContainer = gnetUserSearchContainer;
    this.gnetUserSearchHeader = gnetUserSearchHeader;
    this.gnetUserSearchInput = gnetUserSearchInput;
    this.gnetUserSearchTip = gnetUserSearchTip;
    this.gnetUserSearchToolbar = gnetUserSearchToolbar;
    this.marginView = marginView;
    this.userStatusBar = userStatusBar;
  }

  public View getRoot() {
    return getRootView();
  }

  public CoordinatorLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static GnetActivityUserSearchBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetActivityUserSearchBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, while the parent still
    // shapes its layout params. addView attaches it on request. Requesting that with a null parent
    // throws NullPointerException.
    final View root = inflater.inflate(R.layout.gnet_activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetActivityUserSearchBinding bind(final View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.gnet_user_list_empty;
      // findChildViewById is generic, so the assignment casts the found view to TextView. A view
      // with this id but another type throws ClassCastException instead of breaking out.
      final TextView gnetUserListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListEmpty == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_rv;
      final RecyclerView gnetUserListRv = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListRv == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_action;
      final TextView gnetUserSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchAction == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_back;
      final ImageView gnetUserSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchBack == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_bg;
      // A plain View lookup cannot fail on type; only an absent id breaks out.
      final View gnetUserSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchBg == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_chat;
      final FrameLayout gnetUserSearchChat = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchChat == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_clear;
      final ImageView gnetUserSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchClear == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_container;
      final LinearLayout gnetUserSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchContainer == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_header;
      final ConstraintLayout gnetUserSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchHeader == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_input;
      final EditText gnetUserSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchInput == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_tip;
      final ImageView gnetUserSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchTip == null) {
        break missingId;
      }

      id = R.id.gnet_user_search_toolbar;
      final ConstraintLayout gnetUserSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearchToolbar == null) {
        break missingId;
      }

      id = R.id.margin_view;
      final View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // Checked last, so a missing status bar is reported only when every earlier child exists,
      // because the first failure ends the block.
      id = R.id.user_status_bar;
      final StatusBarView userStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (userStatusBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as four ImageViews or two ConstraintLayouts, so swapping two would compile and
      // bind the wrong views.
      return new GnetActivityUserSearchBinding((CoordinatorLayout) rootView, gnetUserListEmpty,
          gnetUserListRv, gnetUserSearchAction, gnetUserSearchBack, gnetUserSearchBg,
          gnetUserSearchChat, gnetUserSearchClear, gnetUserSearchContainer, gnetUserSearchHeader,
          gnetUserSearchInput, gnetUserSearchTip, gnetUserSearchToolbar, marginView, userStatusBar);
    }
    // If only margin_view is absent, id holds R.id.margin_view, and the message ends with its full
    // name in package:id/margin_view form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
