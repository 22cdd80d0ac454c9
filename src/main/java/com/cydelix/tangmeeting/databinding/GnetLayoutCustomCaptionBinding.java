/*
 * Binds the custom caption layout, rooted in a ConstraintLayout, to typed fields for a container,
 * a background ImageView and two QSImageView images, each image with its own ConstraintLayout
 * holder. Both inflate paths end in bind, which resolves all six children in a fixed order. It
 * builds the holder only when every child is present; otherwise it throws, naming the first absent
 * id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.meeting.pool.custom.QSImageView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCustomCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView customBackground;

  @NonNull
  public final QSImageView customImage;

  @NonNull
  public final QSImageView customImage2;

  @NonNull
  public final ConstraintLayout customImageContainer;

  @NonNull
  public final ConstraintLayout customImageContainer2;

  /**
   * Stores the views as given. The only caller is bind, and only after every lookup has succeeded,
   * so no field is ever null.
   */
  private GnetLayoutCustomCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView customBackground,
      @NonNull QSImageView customImage, @NonNull QSImageView customImage2,
      @NonNull ConstraintLayout customImageContainer,
      @NonNull ConstraintLayout customImageContainer2) {
    this.rootView = rootView;
    this.container = container;
    this.customBackground = customBackground;
    this.customImage = customImage;
    this.customImage2 = customImage2;
    this.customImageContainer = customImageContainer;
    this.customImageContainer2 = customImageContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCustomCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCustomCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching is done separately so that the
    // flag decides it. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.gnet_layout_custom_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCustomCaptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // container is looked up as a descendant rather than taken from the root, so it is a
      // different view from rootView.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_background;
      ImageView customBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customBackground == null) {
        break missingId;
      }

      id = R.id.custom_image;
      QSImageView customImage = (QSImageView) ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      // The second image and its holder use their own ids, so each of the two pairs must be
      // present separately; finding custom_image does not satisfy custom_image_2.
      id = R.id.custom_image_2;
      QSImageView customImage2 = (QSImageView) ViewBindings.findChildViewById(rootView, id);
      if (customImage2 == null) {
        break missingId;
      }

      id = R.id.custom_image_container;
      ConstraintLayout customImageContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customImageContainer == null) {
        break missingId;
      }

      id = R.id.custom_image_container_2;
      ConstraintLayout customImageContainer2 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customImageContainer2 == null) {
        break missingId;
      }

      return new GnetLayoutCustomCaptionBinding((ConstraintLayout) rootView, container,
          customBackground, customImage, customImage2, customImageContainer,
          customImageContainer2);
    }
    // id holds whichever lookup broke out. With container and background present but custom_image
    // missing, the message names custom_image and the three later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
