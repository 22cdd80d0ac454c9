/*
 * Binds the gnet_layout_beauty_item_custom layout to typed fields: a ConstraintLayout root and one
 * TextView, tvCustom. The inflate overloads create the tree and delegate to bind. bind returns a
 * binding only after tv_custom is found, and otherwise throws a NullPointerException naming that
 * id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutBeautyItemCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustom;

  private GnetLayoutBeautyItemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCustom) {
    this.rootView = rootView;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding's root is the inflated layout, not the parent, because attaching is
    // done separately. That step throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyItemCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_custom;
      TextView tvCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root other than a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new GnetLayoutBeautyItemCustomBinding((ConstraintLayout) rootView, tvCustom);
    }
    // tv_custom is the only lookup, so the reported name always ends in id/tv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
