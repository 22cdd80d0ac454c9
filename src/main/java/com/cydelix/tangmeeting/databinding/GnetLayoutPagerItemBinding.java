/*
 * Wraps the gnet_layout_pager_item layout, whose single root view is exposed twice: as getRoot()
 * and as gnetPagerItemView, both the same object. No child lookup happens, so binding cannot fail
 * over a missing ID.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutPagerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View gnetPagerItemView;

  private GnetLayoutPagerItemBinding(@NonNull View rootView, @NonNull View gnetPagerItemView) {
    this.rootView = rootView;
    this.gnetPagerItemView = gnetPagerItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutPagerItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: passing null throws at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so changes made through either affect the one inflated
    // view.
    return new GnetLayoutPagerItemBinding(rootView, rootView);
  }
}
