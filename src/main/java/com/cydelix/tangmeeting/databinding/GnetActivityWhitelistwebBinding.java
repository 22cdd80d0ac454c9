/*
 * Binds the single required child of the gnet_activity_whitelistweb layout, a FrameLayout,
 * together with its ConstraintLayout root. The inflate overloads build the tree and hand its root
 * to bind, which throws a NullPointerException naming the id if the child is absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityWhitelistwebBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout whitelisth5Webview;

  /**
   * Private; bind creates the instance only once the child view has been found.
   */
  private GnetActivityWhitelistwebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout whitelisth5Webview) {
    this.rootView = rootView;
    this.whitelisth5Webview = whitelisth5Webview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityWhitelistwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityWhitelistwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching afterwards keeps the inflated root as the view
    // bound, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_activity_whitelistweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityWhitelistwebBinding bind(@NonNull View rootView) {
    int id = R.id.whitelisth5_webview;
    // Searched among the root's descendants; the cast requires a FrameLayout under this id.
    FrameLayout whitelisth5Webview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (whitelisth5Webview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast comes after the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException only here.
    return new GnetActivityWhitelistwebBinding((ConstraintLayout) rootView, whitelisth5Webview);
  }
}
