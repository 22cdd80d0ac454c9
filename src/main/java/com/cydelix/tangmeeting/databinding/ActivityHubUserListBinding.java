/*
 * Holds typed references to the views of the activity_hub_user_list layout, so callers can reach
 * the close icon, title, list and status bar without repeated id lookups. inflate creates the view
 * tree from that layout and hands its root to bind. bind looks up eight required children in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 * Every field is final and set once by the private constructor, so one binding always describes
 * one inflated tree.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHubUserListBinding {

  private final ConstraintLayout rootView;

  public final ImageView gnetUserListClose;

  public final LinearLayout gnetUserListContainer;

  public final ConstraintLayout gnetUserListHeader;

  public final RecyclerView gnetUserListRv;

  public final TextView gnetUserListTitle;

  public final ConstraintLayout gnetUserTitleContainer;

  public final View marginView;

  public final StatusBarView userStatusBar;

  private ActivityHubUserListBinding(ConstraintLayout rootView, ImageView gnetUserListClose,
      LinearLayout gnetUserListContainer, ConstraintLayout gnetUserListHeader,
      RecyclerView gnetUserListRv, TextView gnetUserListTitle,
      ConstraintLayout gnetUserTitleContainer, View marginView, StatusBarView userStatusBar) {
    this.rootView = rootView;
    this.gnetUserListClose = gnetUserListClose;
    this.gnetUserListContainer = gnetUserListContainer;
    this.gnetUserListHeader = gnetUserListHeader;
    this.gnetUserListRv = gnetUserListRv;
    this.gnetUserListTitle = gnetUserListTitle;
    this.gnetUserTitleContainer = gnetUserTitleContainer;
    this.marginView = marginView;
    this.userStatusBar = userStatusBar;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout; every other field was
   * found beneath it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() somewhere itself.
   */
  public static ActivityHubUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent while
   * this method decides whether to attach. parent must be non-null whenever attachToParent is
   * true, or addView throws.
   */
  public static ActivityHubUserListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hub_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHubUserListBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gnet_user_list_close;
      ImageView gnetUserListClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListClose == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_container;
      LinearLayout gnetUserListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListContainer == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_header;
      ConstraintLayout gnetUserListHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListHeader == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_rv;
      RecyclerView gnetUserListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListRv == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_title;
      TextView gnetUserListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListTitle == null) {
        break missingId;
      }

      id = R.id.gnet_user_title_container;
      ConstraintLayout gnetUserTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserTitleContainer == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any widget class under margin_view is accepted.
      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.user_status_bar;
      StatusBarView userStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (userStatusBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast of rootView happens here, so
      // a root of another class passes every lookup and then fails with ClassCastException.
      return new ActivityHubUserListBinding((ConstraintLayout) rootView, gnetUserListClose,
          gnetUserListContainer, gnetUserListHeader, gnetUserListRv, gnetUserListTitle,
          gnetUserTitleContainer, marginView, userStatusBar);
    }
    // Example: if both the title and the status bar are absent, id still holds
    // R.id.gnet_user_list_title, because its check comes first, so only that name is reported;
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
