/*
 * Wraps one inflated layout in an object holding typed references to its required child views.
 * Both inflate methods build the view tree and pass it to bind, which looks up each child by id
 * and hands them to the private constructor. bind also works on a tree inflated elsewhere. Every
 * reference is final, and a missing child makes bind throw rather than return a partly filled
 * object.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

public final class GnetActivityTeamLoadingBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout only after every child is found, so
   * a root of another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final UserAvatarLayout gnetTeamAvatar;

  public final ImageView gnetTeamBg;

  public final ImageView gnetTeamLoading;

  public final TextView gnetTvLoading;

  public final RelativeLayout loadingLayout;

  private GnetActivityTeamLoadingBinding(final ConstraintLayout rootView,
      final UserAvatarLayout gnetTeamAvatar, final ImageView gnetTeamBg,
      final ImageView gnetTeamLoading, final TextView gnetTvLoading,
      final RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.gnetTeamAvatar = gnetTeamAvatar;
    this.gnetTeamBg = gnetTeamBg;
    this.gnetTeamLoading = gnetTeamLoading;
    this.gnetTvLoading = gnetTvLoading;
    this.loadingLayout = loadingLayout;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static GnetActivityTeamLoadingBinding inflate(final LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params from a
    // container, and the result is left detached.
    return inflate(inflater, null, false);
  }

  public static GnetActivityTeamLoadingBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // The parent still supplies layout params, and attaching is done by addView below. Passing
    // attachToParent as true with a null parent fails at addView with a NullPointerException.
    final View root = inflater.inflate(R.layout.gnet_activity_team_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetActivityTeamLoadingBinding bind(final View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.gnet_team_avatar;
      final UserAvatarLayout gnetTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_team_bg;
      final ImageView gnetTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamBg == null) {
        break missingId;
      }

      id = R.id.gnet_team_loading;
      final ImageView gnetTeamLoading = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamLoading == null) {
        break missingId;
      }

      id = R.id.gnet_tv_loading;
      final TextView gnetTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (gnetTvLoading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      final RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new GnetActivityTeamLoadingBinding((ConstraintLayout) rootView, gnetTeamAvatar,
          gnetTeamBg, gnetTeamLoading, gnetTvLoading, loadingLayout);
    }
    // id still holds the value set just before the failed check. If only gnet_tv_loading is
    // absent, the message ends with its full resource name in package:id/gnet_tv_loading form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
