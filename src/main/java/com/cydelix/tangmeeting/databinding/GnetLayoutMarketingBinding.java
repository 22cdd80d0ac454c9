/*
 * Binds a marketing tip layout: a ConstraintLayout root holding a title, a detail text, an icon
 * and a close image. inflate builds the tree and passes the root to bind, which finds the four
 * children in a fixed order. bind throws a NullPointerException naming the first absent id, and
 * otherwise returns a binding whose final fields stay fixed to that tree.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMarketingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The order of lookups in bind is detail, icon, close, title, which decides which id is reported
   * when more than one is absent.
   */
  @NonNull
  public final TextView marketDetailClickTv;

  @NonNull
  public final ImageView marketIcon;

  /**
   * An ImageView like the icon; both go through the same ImageView cast in bind.
   */
  @NonNull
  public final ImageView marketTipClose;

  @NonNull
  public final TextView marketTitleTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private GnetLayoutMarketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView marketDetailClickTv, @NonNull ImageView marketIcon,
      @NonNull ImageView marketTipClose, @NonNull TextView marketTitleTv) {
    this.rootView = rootView;
    this.marketDetailClickTv = marketDetailClickTv;
    this.marketIcon = marketIcon;
    this.marketTipClose = marketTipClose;
    this.marketTitleTv = marketTitleTv;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies LayoutParams and bind receives the
    // layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gnet_layout_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMarketingBinding bind(@NonNull View rootView) {
    int id;
    // Holds the id being searched, so after a break the exception can report which view was
    // missing.
    missingId: {
      id = R.id.market_detail_click_tv;
      TextView marketDetailClickTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketDetailClickTv == null) {
        break missingId;
      }

      id = R.id.market_icon;
      ImageView marketIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.market_tip_close;
      ImageView marketTipClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketTipClose == null) {
        break missingId;
      }

      id = R.id.market_title_tv;
      TextView marketTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new GnetLayoutMarketingBinding((ConstraintLayout) rootView, marketDetailClickTv,
          marketIcon, marketTipClose, marketTitleTv);
    }
    // Converts the failed id into its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
