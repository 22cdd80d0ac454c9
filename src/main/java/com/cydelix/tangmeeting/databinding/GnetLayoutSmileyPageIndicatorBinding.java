/*
 * The layout's root is a single ImageView, so the binding has no child fields; bind only rejects
 * null and casts.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutSmileyPageIndicatorBinding {
  private final ImageView rootView;

  private GnetLayoutSmileyPageIndicatorBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  public ImageView getRoot() {
    return rootView;
  }

  public static GnetLayoutSmileyPageIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutSmileyPageIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_smiley_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutSmileyPageIndicatorBinding bind(View rootView) {
    // A null root is rejected up front, since there are no child lookups that would otherwise stop
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new GnetLayoutSmileyPageIndicatorBinding((ImageView) rootView);
  }
}
