/*
 * Binds the six children of the speak and record status bar layout into final fields: a Guideline,
 * two text views, two icons and an inner ConstraintLayout. inflate builds the tree and then calls
 * bind. bind either returns a full binding or throws on the first absent id, so holders never see
 * a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMeetingBarSpeakBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final ImageView recordDot;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ImageView recordSmartSummary;

  @NonNull
  public final TextView recordTipTxt;

  /**
   * Private, so the only path to an instance is through bind, after all six lookups have
   * succeeded.
   */
  private GnetLayoutMeetingBarSpeakBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView liveText, @NonNull ImageView recordDot,
      @NonNull ConstraintLayout recordLayout, @NonNull ImageView recordSmartSummary,
      @NonNull TextView recordTipTxt) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.liveText = liveText;
    this.recordDot = recordDot;
    this.recordLayout = recordLayout;
    this.recordSmartSummary = recordSmartSummary;
    this.recordTipTxt = recordTipTxt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeetingBarSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeetingBarSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams at this point. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.gnet_layout_meeting_bar_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeetingBarSpeakBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.live_text;
      TextView liveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.record_dot;
      ImageView recordDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordDot == null) {
        break missingId;
      }

      id = R.id.record_layout;
      // The lookup searches all levels below rootView, so views at any depth are found, whether or
      // not they sit inside this inner ConstraintLayout.
      ConstraintLayout recordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_smart_summary;
      ImageView recordSmartSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordSmartSummary == null) {
        break missingId;
      }

      id = R.id.record_tip_txt;
      TextView recordTipTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTipTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GnetLayoutMeetingBarSpeakBinding((ConstraintLayout) rootView, guideline, liveText,
          recordDot, recordLayout, recordSmartSummary, recordTipTxt);
    }
    // Example: if only record_tip_txt is absent, the five earlier lookups succeed, the last one
    // breaks, and the message ends with id/record_tip_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
