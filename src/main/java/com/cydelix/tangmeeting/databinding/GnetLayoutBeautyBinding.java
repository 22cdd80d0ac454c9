/*
 * Binds the views of the gnet_layout_beauty layout to typed final fields: a LinearLayout root
 * holding a drag view, a seek bar row with a tip label, a RecyclerView and a ViewPager2. Both
 * inflate overloads build the view tree and then pass its root to bind. Callers can also call bind
 * directly on a tree already inflated from this layout. bind finds every child before the
 * constructor runs, so a returned binding has no null field, and a missing child throws instead.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydelix.beauty.widget.IndicatorSeekBar;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View beautyDrag;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSeekbarTip;

  /**
   * IndicatorSeekBar comes from the beauty widget package, so the layout must declare the seekBar
   * view with that class or the cast in bind fails.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView tvSeekbarTip;

  @NonNull
  public final ViewPager2 vpBeauty;

  private GnetLayoutBeautyBinding(@NonNull LinearLayout rootView, @NonNull View beautyDrag,
      @NonNull LinearLayout llSeekbar, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlSeekbarTip, @NonNull IndicatorSeekBar seekBar,
      @NonNull TextView tvSeekbarTip, @NonNull ViewPager2 vpBeauty) {
    this.rootView = rootView;
    this.beautyDrag = beautyDrag;
    this.llSeekbar = llSeekbar;
    this.recycler = recycler;
    this.rlSeekbarTip = rlSeekbarTip;
    this.seekBar = seekBar;
    this.tvSeekbarTip = tvSeekbarTip;
    this.vpBeauty = vpBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the root itself is returned rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.gnet_layout_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBeautyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. If both ll_seekbar and vp_beauty
      // are absent, the exception names ll_seekbar.
      id = R.id.beauty_drag;
      View beautyDrag = ViewBindings.findChildViewById(rootView, id);
      if (beautyDrag == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_seekbar_tip;
      RelativeLayout rlSeekbarTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbarTip == null) {
        break missingId;
      }

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_tip;
      TextView tvSeekbarTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarTip == null) {
        break missingId;
      }

      id = R.id.vp_beauty;
      ViewPager2 vpBeauty = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpBeauty == null) {
        break missingId;
      }

      // The root must really be a LinearLayout. Any other root type throws ClassCastException
      // here, even after all seven children were found.
      return new GnetLayoutBeautyBinding((LinearLayout) rootView, beautyDrag, llSeekbar, recycler,
          rlSeekbarTip, seekBar, tvSeekbarTip, vpBeauty);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:type/entry
    // text, for example ending in id/vp_beauty when only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
