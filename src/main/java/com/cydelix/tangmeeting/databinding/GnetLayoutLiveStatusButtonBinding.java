/*
 * Binds a live-status control whose ConstraintLayout root holds an image button, a
 * CountTimeTextView and a LottieAnimationView. inflate creates the tree and passes the root to
 * bind, which finds the three children in a fixed order. bind throws a NullPointerException naming
 * the first absent id, and otherwise builds the binding through the private constructor.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydelix.meeting.view.CountTimeTextView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutLiveStatusButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetLiveBtn;

  /**
   * Cast to CountTimeTextView, so the view with this id must be that class or one of its
   * subclasses.
   */
  @NonNull
  public final CountTimeTextView gnetLiveDuration;

  /**
   * A Lottie animation view, cast directly, so the layout must declare this exact type or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView gnetLiveStarted;

  private GnetLayoutLiveStatusButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetLiveBtn, @NonNull CountTimeTextView gnetLiveDuration,
      @NonNull LottieAnimationView gnetLiveStarted) {
    this.rootView = rootView;
    this.gnetLiveBtn = gnetLiveBtn;
    this.gnetLiveDuration = gnetLiveDuration;
    this.gnetLiveStarted = gnetLiveStarted;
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
  public static GnetLayoutLiveStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutLiveStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps bind working on the layout's own root; the separate
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_live_status_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutLiveStatusButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the child that was missing.
    missingId: {
      id = R.id.gnet_live_btn;
      ImageView gnetLiveBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveBtn == null) {
        break missingId;
      }

      id = R.id.gnet_live_duration;
      CountTimeTextView gnetLiveDuration = (CountTimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveDuration == null) {
        break missingId;
      }

      id = R.id.gnet_live_started;
      LottieAnimationView gnetLiveStarted = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveStarted == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three children were found.
      return new GnetLayoutLiveStatusButtonBinding((ConstraintLayout) rootView, gnetLiveBtn,
          gnetLiveDuration, gnetLiveStarted);
    }
    // Reaching this line means one lookup returned null, and its id becomes a readable resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
