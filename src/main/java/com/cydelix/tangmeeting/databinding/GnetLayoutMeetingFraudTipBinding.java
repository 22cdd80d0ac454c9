/*
 * Binds the gnet_layout_meeting_fraud_tip layout, whose LinearLayout root is itself exposed as
 * fraudTip alongside a MarqueeTextView and two ImageViews. Inflation goes through bind, which
 * resolves the three children in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.meeting.view.MarqueeTextView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMeetingFraudTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fraudTip;

  @NonNull
  public final MarqueeTextView info;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final ImageView tipIcon;

  private GnetLayoutMeetingFraudTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fraudTip, @NonNull MarqueeTextView info, @NonNull ImageView tipClose,
      @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.fraudTip = fraudTip;
    this.info = info;
    this.tipClose = tipClose;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeetingFraudTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML width and height of the root are not turned into LayoutParams
    // when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeetingFraudTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_meeting_fraud_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeetingFraudTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the fraudTip view itself, so it is cast rather than searched, because
      // findChildViewById looks only at the root's descendants and would not return the root. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout fraudTip = (LinearLayout) rootView;

      id = R.id.info;
      MarqueeTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tipClose;
      ImageView tipClose = ViewBindings.findChildViewById(rootView, id);
      if (tipClose == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      return new GnetLayoutMeetingFraudTipBinding((LinearLayout) rootView, fraudTip, info, tipClose,
          tipIcon);
    }
    // Reached only through a break, with id holding the failed lookup. If info exists but tipClose
    // does not, tipIcon is never searched and the message names tipClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
