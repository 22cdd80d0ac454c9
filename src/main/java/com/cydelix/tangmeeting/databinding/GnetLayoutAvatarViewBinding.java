/*
 * Binds a ConstraintLayout root that holds one UserAvatarLayout found by the id gnet_avatar.
 * inflate builds the tree and passes its root to bind. bind returns a binding when the avatar view
 * is present, and otherwise throws with that id's resource name.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutAvatarViewBinding implements ViewBinding {
  /**
   * Outermost view, which must be a ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child under gnet_avatar. The typed assignment in bind fails with ClassCastException if
   * that view is not a UserAvatarLayout.
   */
  @NonNull
  public final UserAvatarLayout gnetAvatar;

  private GnetLayoutAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarLayout gnetAvatar) {
    this.rootView = rootView;
    this.gnetAvatar = gnetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout's own root. Any parent given only supplies
    // layout params.
    View root = inflater.inflate(R.layout.gnet_layout_avatar_view, parent, false);
    // A true value with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one child is required, so a failed lookup always reports gnet_avatar.
    missingId: {
      id = R.id.gnet_avatar;
      UserAvatarLayout gnetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gnetAvatar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new GnetLayoutAvatarViewBinding((ConstraintLayout) rootView, gnetAvatar);
    }
    // Turns the int id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
