/*
 * Binds the views of the gnet_activity_waiting_list layout into one object of typed, non-null
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind, or a caller passes an already inflated root to bind directly.
 * bind looks up each required child by id, in the same order the fields are declared, and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set. The root LinearLayout is held privately and exposed through getRoot; contentView
 * refers to that same object.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityWaitingListBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnGroupAllow;

  @NonNull
  public final ImageView btnMsg;

  /**
   * Same object as rootView, obtained by a cast rather than an id lookup, because the child search
   * in bind looks only below the root and never matches the root itself.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final StatusBarView gnetStatusBar;

  @NonNull
  public final TextView joinAll;

  @NonNull
  public final View marginView;

  @NonNull
  public final TextView outAll;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView totalUnRead;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Private so instances come only from bind, which passes in views already checked for null.
   */
  private GnetActivityWaitingListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnGroupAllow, @NonNull ImageView btnMsg,
      @NonNull LinearLayout contentView, @NonNull StatusBarView gnetStatusBar,
      @NonNull TextView joinAll, @NonNull View marginView, @NonNull TextView outAll,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView totalUnRead, @NonNull TextView tvClose,
      @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.btnGroupAllow = btnGroupAllow;
    this.btnMsg = btnMsg;
    this.contentView = contentView;
    this.gnetStatusBar = gnetStatusBar;
    this.joinAll = joinAll;
    this.marginView = marginView;
    this.outAll = outAll;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalUnRead = totalUnRead;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  /**
   * Returns the top view of the layout, the same object that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes get no
   * container to produce layout params from.
   */
  @NonNull
  public static GnetActivityWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params apply, then attaches by hand; inflating with true
    // would return parent rather than the new root, which bind needs. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gnet_activity_waiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityWaitingListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first absent view, so only one id is ever reported; with btnMsg and
    // joinAll both missing, for example, the message names btnMsg.
    missingId: {
      id = R.id.btnGroupAllow;
      // findChildViewById searches the root's children and their descendants; the cast throws
      // ClassCastException if the view under this id is some other class.
      RelativeLayout btnGroupAllow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGroupAllow == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      ImageView btnMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      // This is the first use of the root as a LinearLayout, so a mismatched root type fails here
      // before any later lookup runs.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.gnet_status_bar;
      StatusBarView gnetStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetStatusBar == null) {
        break missingId;
      }

      id = R.id.joinAll;
      TextView joinAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinAll == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.outAll;
      TextView outAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outAll == null) {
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

      id = R.id.totalUnRead;
      TextView totalUnRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalUnRead == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new GnetActivityWaitingListBinding((LinearLayout) rootView, btnGroupAllow, btnMsg,
          contentView, gnetStatusBar, joinAll, marginView, outAll, parent, recyclerView, toolbar,
          totalUnRead, tvClose, tvTitle, v);
    }
    // id still holds the id that was being searched when the break happened, because each step
    // assigns it before the lookup; getResourceName turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
