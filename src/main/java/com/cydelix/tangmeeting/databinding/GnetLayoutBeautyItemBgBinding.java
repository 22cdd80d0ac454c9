/*
 * Binds the gnet_layout_beauty_item_bg layout to typed fields: a LinearLayout root holding a
 * RelativeLayout container, two ImageViews and four TextViews. Both inflate overloads create the
 * tree and finish in bind. bind looks up the seven children one after another before constructing
 * the binding. The first child not found ends the search with a NullPointerException naming its
 * id, and no binding is returned.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutBeautyItemBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVideoLabel;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private GnetLayoutBeautyItemBgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView image, @NonNull ImageView ivVideoLabel,
      @NonNull TextView tvBlock, @NonNull TextView tvBlur, @NonNull TextView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.ivVideoLabel = ivVideoLabel;
    this.tvBlock = tvBlock;
    this.tvBlur = tvBlur;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, so bind always
    // receives the layout root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyItemBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error message. If tv_block and tv_title are both absent, the
      // exception names tv_block because it is checked first.
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_video_label;
      ImageView ivVideoLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLabel == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      // Example: when every earlier view is present but tv_blur is absent, id is R.id.tv_blur at
      // the break, and the message ends with its id/tv_blur resource name.
      id = R.id.tv_blur;
      TextView tvBlur = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups
      // succeeded.
      return new GnetLayoutBeautyItemBgBinding((LinearLayout) rootView, container, image,
          ivVideoLabel, tvBlock, tvBlur, tvDelete, tvTitle);
    }
    // getResourceName needs the id to exist in the root's resources; an unknown id would throw
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
