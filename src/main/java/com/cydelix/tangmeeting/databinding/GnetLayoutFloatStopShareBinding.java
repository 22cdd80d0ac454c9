/*
 * Holds typed references to the eight children of the gnet_layout_float_stop_share layout: two
 * icon and text pairs, two nested ConstraintLayouts, and two children typed only as View. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * in declaration order, stops at the first id not found, and throws a NullPointerException naming
 * it. Otherwise it casts the root to ConstraintLayout and builds the binding. All fields are final
 * and non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutFloatStopShareBinding implements ViewBinding {
  /**
   * Private root; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gentShareAudioIcon;

  @NonNull
  public final TextView gentShareAudioText;

  @NonNull
  public final ImageView gentStopShareIcon;

  @NonNull
  public final TextView gentStopShareText;

  @NonNull
  public final ConstraintLayout gnetFloatWindowCtn;

  @NonNull
  public final ConstraintLayout gnetFloatWindowSideCtn;

  /**
   * Typed as View, so bind accepts any view class at this id; gnetFloatWindowSplit below is the
   * same.
   */
  @NonNull
  public final View gnetFloatWindowSideImg;

  @NonNull
  public final View gnetFloatWindowSplit;

  /**
   * Only bind constructs this class, after every lookup has returned a non-null view.
   */
  private GnetLayoutFloatStopShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gentShareAudioIcon, @NonNull TextView gentShareAudioText,
      @NonNull ImageView gentStopShareIcon, @NonNull TextView gentStopShareText,
      @NonNull ConstraintLayout gnetFloatWindowCtn,
      @NonNull ConstraintLayout gnetFloatWindowSideCtn, @NonNull View gnetFloatWindowSideImg,
      @NonNull View gnetFloatWindowSplit) {
    this.rootView = rootView;
    this.gentShareAudioIcon = gentShareAudioIcon;
    this.gentShareAudioText = gentShareAudioText;
    this.gentStopShareIcon = gentStopShareIcon;
    this.gentStopShareText = gentStopShareText;
    this.gnetFloatWindowCtn = gnetFloatWindowCtn;
    this.gnetFloatWindowSideCtn = gnetFloatWindowSideCtn;
    this.gnetFloatWindowSideImg = gnetFloatWindowSideImg;
    this.gnetFloatWindowSplit = gnetFloatWindowSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutFloatStopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutFloatStopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.gnet_layout_float_stop_share, parent, false);
    // Attaches after inflation, so the binding still wraps the inflated root; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup helper searches only the root's descendants, so ids are matched inside this tree
   * and never against the root itself.
   */
  @NonNull
  public static GnetLayoutFloatStopShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it naming the child that was not found.
    // Example: if both share-audio views exist but gent_stop_share_icon does not, id holds
    // R.id.gent_stop_share_icon.
    missingId: {
      id = R.id.gent_share_audio_icon;
      ImageView gentShareAudioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gentShareAudioIcon == null) {
        break missingId;
      }

      id = R.id.gent_share_audio_text;
      TextView gentShareAudioText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gentShareAudioText == null) {
        break missingId;
      }

      id = R.id.gent_stop_share_icon;
      ImageView gentStopShareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gentStopShareIcon == null) {
        break missingId;
      }

      id = R.id.gent_stop_share_text;
      TextView gentStopShareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gentStopShareText == null) {
        break missingId;
      }

      id = R.id.gnet_float_window_ctn;
      // A view at this id that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout gnetFloatWindowCtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetFloatWindowCtn == null) {
        break missingId;
      }

      id = R.id.gnet_float_window_side_ctn;
      ConstraintLayout gnetFloatWindowSideCtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetFloatWindowSideCtn == null) {
        break missingId;
      }

      id = R.id.gnet_float_window_side_img;
      // No cast here, so only absence of this id causes a failure.
      View gnetFloatWindowSideImg = ViewBindings.findChildViewById(rootView, id);
      if (gnetFloatWindowSideImg == null) {
        break missingId;
      }

      id = R.id.gnet_float_window_split;
      View gnetFloatWindowSplit = ViewBindings.findChildViewById(rootView, id);
      if (gnetFloatWindowSplit == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is cast here, so a root of
      // another type fails at this point.
      return new GnetLayoutFloatStopShareBinding((ConstraintLayout) rootView, gentShareAudioIcon,
          gentShareAudioText, gentStopShareIcon, gentStopShareText, gnetFloatWindowCtn,
          gnetFloatWindowSideCtn, gnetFloatWindowSideImg, gnetFloatWindowSplit);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
