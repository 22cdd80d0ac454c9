/*
 * Binds the gnet_layout_broadcast layout to typed fields: a ConstraintLayout root, which doubles
 * as gnetBroadcastContainer, with a close icon, a content TextView, an image and an indicator
 * ImageView. The inflate overloads create the tree and finish in bind. bind checks the children in
 * a fixed order and constructs the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class GnetLayoutBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetBroadcastClose;

  @NonNull
  public final ConstraintLayout gnetBroadcastContainer;

  @NonNull
  public final TextView gnetBroadcastContent;

  @NonNull
  public final ImageView gnetBroadcastImage;

  @NonNull
  public final ImageView gnetBroadcastIndicator;

  private GnetLayoutBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetBroadcastClose, @NonNull ConstraintLayout gnetBroadcastContainer,
      @NonNull TextView gnetBroadcastContent, @NonNull ImageView gnetBroadcastImage,
      @NonNull ImageView gnetBroadcastIndicator) {
    this.rootView = rootView;
    this.gnetBroadcastClose = gnetBroadcastClose;
    this.gnetBroadcastContainer = gnetBroadcastContainer;
    this.gnetBroadcastContent = gnetBroadcastContent;
    this.gnetBroadcastImage = gnetBroadcastImage;
    this.gnetBroadcastIndicator = gnetBroadcastIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root. addView then attaches it, and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBroadcastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // gnet_broadcast_close is checked first, so when it is absent the message names it, whatever
      // else is missing.
      id = R.id.gnet_broadcast_close;
      ImageView gnetBroadcastClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBroadcastClose == null) {
        break missingId;
      }

      // gnetBroadcastContainer is the root itself, not a lookup. Because this cast sits after the
      // close lookup, a root of the wrong type throws ClassCastException only once the close icon
      // has been found, and before the content, image and indicator checks run.
      ConstraintLayout gnetBroadcastContainer = (ConstraintLayout) rootView;

      id = R.id.gnet_broadcast_content;
      TextView gnetBroadcastContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBroadcastContent == null) {
        break missingId;
      }

      id = R.id.gnet_broadcast_image;
      ImageView gnetBroadcastImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBroadcastImage == null) {
        break missingId;
      }

      // Example: if close, content and image are present but the indicator is absent, id is
      // R.id.gnet_broadcast_indicator at the break, and the message ends with
      // id/gnet_broadcast_indicator.
      id = R.id.gnet_broadcast_indicator;
      ImageView gnetBroadcastIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBroadcastIndicator == null) {
        break missingId;
      }

      // The rootView cast repeats the container cast above, so it cannot fail at this point.
      return new GnetLayoutBroadcastBinding((ConstraintLayout) rootView, gnetBroadcastClose,
          gnetBroadcastContainer, gnetBroadcastContent, gnetBroadcastImage,
          gnetBroadcastIndicator);
    }
    // id still holds the lookup that broke out, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
