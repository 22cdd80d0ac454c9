/*
 * Binds a color item layout whose RelativeLayout root doubles as the container field and holds
 * three text views. inflate builds the item and passes the root to bind. bind takes the container
 * from the root and looks up tv_color, tv_color_stroke and tv_tool in order. It throws on the
 * first one missing, so a returned binding has all four views.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutBeautyBackgroundColorItemBinding implements ViewBinding {
  /**
   * Outermost view. It is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root itself rather than found by id, so it never causes the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * tvColor and tvColorStroke come from separate ids, so a layout must define both.
   */
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorStroke;

  @NonNull
  public final TextView tvTool;

  private GnetLayoutBeautyBackgroundColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvColor,
      @NonNull TextView tvColorStroke, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.container = container;
    this.tvColor = tvColor;
    this.tvColorStroke = tvColorStroke;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyBackgroundColorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The item is returned without a parent, which the caller adds it to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyBackgroundColorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root. A given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_background_color_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyBackgroundColorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a non-RelativeLayout root throws ClassCastException ahead of
      // any id check.
      RelativeLayout container = (RelativeLayout) rootView;

      // Checked first, so if tv_color and tv_tool are both absent, the message names tv_color.
      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_stroke;
      TextView tvColorStroke = ViewBindings.findChildViewById(rootView, id);
      if (tvColorStroke == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and both refer to one object.
      return new GnetLayoutBeautyBackgroundColorItemBinding((RelativeLayout) rootView, container,
          tvColor, tvColorStroke, tvTool);
    }
    // Converts the failing int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
