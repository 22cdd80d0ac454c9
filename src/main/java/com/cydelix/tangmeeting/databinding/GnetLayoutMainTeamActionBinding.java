/*
 * Binds a layout of four TextViews on a ConstraintLayout root for become host, invite, join team
 * and silent. inflate creates the tree and hands the root to bind. bind finds each TextView in the
 * order host, invite, join, silent and builds the binding only when all four exist. Every field is
 * final and set once through the private constructor, so the references stay tied to the tree that
 * getRoot returns.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMainTeamActionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four actions is a TextView, so any TextView subclass with the matching id passes
   * the cast in bind.
   */
  @NonNull
  public final TextView gnetMainTeamBecomeHost;

  @NonNull
  public final TextView gnetMainTeamInvite;

  @NonNull
  public final TextView gnetMainTeamJoinTeam;

  @NonNull
  public final TextView gnetMainTeamSilent;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private GnetLayoutMainTeamActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gnetMainTeamBecomeHost, @NonNull TextView gnetMainTeamInvite,
      @NonNull TextView gnetMainTeamJoinTeam, @NonNull TextView gnetMainTeamSilent) {
    this.rootView = rootView;
    this.gnetMainTeamBecomeHost = gnetMainTeamBecomeHost;
    this.gnetMainTeamInvite = gnetMainTeamInvite;
    this.gnetMainTeamJoinTeam = gnetMainTeamJoinTeam;
    this.gnetMainTeamSilent = gnetMainTeamSilent;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMainTeamActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMainTeamActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the ConstraintLayout root itself and not the
    // parent; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.gnet_layout_main_team_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMainTeamActionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here; if invite and silent were both absent, the message
    // would name gnet_main_team_invite, because it is searched first.
    missingId: {
      id = R.id.gnet_main_team_become_host;
      TextView gnetMainTeamBecomeHost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMainTeamBecomeHost == null) {
        break missingId;
      }

      id = R.id.gnet_main_team_invite;
      TextView gnetMainTeamInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMainTeamInvite == null) {
        break missingId;
      }

      id = R.id.gnet_main_team_join_team;
      TextView gnetMainTeamJoinTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMainTeamJoinTeam == null) {
        break missingId;
      }

      id = R.id.gnet_main_team_silent;
      TextView gnetMainTeamSilent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetMainTeamSilent == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException
      // rather than the missing-view message.
      return new GnetLayoutMainTeamActionBinding((ConstraintLayout) rootView,
          gnetMainTeamBecomeHost, gnetMainTeamInvite, gnetMainTeamJoinTeam, gnetMainTeamSilent);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
