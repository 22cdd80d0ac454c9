/*
 * Binds the gnet_item_live_channel layout, rooted in a CardView, to a holder that exposes each of
 * its nine required child views as a public final field. The two inflate overloads build the view
 * tree from the layout and hand it to bind. bind resolves every child by id and builds the holder
 * only when all of them are present. bind can also be called on a view that is already inflated.
 * getRoot returns the outer card for adding the item to a list or parent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetItemLiveChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView liveChannelItemCheckImg;

  @NonNull
  public final ConstraintLayout liveChannelItemCtn;

  @NonNull
  public final TextView liveChannelItemDuration;

  @NonNull
  public final ImageView liveChannelItemImg;

  /**
   * A second CardView nested below the root and found by its own id, so it is a different view
   * from rootView.
   */
  @NonNull
  public final CardView liveChannelItemImgCtn;

  @NonNull
  public final ImageView liveChannelItemLiveLogo;

  @NonNull
  public final TextView liveChannelItemLiveStatus;

  @NonNull
  public final ConstraintLayout liveChannelItemLiveStatusCtn;

  @NonNull
  public final TextView liveChannelItemTxt;

  private GnetItemLiveChannelBinding(@NonNull CardView rootView,
      @NonNull ImageView liveChannelItemCheckImg, @NonNull ConstraintLayout liveChannelItemCtn,
      @NonNull TextView liveChannelItemDuration, @NonNull ImageView liveChannelItemImg,
      @NonNull CardView liveChannelItemImgCtn, @NonNull ImageView liveChannelItemLiveLogo,
      @NonNull TextView liveChannelItemLiveStatus,
      @NonNull ConstraintLayout liveChannelItemLiveStatusCtn, @NonNull TextView liveChannelItemTxt) {
    this.rootView = rootView;
    this.liveChannelItemCheckImg = liveChannelItemCheckImg;
    this.liveChannelItemCtn = liveChannelItemCtn;
    this.liveChannelItemDuration = liveChannelItemDuration;
    this.liveChannelItemImg = liveChannelItemImg;
    this.liveChannelItemImgCtn = liveChannelItemImgCtn;
    this.liveChannelItemLiveLogo = liveChannelItemLiveLogo;
    this.liveChannelItemLiveStatus = liveChannelItemLiveStatus;
    this.liveChannelItemLiveStatusCtn = liveChannelItemLiveStatusCtn;
    this.liveChannelItemTxt = liveChannelItemTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below so that bind
    // always receives the inflated root itself rather than the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gnet_item_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetItemLiveChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the error names the earliest.
      // For example, live_channel_item_check_img is reported before live_channel_item_txt.
      id = R.id.live_channel_item_check_img;
      ImageView liveChannelItemCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemCheckImg == null) {
        break missingId;
      }

      id = R.id.live_channel_item_ctn;
      ConstraintLayout liveChannelItemCtn = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemCtn == null) {
        break missingId;
      }

      id = R.id.live_channel_item_duration;
      TextView liveChannelItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemDuration == null) {
        break missingId;
      }

      id = R.id.live_channel_item_img;
      ImageView liveChannelItemImg = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemImg == null) {
        break missingId;
      }

      id = R.id.live_channel_item_img_ctn;
      CardView liveChannelItemImgCtn = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemImgCtn == null) {
        break missingId;
      }

      id = R.id.live_channel_item_live_logo;
      ImageView liveChannelItemLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemLiveLogo == null) {
        break missingId;
      }

      id = R.id.live_channel_item_live_status;
      TextView liveChannelItemLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemLiveStatus == null) {
        break missingId;
      }

      id = R.id.live_channel_item_live_status_ctn;
      ConstraintLayout liveChannelItemLiveStatusCtn = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemLiveStatusCtn == null) {
        break missingId;
      }

      id = R.id.live_channel_item_txt;
      TextView liveChannelItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelItemTxt == null) {
        break missingId;
      }

      // Casting rootView to CardView here throws ClassCastException if bind is handed a view of
      // another type, even after every child was found.
      return new GnetItemLiveChannelBinding((CardView) rootView, liveChannelItemCheckImg,
          liveChannelItemCtn, liveChannelItemDuration, liveChannelItemImg, liveChannelItemImgCtn,
          liveChannelItemLiveLogo, liveChannelItemLiveStatus, liveChannelItemLiveStatusCtn,
          liveChannelItemTxt);
    }
    // id holds the last assigned id, which is the one whose lookup just returned null.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
