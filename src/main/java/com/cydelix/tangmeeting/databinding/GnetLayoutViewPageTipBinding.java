/*
 * Wraps the view-page tip layout, a ConstraintLayout root holding two CircleView children and an
 * arrow ImageView, in typed final fields. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id and either returns the filled binding or throws,
 * so a returned binding never holds a null view.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.meeting.pool.tip.CircleView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutViewPageTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView gnetViewPageTip1;

  @NonNull
  public final CircleView gnetViewPageTip2;

  @NonNull
  public final ImageView gnetViewPageTipArrow;

  private GnetLayoutViewPageTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView gnetViewPageTip1, @NonNull CircleView gnetViewPageTip2,
      @NonNull ImageView gnetViewPageTipArrow) {
    this.rootView = rootView;
    this.gnetViewPageTip1 = gnetViewPageTip1;
    this.gnetViewPageTip2 = gnetViewPageTip2;
    this.gnetViewPageTipArrow = gnetViewPageTipArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutViewPageTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutViewPageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards, while the parent still
    // supplies layout params. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.gnet_layout_view_page_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutViewPageTipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports exactly the
    // first child that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.gnet_view_page_tip_1;
      CircleView gnetViewPageTip1 = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (gnetViewPageTip1 == null) {
        break missingId;
      }

      id = R.id.gnet_view_page_tip_2;
      CircleView gnetViewPageTip2 = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (gnetViewPageTip2 == null) {
        break missingId;
      }

      id = R.id.gnet_view_page_tip_arrow;
      ImageView gnetViewPageTipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetViewPageTipArrow == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new GnetLayoutViewPageTipBinding((ConstraintLayout) rootView, gnetViewPageTip1,
          gnetViewPageTip2, gnetViewPageTipArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
