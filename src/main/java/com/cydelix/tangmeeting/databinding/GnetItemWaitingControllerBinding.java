/*
 * Binds the gnet_item_waiting_controller layout to a holder of its four required child views, with
 * the ConstraintLayout root exposed both as item and through getRoot. inflate produces the view
 * tree and passes it to bind. bind checks each child by id and builds the holder only when all of
 * them are present.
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
import androidx.viewbinding.ViewBindings;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

public final class GnetItemWaitingControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarLayout avatar;

  @NonNull
  public final ImageView device;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView pickView;

  @NonNull
  public final TextView tvTitle;

  private GnetItemWaitingControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarLayout avatar, @NonNull ImageView device, @NonNull ConstraintLayout item,
      @NonNull ImageView pickView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.device = device;
    this.item = item;
    this.pickView = pickView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetItemWaitingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetItemWaitingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. Attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_item_waiting_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetItemWaitingControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      UserAvatarLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.device;
      ImageView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // item is the cast root, not a found child, so its id is never the one named in the error.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.pickView;
      ImageView pickView = ViewBindings.findChildViewById(rootView, id);
      if (pickView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one for item, so both fields and getRoot point at
      // the same view.
      return new GnetItemWaitingControllerBinding((ConstraintLayout) rootView, avatar, device, item,
          pickView, tvTitle);
    }
    // id was last set to the lookup that failed. For example, it is R.id.device when only avatar
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
