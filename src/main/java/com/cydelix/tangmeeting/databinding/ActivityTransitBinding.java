/*
 * Wraps the activity_transit layout, whose root RelativeLayout is the only view exposed; bind does
 * no child lookups, so it can fail only on a null root or a root of another class.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cydelix.tangmeeting.R;

public final class ActivityTransitBinding {

  private final RelativeLayout rootView;

  public final RelativeLayout gnetTransitLayout;

  private ActivityTransitBinding(RelativeLayout rootView, RelativeLayout gnetTransitLayout) {
    this.rootView = rootView;
    this.gnetTransitLayout = gnetTransitLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTransitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransitBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as gnetTransitLayout, so both fields point at the same object; a
    // non-RelativeLayout root throws ClassCastException here.
    RelativeLayout gnetTransitLayout = (RelativeLayout) rootView;

    return new ActivityTransitBinding((RelativeLayout) rootView, gnetTransitLayout);
  }
}
