/*
 * Binds a ConstraintLayout root and the two TextViews under it. Both inflate paths end in bind,
 * which looks up tv_beta_close and then tv_beta_tip and throws at the first one missing, so a
 * returned binding always holds both views.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSubtitleTipBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBetaClose;

  @NonNull
  public final TextView tvBetaTip;

  private GnetLayoutSubtitleTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBetaClose, @NonNull TextView tvBetaTip) {
    this.rootView = rootView;
    this.tvBetaClose = tvBetaClose;
    this.tvBetaTip = tvBetaTip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the explicit addView below
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleTipBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With tv_beta_close present but tv_beta_tip absent, the break leaves id as R.id.tv_beta_tip
    // for the message below.
    missingId: {
      id = R.id.tv_beta_close;
      TextView tvBetaClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaClose == null) {
        break missingId;
      }

      id = R.id.tv_beta_tip;
      TextView tvBetaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new GnetLayoutSubtitleTipBinding((ConstraintLayout) rootView, tvBetaClose, tvBetaTip);
    }
    // Converts the id of the missing view into its resource name so the exception says which one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
