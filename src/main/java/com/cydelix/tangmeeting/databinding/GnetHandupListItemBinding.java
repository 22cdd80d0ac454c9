/*
 * Binds one row of the hand-up list, whose ConstraintLayout root also serves as the gnetHandupItem
 * field. The inflate overloads inflate the row and pass it to bind, and bind either returns an
 * object with all five looked-up child views set or throws naming the first id it could not find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetHandupListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gnetHandupBtn;

  @NonNull
  public final LinearLayout gnetHandupContentLt;

  /**
   * The same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout gnetHandupItem;

  @NonNull
  public final UserAvatarLayout gnetHandupItemAvatar;

  @NonNull
  public final ImageView gnetHandupItemFront;

  @NonNull
  public final TextView gnetHandupItemName;

  private GnetHandupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gnetHandupBtn, @NonNull LinearLayout gnetHandupContentLt,
      @NonNull ConstraintLayout gnetHandupItem, @NonNull UserAvatarLayout gnetHandupItemAvatar,
      @NonNull ImageView gnetHandupItemFront, @NonNull TextView gnetHandupItemName) {
    this.rootView = rootView;
    this.gnetHandupBtn = gnetHandupBtn;
    this.gnetHandupContentLt = gnetHandupContentLt;
    this.gnetHandupItem = gnetHandupItem;
    this.gnetHandupItemAvatar = gnetHandupItemAvatar;
    this.gnetHandupItemFront = gnetHandupItemFront;
    this.gnetHandupItemName = gnetHandupItemName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetHandupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row's layout params are resolved against the
    // parent but adding it is left to the caller.
    View root = inflater.inflate(R.layout.gnet_handup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is button, content layout, avatar, front image, name; if both the avatar and the
   * name are missing, only the avatar id appears in the error.
   */
  @NonNull
  public static GnetHandupListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_handup_btn;
      TextView gnetHandupBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupBtn == null) {
        break missingId;
      }

      id = R.id.gnet_handup_content_lt;
      LinearLayout gnetHandupContentLt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupContentLt == null) {
        break missingId;
      }

      // The root itself carries this field, so no lookup or null check is made;
      // ViewBindings.findChildViewById searches only below the root and would not return it.
      ConstraintLayout gnetHandupItem = (ConstraintLayout) rootView;

      id = R.id.gnet_handup_item_avatar;
      UserAvatarLayout gnetHandupItemAvatar = (UserAvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupItemAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_handup_item_front;
      ImageView gnetHandupItemFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupItemFront == null) {
        break missingId;
      }

      id = R.id.gnet_handup_item_name;
      TextView gnetHandupItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupItemName == null) {
        break missingId;
      }

      // gnetHandupItem and the cast rootView are one object, passed twice because the constructor
      // keeps them as separate fields.
      return new GnetHandupListItemBinding((ConstraintLayout) rootView, gnetHandupBtn,
          gnetHandupContentLt, gnetHandupItem, gnetHandupItemAvatar, gnetHandupItemFront,
          gnetHandupItemName);
    }
    // id still holds whichever lookup failed, since the gnetHandupItem assignment never touches
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
