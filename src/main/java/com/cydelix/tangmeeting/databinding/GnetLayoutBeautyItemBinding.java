/*
 * Binds the gnet_layout_beauty_item layout to typed fields: a ConstraintLayout root, which is also
 * exposed as container, and two TextViews. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds tv_line, then tv_title, and throws a NullPointerException naming the
 * first one that is missing.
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

public final class GnetLayoutBeautyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  private GnetLayoutBeautyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is returned either way. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.gnet_layout_beauty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // container is the root view itself, cast rather than looked up, so container and getRoot
      // return the same object and no missing-id check covers it. A non-ConstraintLayout root
      // throws ClassCastException here, before either text view is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // With tv_line absent, the break leaves id as R.id.tv_line, so the message names tv_line
      // even if tv_title is also absent.
      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this cannot fail once the container
      // cast above succeeded.
      return new GnetLayoutBeautyItemBinding((ConstraintLayout) rootView, container, tvLine,
          tvTitle);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
