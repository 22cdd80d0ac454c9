/*
 * Binds a split-team action layout: a ConstraintLayout root with four TextView children whose ids
 * mention back, join group, mute and invite host. Both inflate overloads end in bind, which looks
 * the four up in a fixed order. It stops at the first absent one and throws with that resource's
 * name. A holder exists only when all four views were found.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSplitTeamActionBinding {
  private final ConstraintLayout rootView;

  public final TextView gnetSplitTeamBack;

  public final TextView gnetSplitTeamJoinGroup;

  public final TextView gnetSplitTeamMute;

  public final TextView gnetTeamInviteHost;

  /**
   * Private, so bind is the only way to get an instance, and it passes only children that were
   * null-checked.
   */
  private GnetLayoutSplitTeamActionBinding(ConstraintLayout rootView,
      TextView gnetSplitTeamBack, TextView gnetSplitTeamJoinGroup,
      TextView gnetSplitTeamMute, TextView gnetTeamInviteHost) {
    this.rootView = rootView;
    this.gnetSplitTeamBack = gnetSplitTeamBack;
    this.gnetSplitTeamJoinGroup = gnetSplitTeamJoinGroup;
    this.gnetSplitTeamMute = gnetSplitTeamMute;
    this.gnetTeamInviteHost = gnetTeamInviteHost;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GnetLayoutSplitTeamActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutSplitTeamActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.gnet_layout_split_team_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutSplitTeamActionBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gnet_split_team_back;
      // Each of the four lookups also casts to TextView, so an id bound to another view type
      // raises ClassCastException.
      TextView gnetSplitTeamBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetSplitTeamBack == null) {
        break missingId;
      }

      id = R.id.gnet_split_team_join_group;
      TextView gnetSplitTeamJoinGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetSplitTeamJoinGroup == null) {
        break missingId;
      }

      id = R.id.gnet_split_team_mute;
      TextView gnetSplitTeamMute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetSplitTeamMute == null) {
        break missingId;
      }

      id = R.id.gnet_team_invite_host;
      TextView gnetTeamInviteHost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamInviteHost == null) {
        break missingId;
      }

      // Reached only when all four TextViews were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new GnetLayoutSplitTeamActionBinding((ConstraintLayout) rootView, gnetSplitTeamBack,
          gnetSplitTeamJoinGroup, gnetSplitTeamMute, gnetTeamInviteHost);
    }
    // Example: if both gnet_split_team_mute and gnet_team_invite_host are missing, the mute id is
    // reported because its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
