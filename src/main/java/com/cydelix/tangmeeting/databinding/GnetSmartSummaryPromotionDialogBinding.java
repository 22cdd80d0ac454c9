/*
 * Wraps the smart summary promotion dialog layout in typed fields: a ConstraintLayout root with
 * two buttons, a close image, a content text and a title text. Callers get a binding from an
 * inflate overload or from bind on an existing root. bind checks the five children in a fixed
 * order and either returns a binding with all of them or throws, naming the first absent id. The
 * binding sets no listeners or text; callers wire those up through the public fields.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetSmartSummaryPromotionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gnetBtnPromoStart;

  @NonNull
  public final Button gnetBtnPromoUpgradeVip;

  @NonNull
  public final AppCompatImageView gnetIvPromoClose;

  @NonNull
  public final AppCompatTextView gnetTvPromoContent;

  @NonNull
  public final AppCompatTextView gnetTvPromoTitle;

  private GnetSmartSummaryPromotionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gnetBtnPromoStart, @NonNull Button gnetBtnPromoUpgradeVip,
      @NonNull AppCompatImageView gnetIvPromoClose,
      @NonNull AppCompatTextView gnetTvPromoContent,
      @NonNull AppCompatTextView gnetTvPromoTitle) {
    this.rootView = rootView;
    this.gnetBtnPromoStart = gnetBtnPromoStart;
    this.gnetBtnPromoUpgradeVip = gnetBtnPromoUpgradeVip;
    this.gnetIvPromoClose = gnetIvPromoClose;
    this.gnetTvPromoContent = gnetTvPromoContent;
    this.gnetTvPromoTitle = gnetTvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetSmartSummaryPromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetSmartSummaryPromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent instead of the dialog root. So the
    // root is always inflated detached and added below only when asked.
    View root = inflater.inflate(R.layout.gnet_smart_summary_promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetSmartSummaryPromotionDialogBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.gnet_btn_promo_start;
      Button gnetBtnPromoStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gnetBtnPromoStart == null) {
        break missingId;
      }

      id = R.id.gnet_btn_promo_upgrade_vip;
      Button gnetBtnPromoUpgradeVip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gnetBtnPromoUpgradeVip == null) {
        break missingId;
      }

      id = R.id.gnet_iv_promo_close;
      AppCompatImageView gnetIvPromoClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetIvPromoClose == null) {
        break missingId;
      }

      // Worked case: if only gnet_tv_promo_content is missing, the break leaves id at that value,
      // the title is never looked up, and the message names the content id.
      id = R.id.gnet_tv_promo_content;
      AppCompatTextView gnetTvPromoContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetTvPromoContent == null) {
        break missingId;
      }

      id = R.id.gnet_tv_promo_title;
      AppCompatTextView gnetTvPromoTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetTvPromoTitle == null) {
        break missingId;
      }

      // Every view passed here has been checked non-null, which is what the @NonNull fields
      // promise.
      return new GnetSmartSummaryPromotionDialogBinding((ConstraintLayout) rootView,
          gnetBtnPromoStart, gnetBtnPromoUpgradeVip, gnetIvPromoClose, gnetTvPromoContent,
          gnetTvPromoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
