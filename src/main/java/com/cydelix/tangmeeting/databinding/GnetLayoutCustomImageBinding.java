/*
 * Binds the custom image layout, rooted in a ConstraintLayout, to a plain ImageView and an
 * ImageFilterView. bind looks up the two children in order and either returns the holder or throws
 * a NullPointerException naming the first one absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCustomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final ImageFilterView customImageLink;

  private GnetLayoutCustomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customImage, @NonNull ImageFilterView customImageLink) {
    this.rootView = rootView;
    this.customImage = customImage;
    this.customImageLink = customImageLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCustomImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_image;
      ImageView customImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      // Checked only once custom_image has been found, so a layout lacking both views reports
      // custom_image, not this one.
      id = R.id.custom_image_link;
      ImageFilterView customImageLink =
          (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (customImageLink == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though both children were found.
      return new GnetLayoutCustomImageBinding((ConstraintLayout) rootView, customImage,
          customImageLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
