/*
 * Binds a layout whose only view is an ImageView root. The same object is exposed both as the root
 * and as gnetAvatarBlurBg. inflate creates that view and passes it to bind, which checks it and
 * wraps it without any id lookups.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutAvatarBlurBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, because the layout's single view is its root.
   */
  @NonNull
  public final ImageView gnetAvatarBlurBg;

  private GnetLayoutAvatarBlurBinding(@NonNull ImageView rootView,
      @NonNull ImageView gnetAvatarBlurBg) {
    this.rootView = rootView;
    this.gnetAvatarBlurBg = gnetAvatarBlurBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAvatarBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAvatarBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.gnet_layout_avatar_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAvatarBlurBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not check anything at run time. This explicit check makes a
    // null argument fail here, with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed, so no missing-view case exists. A root that is not an ImageView
    // throws ClassCastException.
    ImageView gnetAvatarBlurBg = (ImageView) rootView;

    return new GnetLayoutAvatarBlurBinding((ImageView) rootView, gnetAvatarBlurBg);
  }
}
