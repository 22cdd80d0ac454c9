/*
 * Binds the count-down popup layout, whose root is a RelativeLayout, to typed fields for its
 * button, its tip text and its SharpLinearLayout child. Both inflate overloads funnel into bind,
 * which looks up each required child once. It either returns the finished holder or throws, naming
 * the first missing id. The fields are final, so they stay tied to that one view tree.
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

import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCountDownPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gnetCountDownButton;

  @NonNull
  public final RelativeLayout gnetCountDownLayout;

  @NonNull
  public final SharpLinearLayout gnetCountDownSharp;

  @NonNull
  public final TextView gnetCountDownTip;

  private GnetLayoutCountDownPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gnetCountDownButton, @NonNull RelativeLayout gnetCountDownLayout,
      @NonNull SharpLinearLayout gnetCountDownSharp, @NonNull TextView gnetCountDownTip) {
    this.rootView = rootView;
    this.gnetCountDownButton = gnetCountDownButton;
    this.gnetCountDownLayout = gnetCountDownLayout;
    this.gnetCountDownSharp = gnetCountDownSharp;
    this.gnetCountDownTip = gnetCountDownTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCountDownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCountDownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the actual add stays under the caller's flag. A true flag with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.gnet_layout_count_down_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCountDownPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gnet_count_down_button;
      TextView gnetCountDownButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCountDownButton == null) {
        break missingId;
      }

      // The root doubles as gnetCountDownLayout, so no lookup is needed and this field is the same
      // object as rootView.
      RelativeLayout gnetCountDownLayout = (RelativeLayout) rootView;

      id = R.id.gnet_count_down_sharp;
      SharpLinearLayout gnetCountDownSharp =
          (SharpLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetCountDownSharp == null) {
        break missingId;
      }

      id = R.id.gnet_count_down_tip;
      TextView gnetCountDownTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCountDownTip == null) {
        break missingId;
      }

      return new GnetLayoutCountDownPopupBinding((RelativeLayout) rootView, gnetCountDownButton,
          gnetCountDownLayout, gnetCountDownSharp, gnetCountDownTip);
    }
    // Reached only through a break, with id left at the view last tried. For example, if the
    // button exists but gnet_count_down_sharp does not, the message names the sharp view and the
    // tip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
