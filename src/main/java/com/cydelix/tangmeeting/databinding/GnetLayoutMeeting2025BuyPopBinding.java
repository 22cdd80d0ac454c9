/*
 * Holds typed references to the close icon and the two text views of the buy pop-up layout, so
 * callers avoid repeated view lookups. Instances come only from bind: either call bind on a view
 * that is already inflated, or call inflate, which inflates the layout and then calls bind. bind
 * throws naming the first absent child, so any binding it returns has every field set.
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

public final class GnetLayoutMeeting2025BuyPopBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetBuy2025Close;

  @NonNull
  public final TextView gnetBuy2025Content;

  @NonNull
  public final TextView gnetBuy2025Upgrade;

  /**
   * Private, so a binding can only be built after bind has found all three children under the
   * given root.
   */
  private GnetLayoutMeeting2025BuyPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetBuy2025Close, @NonNull TextView gnetBuy2025Content,
      @NonNull TextView gnetBuy2025Upgrade) {
    this.rootView = rootView;
    this.gnetBuy2025Close = gnetBuy2025Close;
    this.gnetBuy2025Content = gnetBuy2025Content;
    this.gnetBuy2025Upgrade = gnetBuy2025Upgrade;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeeting2025BuyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root's own layout
    // width and height attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeeting2025BuyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are built for that container, but attachment
    // is left off here and done below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gnet_layout_meeting_2025_buy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeeting2025BuyPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gnet_buy_2025_close;
      ImageView gnetBuy2025Close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBuy2025Close == null) {
        break missingId;
      }

      id = R.id.gnet_buy_2025_content;
      TextView gnetBuy2025Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBuy2025Content == null) {
        break missingId;
      }

      id = R.id.gnet_buy_2025_upgrade;
      TextView gnetBuy2025Upgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBuy2025Upgrade == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new GnetLayoutMeeting2025BuyPopBinding((ConstraintLayout) rootView, gnetBuy2025Close,
          gnetBuy2025Content, gnetBuy2025Upgrade);
    }
    // id still holds the lookup that failed. If only gnet_buy_2025_content is absent, the close
    // lookup succeeds, the second lookup breaks, and the message names gnet_buy_2025_content; the
    // upgrade lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
