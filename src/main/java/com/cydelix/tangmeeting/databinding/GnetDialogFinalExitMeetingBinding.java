/*
 * Binds the gnet_dialog_final_exit_meeting layout, a LinearLayout root holding a plain View and
 * three TextViews. inflate builds the tree and calls bind, which looks up four children by id.
 * bind reuses the root itself for gnetLeaveMeetingDialogContent, so that field and getRoot return
 * the same object. bind either returns a binding with every field set or throws
 * NullPointerException naming the first id it couldn't find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogFinalExitMeetingBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class with this id.
   */
  @NonNull
  public final View gnetCancelDrawable;

  @NonNull
  public final TextView gnetExitMeeting;

  @NonNull
  public final TextView gnetFinalExitTip;

  /**
   * The same object as rootView. bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout gnetLeaveMeetingDialogContent;

  @NonNull
  public final TextView gnetTransformHost;

  private GnetDialogFinalExitMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull View gnetCancelDrawable, @NonNull TextView gnetExitMeeting,
      @NonNull TextView gnetFinalExitTip, @NonNull LinearLayout gnetLeaveMeetingDialogContent,
      @NonNull TextView gnetTransformHost) {
    this.rootView = rootView;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetExitMeeting = gnetExitMeeting;
    this.gnetFinalExitTip = gnetFinalExitTip;
    this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
    this.gnetTransformHost = gnetTransformHost;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogFinalExitMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogFinalExitMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the LinearLayout. addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_dialog_final_exit_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogFinalExitMeetingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gnet_cancel_drawable;
      // There is no cast here, so only an absent view can make this step fail.
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      id = R.id.gnet_exit_meeting;
      TextView gnetExitMeeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetExitMeeting == null) {
        break missingId;
      }

      id = R.id.gnet_final_exit_tip;
      TextView gnetFinalExitTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetFinalExitTip == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and id is not updated. This step therefore can't
      // reach the missing-id message; a root of another type throws ClassCastException here
      // instead.
      LinearLayout gnetLeaveMeetingDialogContent = (LinearLayout) rootView;

      id = R.id.gnet_transform_host;
      TextView gnetTransformHost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetTransformHost == null) {
        break missingId;
      }

      return new GnetDialogFinalExitMeetingBinding((LinearLayout) rootView, gnetCancelDrawable,
          gnetExitMeeting, gnetFinalExitTip, gnetLeaveMeetingDialogContent, gnetTransformHost);
    }
    // id holds the last id that was assigned, which is the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
