/*
 * Binds a layout whose FrameLayout root holds two ViewStubs, giving typed, final access to both
 * stubs. inflate creates the tree and passes the root to bind, which finds each stub by id and
 * throws, naming the id, if either is absent. The binding holds only the stubs, not anything they
 * later inflate.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutLiveBottomViewstubBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * After ViewStub.inflate runs, the stub is removed from its parent, so calling bind on this root
   * again would fail to find it and throw.
   */
  @NonNull
  public final ViewStub viewStubDefault;

  @NonNull
  public final ViewStub viewStubNotWeb;

  private GnetLayoutLiveBottomViewstubBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewStubDefault, @NonNull ViewStub viewStubNotWeb) {
    this.rootView = rootView;
    this.viewStubDefault = viewStubDefault;
    this.viewStubNotWeb = viewStubNotWeb;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutLiveBottomViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutLiveBottomViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the FrameLayout root; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.gnet_layout_live_bottom_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutLiveBottomViewstubBinding bind(@NonNull View rootView) {
    int id;
    // The default stub is checked first, so if both are absent the message names
    // view_stub_default.
    missingId: {
      id = R.id.view_stub_default;
      ViewStub viewStubDefault = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubDefault == null) {
        break missingId;
      }

      id = R.id.view_stub_not_web;
      ViewStub viewStubNotWeb = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubNotWeb == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new GnetLayoutLiveBottomViewstubBinding((FrameLayout) rootView, viewStubDefault,
          viewStubNotWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
