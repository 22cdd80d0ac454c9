/*
 * Binds the net-disconnect layout: a LinearLayout root with a status bar view and a title bar,
 * both required. inflate builds the layout and passes the root to bind. bind finds the two
 * children in order and throws with the name of whichever it finds missing first.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.StatusBarView;
import com.sellelor.common.widget.view.TitleBar;
import com.cydelix.tangmeeting.R;

public final class GnetActivityNetDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarView gnetJoinStatusBar;

  @NonNull
  public final TitleBar gnetNetDisconnectAppbar;

  private GnetActivityNetDisconnectBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarView gnetJoinStatusBar, @NonNull TitleBar gnetNetDisconnectAppbar) {
    this.rootView = rootView;
    this.gnetJoinStatusBar = gnetJoinStatusBar;
    this.gnetNetDisconnectAppbar = gnetNetDisconnectAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityNetDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityNetDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only gives the root layout parameters, and a
    // true attachToParent needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.gnet_activity_net_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityNetDisconnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both children are absent, id stays at gnet_join_status_bar when the block breaks, so the
    // title bar is never looked up or reported.
    missingId: {
      id = R.id.gnet_join_status_bar;
      StatusBarView gnetJoinStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinStatusBar == null) {
        break missingId;
      }

      id = R.id.gnet_net_disconnect_appbar;
      TitleBar gnetNetDisconnectAppbar = ViewBindings.findChildViewById(rootView, id);
      if (gnetNetDisconnectAppbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new GnetActivityNetDisconnectBinding((LinearLayout) rootView, gnetJoinStatusBar,
          gnetNetDisconnectAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
