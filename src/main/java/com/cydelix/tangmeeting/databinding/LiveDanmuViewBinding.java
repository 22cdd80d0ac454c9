/*
 * Binding for the live_danmu_view layout: a RelativeLayout root plus one required RelativeLayout
 * child with the id danmu. inflate creates the tree, optionally attaches it by hand, and hands the
 * root to bind. bind resolves the child by id and throws a NullPointerException naming the
 * resource if the child is absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class LiveDanmuViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout danmu;

  private LiveDanmuViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout danmu) {
    this.rootView = rootView;
    this.danmu = danmu;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LiveDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout root; adding to the
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.live_danmu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDanmuViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set, which leads to the descriptive
    // exception below.
    missingId: {
      id = R.id.danmu;
      RelativeLayout danmu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (danmu == null) {
        break missingId;
      }

      // Both casts need RelativeLayout; a view of another type throws a ClassCastException instead
      // of the missing-view error.
      return new LiveDanmuViewBinding((RelativeLayout) rootView, danmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
