/*
 * The layout's root is itself a GridView, so the binding holds no child fields and bind only
 * checks and casts the root.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutSmileyPageBinding {
  private final GridView rootView;

  private GnetLayoutSmileyPageBinding(GridView rootView) {
    this.rootView = rootView;
  }

  public GridView getRoot() {
    return rootView;
  }

  public static GnetLayoutSmileyPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutSmileyPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_smiley_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutSmileyPageBinding bind(View rootView) {
    // With no child lookups, nothing else would reject a null root, so it is checked explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a GridView.
    return new GnetLayoutSmileyPageBinding((GridView) rootView);
  }
}
