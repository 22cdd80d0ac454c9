/*
 * Binds a layout that has no child views with IDs, so the binding holds only its LinearLayout
 * root. inflate delegates to bind, which does no lookups and just checks and casts the root.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

public final class GnetDialogUserSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GnetDialogUserSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogUserSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters to the inflater. The new root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_dialog_user_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogUserSectionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, leaving getRoot
    // returning null despite its @NonNull mark. A non-null root of another type fails at the cast
    // with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GnetDialogUserSectionBinding((LinearLayout) rootView);
  }
}
