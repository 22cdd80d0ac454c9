/*
 * Binds the views of the gnet_activity_waiting_room_controller layout, whose root is a
 * LinearLayout, into typed final fields. The inflate overloads build the tree and pass its root to
 * bind, which can also be called on a root inflated elsewhere. bind takes contentView from the
 * root by cast, looks up the other children by id in field order, and throws a
 * NullPointerException naming the first id not found, so a returned binding has all fields set.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityWaitingRoomControllerBinding {
  /**
   * Root of the layout, exposed through getRoot and identical to contentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Typed as TextView here, so the view under gnet_chat_bar_back in this layout must be a TextView
   * or the cast in bind throws.
   */
  @NonNull
  public final TextView gnetChatBarBack;

  @NonNull
  public final StatusBarView gnetStatusBar;

  @NonNull
  public final View marginView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs, after each lookup is checked.
   */
  private GnetActivityWaitingRoomControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView gnetChatBarBack,
      @NonNull StatusBarView gnetStatusBar, @NonNull View marginView,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetStatusBar = gnetStatusBar;
    this.marginView = marginView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no container layout params.
   */
  @NonNull
  public static GnetActivityWaitingRoomControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityWaitingRoomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching separately keeps the new root, not parent,
    // as the view bound. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.gnet_activity_waiting_room_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityWaitingRoomControllerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The root cast comes first, so a non-LinearLayout root fails with ClassCastException before
    // any lookup; a missing child ends the block at the first id absent, e.g. tv_confirm before
    // tv_title.
    missingId: {
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.gnet_chat_bar_back;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView gnetChatBarBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarBack == null) {
        break missingId;
      }

      id = R.id.gnet_status_bar;
      StatusBarView gnetStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetStatusBar == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new GnetActivityWaitingRoomControllerBinding((LinearLayout) rootView, contentView,
          gnetChatBarBack, gnetStatusBar, marginView, parent, recyclerView, toolbar, tvConfirm,
          tvTitle);
    }
    // id holds the id of the failed lookup, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
