/*
 * Binds the gnet_dialog_hardware_info_item layout, a RelativeLayout root with an ImageView and a
 * TextView, to typed fields. inflate builds the tree and passes it to bind, which finds tv_copy
 * and then tv_value. bind throws NullPointerException naming the first absent one; otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogHardwareInfoItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView. bind casts the view with id tv_copy to ImageView, so any other class there
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvValue;

  private GnetDialogHardwareInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvCopy, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvValue = tvValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogHardwareInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogHardwareInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards if asked. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gnet_dialog_hardware_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogHardwareInfoItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_copy;
      ImageView tvCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All lookups succeeded. The cast fails with ClassCastException if the layout's root is not
      // a RelativeLayout.
      return new GnetDialogHardwareInfoItemBinding((RelativeLayout) rootView, tvCopy, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
