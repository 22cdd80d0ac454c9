/*
 * Binds the gnet_layout_beauty_item_none layout to typed fields: a ConstraintLayout root with one
 * RelativeLayout, container. Both inflate overloads end in bind. bind finds the container and
 * constructs the binding, or throws a NullPointerException naming the id when the container is
 * absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutBeautyItemNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout container;

  private GnetLayoutBeautyItemNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyItemNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. The later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_item_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyItemNoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      // Unlike the item and title bindings, container here is a separate child found by id, not
      // the root itself.
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException at this cast, even with the container
      // present.
      return new GnetLayoutBeautyItemNoneBinding((ConstraintLayout) rootView, container);
    }
    // Only the container lookup can break out, so the message always names container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
