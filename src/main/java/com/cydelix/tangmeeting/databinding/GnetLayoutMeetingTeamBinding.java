/*
 * Binds the gnet_layout_meeting_team layout: a ConstraintLayout root holding two LinearLayouts,
 * two TextViews, a plain View and a constraint Group. Callers get an instance only from inflate or
 * bind. bind either fills all six child fields or throws, so no field is null on a returned
 * binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMeetingTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gnetTeamLlInvite;

  @NonNull
  public final LinearLayout gnetTeamLlJoin;

  @NonNull
  public final TextView gnetTeamTip;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies settings such as visibility to the
   * views it references, so changing it changes those views together.
   */
  @NonNull
  public final Group gnetTeamTipGroup;

  @NonNull
  public final View gnetTeamTipTriangle;

  @NonNull
  public final TextView tvTeamInvite;

  private GnetLayoutMeetingTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gnetTeamLlInvite, @NonNull LinearLayout gnetTeamLlJoin,
      @NonNull TextView gnetTeamTip, @NonNull Group gnetTeamTipGroup,
      @NonNull View gnetTeamTipTriangle, @NonNull TextView tvTeamInvite) {
    this.rootView = rootView;
    this.gnetTeamLlInvite = gnetTeamLlInvite;
    this.gnetTeamLlJoin = gnetTeamLlJoin;
    this.gnetTeamTip = gnetTeamTip;
    this.gnetTeamTipGroup = gnetTeamTipGroup;
    this.gnetTeamTipTriangle = gnetTeamTipTriangle;
    this.tvTeamInvite = tvTeamInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeetingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeetingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root instead of the parent. The
    // parent, if any, only shapes the LayoutParams, and the optional attach happens in the next
    // step.
    View root = inflater.inflate(R.layout.gnet_layout_meeting_team, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeetingTeamBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_team_ll_invite;
      LinearLayout gnetTeamLlInvite = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamLlInvite == null) {
        break missingId;
      }

      id = R.id.gnet_team_ll_join;
      LinearLayout gnetTeamLlJoin = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamLlJoin == null) {
        break missingId;
      }

      id = R.id.gnet_team_tip;
      TextView gnetTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamTip == null) {
        break missingId;
      }

      id = R.id.gnet_team_tip_group;
      Group gnetTeamTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamTipGroup == null) {
        break missingId;
      }

      id = R.id.gnet_team_tip_triangle;
      View gnetTeamTipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (gnetTeamTipTriangle == null) {
        break missingId;
      }

      id = R.id.tv_team_invite;
      TextView tvTeamInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInvite == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails with ClassCastException rather than the missing-view error.
      return new GnetLayoutMeetingTeamBinding((ConstraintLayout) rootView, gnetTeamLlInvite,
          gnetTeamLlJoin, gnetTeamTip, gnetTeamTipGroup, gnetTeamTipTriangle, tvTeamInvite);
    }
    // id names the first lookup that failed, in the order above. With five views present and
    // tv_team_invite absent, the message names tv_team_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
