/*
 * Binds a tip layout whose root is a ShadowLayout containing a SharpLinearLayout and a TextView.
 * bind looks both children up under the root and throws naming the first missing ID. The root is
 * cast to ShadowLayout only once both are found.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

public final class GnetDocLayoutSettingTipBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so getRoot hands callers the custom root type rather than a generic
   * View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SharpLinearLayout gnetCountDownSharp;

  @NonNull
  public final TextView gnetCountDownTip;

  private GnetDocLayoutSettingTipBinding(@NonNull ShadowLayout rootView,
      @NonNull SharpLinearLayout gnetCountDownSharp, @NonNull TextView gnetCountDownTip) {
    this.rootView = rootView;
    this.gnetCountDownSharp = gnetCountDownSharp;
    this.gnetCountDownTip = gnetCountDownTip;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDocLayoutSettingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDocLayoutSettingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attachment is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.gnet_doc_layout_setting_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDocLayoutSettingTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gnet_count_down_sharp is checked first. If both children are missing, the message names
      // it, not gnet_count_down_tip.
      id = R.id.gnet_count_down_sharp;
      SharpLinearLayout gnetCountDownSharp = ViewBindings.findChildViewById(rootView, id);
      if (gnetCountDownSharp == null) {
        break missingId;
      }

      id = R.id.gnet_count_down_tip;
      TextView gnetCountDownTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetCountDownTip == null) {
        break missingId;
      }

      // The ShadowLayout cast comes last, so a root of another type fails with ClassCastException
      // only after both children are found.
      return new GnetDocLayoutSettingTipBinding((ShadowLayout) rootView, gnetCountDownSharp,
          gnetCountDownTip);
    }
    // id holds the ID of the lookup that broke out. getResourceName turns it into the text of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
