/*
 * Binds the user-operation dialog layout: a RelativeLayout root holding a cancel TextView, a
 * LinearLayout menu container and a ScrollView, with the root exposed a second time as
 * gnetUserMenuContainer. Callers either inflate the layout through this class or pass an existing
 * root to bind. Both routes end in bind, which checks the three children in order and throws on
 * the first one missing.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogUserOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this field and getRoot refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout gnetUserMenuContainer;

  @NonNull
  public final TextView userCancelBtn;

  @NonNull
  public final LinearLayout userMenuContainer;

  @NonNull
  public final ScrollView userMenuScrollview;

  private GnetDialogUserOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gnetUserMenuContainer, @NonNull TextView userCancelBtn,
      @NonNull LinearLayout userMenuContainer, @NonNull ScrollView userMenuScrollview) {
    this.rootView = rootView;
    this.gnetUserMenuContainer = gnetUserMenuContainer;
    this.userCancelBtn = userCancelBtn;
    this.userMenuContainer = userMenuContainer;
    this.userMenuScrollview = userMenuScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogUserOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogUserOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching manually means the returned root is always the
    // inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.gnet_dialog_user_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogUserOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root type surfaces as ClassCastException before any child is
      // searched.
      RelativeLayout gnetUserMenuContainer = (RelativeLayout) rootView;

      // The order is cancel button, menu container, then scroll view. id tracks the current lookup
      // so the failure path below can name it.
      id = R.id.user_cancel_btn;
      TextView userCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCancelBtn == null) {
        break missingId;
      }

      id = R.id.user_menu_container;
      // The container and the scroll view are each found by ID under the root, and bind does not
      // check how they are nested relative to each other.
      LinearLayout userMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMenuContainer == null) {
        break missingId;
      }

      id = R.id.user_menu_scrollview;
      ScrollView userMenuScrollview = ViewBindings.findChildViewById(rootView, id);
      if (userMenuScrollview == null) {
        break missingId;
      }

      return new GnetDialogUserOperationBinding((RelativeLayout) rootView, gnetUserMenuContainer,
          userCancelBtn, userMenuContainer, userMenuScrollview);
    }
    // getResourceName converts the ID of the lookup that failed into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
