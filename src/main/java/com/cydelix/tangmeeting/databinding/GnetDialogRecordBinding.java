/*
 * Binds the views of the gnet_dialog_record layout into one object with a typed, non-null field
 * per required child. Both inflate overloads inflate the layout and then call bind, which also
 * accepts a root that was inflated elsewhere. bind finds the five looked-up children by id in
 * order and throws a NullPointerException naming the first one that is absent. toolbarRootLayout
 * is the root itself, not a looked-up child, so it and getRoot() are the same ConstraintLayout.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogRecordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetRecordAudio;

  @NonNull
  public final ImageView gnetRecordAudioAndVideo;

  /**
   * This container and gnetRecordAudioContainer are separate child ConstraintLayouts found by id,
   * each distinct from the root.
   */
  @NonNull
  public final ConstraintLayout gnetRecordAudioAndVideoContainer;

  @NonNull
  public final ConstraintLayout gnetRecordAudioContainer;

  /**
   * Typed as CardView, so only CardView methods are available on it without a cast.
   */
  @NonNull
  public final CardView gnetRecordStart;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbarRootLayout;

  private GnetDialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetRecordAudio, @NonNull ImageView gnetRecordAudioAndVideo,
      @NonNull ConstraintLayout gnetRecordAudioAndVideoContainer,
      @NonNull ConstraintLayout gnetRecordAudioContainer, @NonNull CardView gnetRecordStart,
      @NonNull ConstraintLayout toolbarRootLayout) {
    this.rootView = rootView;
    this.gnetRecordAudio = gnetRecordAudio;
    this.gnetRecordAudioAndVideo = gnetRecordAudioAndVideo;
    this.gnetRecordAudioAndVideoContainer = gnetRecordAudioAndVideoContainer;
    this.gnetRecordAudioContainer = gnetRecordAudioContainer;
    this.gnetRecordStart = gnetRecordStart;
    this.toolbarRootLayout = toolbarRootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // bind always receives the inflated view; attaching with true would return parent instead.
    View root = inflater.inflate(R.layout.gnet_dialog_record, parent, false);
    // When this is true, parent must be non-null or addView fails before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogRecordBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = com.cydelix.tangmeeting.R.id.gnet_record_audio;
      ImageView gnetRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (gnetRecordAudio == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.gnet_record_audio_and_video;
      ImageView gnetRecordAudioAndVideo = ViewBindings.findChildViewById(rootView, id);
      if (gnetRecordAudioAndVideo == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.gnet_record_audio_and_video_container;
      // The generic lookup casts to ConstraintLayout, so a view with this id but another class
      // throws ClassCastException instead of counting as missing.
      ConstraintLayout gnetRecordAudioAndVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetRecordAudioAndVideoContainer == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.gnet_record_audio_container;
      ConstraintLayout gnetRecordAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetRecordAudioContainer == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.gnet_record_start;
      CardView gnetRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (gnetRecordStart == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is always reported first;
      // only a complete tree whose root is not a ConstraintLayout reaches the ClassCastException
      // here.
      ConstraintLayout toolbarRootLayout = (ConstraintLayout) rootView;

      // The root is cast again and passed as both rootView and toolbarRootLayout, so both fields
      // hold the same instance.
      return new GnetDialogRecordBinding((ConstraintLayout) rootView, gnetRecordAudio,
          gnetRecordAudioAndVideo, gnetRecordAudioAndVideoContainer, gnetRecordAudioContainer,
          gnetRecordStart, toolbarRootLayout);
    }
    // Reached only through a break, so id names the lookup that failed; getResourceName gives it
    // as package:type/entry, for example ending in id/gnet_record_start.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time rejects an incomplete layout at once, so no field of the binding can
    // ever be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
