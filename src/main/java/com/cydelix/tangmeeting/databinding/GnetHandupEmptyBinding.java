/*
 * Wraps the root of the gnet_handup_empty layout, which binds no child views by id. bind therefore
 * only checks for null and casts.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

public final class GnetHandupEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GnetHandupEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetHandupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_handup_empty, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is then used for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupEmptyBinding bind(@NonNull View rootView) {
    // This null check is the only validation. With no children to look up, there is no missing-id
    // error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new GnetHandupEmptyBinding((ConstraintLayout) rootView);
  }
}
