/*
 * Binds a ConstraintLayout root holding an ImageView and a TextView found by id. Callers inflate
 * through either inflate method or pass an existing root to bind; bind looks up meeting_timer_iv
 * and then meeting_timer_tv and throws at the first one it cannot find, so any returned instance
 * holds both views.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutTeamCountDownViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView meetingTimerIv;

  @NonNull
  public final TextView meetingTimerTv;

  private GnetLayoutTeamCountDownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView meetingTimerIv, @NonNull TextView meetingTimerTv) {
    this.rootView = rootView;
    this.meetingTimerIv = meetingTimerIv;
    this.meetingTimerTv = meetingTimerTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutTeamCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutTeamCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params to the root; attaching is done
    // below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gnet_layout_team_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutTeamCountDownViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // If meeting_timer_iv is absent, the break happens at once with id set to
    // R.id.meeting_timer_iv and the TextView is never searched.
    missingId: {
      id = R.id.meeting_timer_iv;
      ImageView meetingTimerIv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimerIv == null) {
        break missingId;
      }

      id = R.id.meeting_timer_tv;
      TextView meetingTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimerTv == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new GnetLayoutTeamCountDownViewBinding((ConstraintLayout) rootView, meetingTimerIv,
          meetingTimerTv);
    }
    // Looks up the resource name of the missing id so the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
