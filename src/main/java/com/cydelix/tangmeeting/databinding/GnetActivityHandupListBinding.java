/*
 * Looks up the views of the hand-up list layout once and keeps them in final public fields, so
 * callers reach them without repeated id searches. Both inflate methods build the layout and pass
 * its root to bind. bind finds each child in turn and throws, naming the first required child it
 * cannot find. Otherwise it hands all of them to the private constructor. Only the status bar
 * field may end up null, because every other view field is set after a non-null lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

public final class GnetActivityHandupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gnetHandupBar;

  @NonNull
  public final TextView gnetHandupBarTitle;

  @NonNull
  public final ImageView gnetHandupClose;

  @NonNull
  public final RecyclerView gnetHandupListRv;

  @NonNull
  public final TextView gnetHandupStatus;

  /**
   * Null when the layout holds no view with id gnet_handup_status_bar, since bind skips the null
   * check for it; callers must test it before use.
   */
  @Nullable
  public final StatusBarView gnetHandupStatusBar;

  @NonNull
  public final TextView gnetHandupStopAll;

  @NonNull
  public final View marginView;

  private GnetActivityHandupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gnetHandupBar, @NonNull TextView gnetHandupBarTitle,
      @NonNull ImageView gnetHandupClose, @NonNull RecyclerView gnetHandupListRv,
      @NonNull TextView gnetHandupStatus, @Nullable StatusBarView gnetHandupStatusBar,
      @NonNull TextView gnetHandupStopAll, @NonNull View marginView) {
    this.rootView = rootView;
    this.gnetHandupBar = gnetHandupBar;
    this.gnetHandupBarTitle = gnetHandupBarTitle;
    this.gnetHandupClose = gnetHandupClose;
    this.gnetHandupListRv = gnetHandupListRv;
    this.gnetHandupStatus = gnetHandupStatus;
    this.gnetHandupStatusBar = gnetHandupStatusBar;
    this.gnetHandupStopAll = gnetHandupStopAll;
    this.marginView = marginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityHandupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityHandupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; a non-null parent only supplies layout
    // parameters for the root, and attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.gnet_activity_handup_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // passes null with false and so never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityHandupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if both gnet_handup_close and margin_view are absent, the break comes at
    // gnet_handup_close, so only that name is reported and the later lookups never run.
    missingId: {
      id = R.id.gnet_handup_bar;
      ConstraintLayout gnetHandupBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupBar == null) {
        break missingId;
      }

      id = R.id.gnet_handup_bar_title;
      TextView gnetHandupBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupBarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_handup_close;
      ImageView gnetHandupClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupClose == null) {
        break missingId;
      }

      id = R.id.gnet_handup_list_rv;
      RecyclerView gnetHandupListRv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupListRv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_status;
      TextView gnetHandupStatus = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupStatus == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout.
      id = R.id.gnet_handup_status_bar;
      StatusBarView gnetHandupStatusBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gnet_handup_stop_all;
      TextView gnetHandupStopAll = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupStopAll == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, since the
      // lookups above only search its children and never check the root's own type.
      return new GnetActivityHandupListBinding((ConstraintLayout) rootView, gnetHandupBar,
          gnetHandupBarTitle, gnetHandupClose, gnetHandupListRv, gnetHandupStatus,
          gnetHandupStatusBar, gnetHandupStopAll, marginView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
