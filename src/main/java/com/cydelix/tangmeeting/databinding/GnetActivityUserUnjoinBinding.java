/*
 * Wraps one inflated layout, rooted in a ConstraintLayout, in an object with typed references to
 * ten required child views. inflate builds the tree and calls bind, which finds each child by id
 * in a fixed order and gives them to the private constructor. Every child is required. The first
 * null lookup ends the sequence and makes bind throw with that view's resource name, so no partly
 * filled binding is ever returned.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

public final class GnetActivityUserUnjoinBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind only after every child is found.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout gnetUnjoinTitleBar;

  public final TextView gnetUserUnjoinBar;

  public final TextView gnetUserUnjoinCallClientAction;

  /**
   * Typed as plain View, so the lookup accepts any view type with this id.
   */
  public final View gnetUserUnjoinCallClientActionOverlay;

  public final TextView gnetUserUnjoinCallPhoneAction;

  public final View gnetUserUnjoinCallPhoneActionOverlay;

  public final ImageView gnetUserUnjoinClose;

  public final RecyclerView gnetUserUnjoinListRv;

  public final StatusBarView gnetUserUnjoinStatusBar;

  public final View marginView;

  private GnetActivityUserUnjoinBinding(final ConstraintLayout rootView,
      final ConstraintLayout gnetUnjoinTitleBar, final TextView gnetUserUnjoinBar,
      final TextView gnetUserUnjoinCallClientAction,
      final View gnetUserUnjoinCallClientActionOverlay,
      final TextView gnetUserUnjoinCallPhoneAction,
      final View gnetUserUnjoinCallPhoneActionOverlay,
      final ImageView gnetUserUnjoinClose,
      final RecyclerView gnetUserUnjoinListRv,
      final StatusBarView gnetUserUnjoinStatusBar, final View marginView) {
    this.rootView = rootView;
    this.gnetUnjoinTitleBar = gnetUnjoinTitleBar;
    this.gnetUserUnjoinBar = gnetUserUnjoinBar;
    this.gnetUserUnjoinCallClientAction = gnetUserUnjoinCallClientAction;
    this.gnetUserUnjoinCallClientActionOverlay = gnetUserUnjoinCallClientActionOverlay;
    this.gnetUserUnjoinCallPhoneAction = gnetUserUnjoinCallPhoneAction;
    this.gnetUserUnjoinCallPhoneActionOverlay = gnetUserUnjoinCallPhoneActionOverlay;
    this.gnetUserUnjoinClose = gnetUserUnjoinClose;
    this.gnetUserUnjoinListRv = gnetUserUnjoinListRv;
    this.gnetUserUnjoinStatusBar = gnetUserUnjoinStatusBar;
    this.marginView = marginView;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached.
   */
  public static GnetActivityUserUnjoinBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetActivityUserUnjoinBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned. Attaching is done by addView
    // only when requested, and a null parent then throws NullPointerException.
    final View root = inflater.inflate(R.layout.gnet_activity_user_unjoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetActivityUserUnjoinBinding bind(final View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.gnet_unjoin_title_bar;
      // findChildViewById is generic, so the assignment casts to ConstraintLayout. A view with
      // this id but another type throws ClassCastException rather than breaking to the report.
      final ConstraintLayout gnetUnjoinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetUnjoinTitleBar == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_bar;
      final TextView gnetUserUnjoinBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinBar == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_call_client_action;
      final TextView gnetUserUnjoinCallClientAction = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinCallClientAction == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_call_client_action_overlay;
      final View gnetUserUnjoinCallClientActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinCallClientActionOverlay == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_call_phone_action;
      final TextView gnetUserUnjoinCallPhoneAction = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinCallPhoneAction == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_call_phone_action_overlay;
      final View gnetUserUnjoinCallPhoneActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinCallPhoneActionOverlay == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_close;
      final ImageView gnetUserUnjoinClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinClose == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_list_rv;
      final RecyclerView gnetUserUnjoinListRv = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinListRv == null) {
        break missingId;
      }

      // A required lookup, so a layout lacking this status bar fails to bind.
      id = R.id.gnet_user_unjoin_status_bar;
      final StatusBarView gnetUserUnjoinStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinStatusBar == null) {
        break missingId;
      }

      id = R.id.margin_view;
      final View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three TextViews and three plain
      // Views share types, so a swap would compile and bind the wrong views.
      return new GnetActivityUserUnjoinBinding((ConstraintLayout) rootView, gnetUnjoinTitleBar,
          gnetUserUnjoinBar, gnetUserUnjoinCallClientAction, gnetUserUnjoinCallClientActionOverlay,
          gnetUserUnjoinCallPhoneAction, gnetUserUnjoinCallPhoneActionOverlay, gnetUserUnjoinClose,
          gnetUserUnjoinListRv, gnetUserUnjoinStatusBar, marginView);
    }
    // id holds the last value set before the break. For a tree missing only
    // gnet_user_unjoin_close, the message names R.id.gnet_user_unjoin_close in package:id form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
