/*
 * Binds the gnet_item_waiting layout to a holder of its ten required views, including the custom
 * UserAvatarLayout and a ConstraintLayout Group. inflate builds the tree and passes its root to
 * bind. bind resolves the children by id in a fixed order and either returns the holder or throws,
 * naming the first absent id. item and getRoot refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

public final class GnetItemWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarLayout avatar;

  /**
   * A Group is a ConstraintLayout helper that takes an id in the layout like any view. It is
   * therefore found and required the same way as the visible children.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final ImageView device;

  /**
   * This is the same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unRead;

  private GnetItemWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarLayout avatar, @NonNull Group btnGroup, @NonNull ImageView device,
      @NonNull ConstraintLayout item, @NonNull TextView join, @NonNull TextView loading,
      @NonNull TextView out, @NonNull TextView tvTitle, @NonNull TextView unRead) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnGroup = btnGroup;
    this.device = device;
    this.item = item;
    this.join = join;
    this.loading = loading;
    this.out = out;
    this.tvTitle = tvTitle;
    this.unRead = unRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetItemWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetItemWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind receives this layout's root. If
    // attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.gnet_item_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetItemWaitingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      UserAvatarLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.device;
      ImageView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // No lookup is needed for item because the root is cast directly. This step cannot report a
      // missing id; it can only throw ClassCastException for a root of another type.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unRead;
      TextView unRead = ViewBindings.findChildViewById(rootView, id);
      if (unRead == null) {
        break missingId;
      }

      return new GnetItemWaitingBinding((ConstraintLayout) rootView, avatar, btnGroup, device, item,
          join, loading, out, tvTitle, unRead);
    }
    // This is reached only by a break. For example, if tv_title is absent, then avatar through out
    // were all found, id equals R.id.tv_title, and the message ends with its package:id/tv_title
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
