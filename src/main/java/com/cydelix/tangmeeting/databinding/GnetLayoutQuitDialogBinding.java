/*
 * Binds a quit dialog layout: a FrameLayout root with a reason label and a confirm label. Both
 * inflate paths end in bind, which requires both labels and names the first one missing in its
 * exception.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutQuitDialogBinding {
  private final FrameLayout rootView;

  public final TextView quitReason;

  public final TextView tvConfirm;

  private GnetLayoutQuitDialogBinding(FrameLayout rootView, TextView quitReason,
      TextView tvConfirm) {
    this.rootView = rootView;
    this.quitReason = quitReason;
    this.tvConfirm = tvConfirm;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static GnetLayoutQuitDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutQuitDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. Attaching is done
    // explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_quit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutQuitDialogBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.quit_reason;
      TextView quitReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quitReason == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both labels exist; the root cast fails with ClassCastException if the layout's root is not
      // a FrameLayout.
      return new GnetLayoutQuitDialogBinding((FrameLayout) rootView, quitReason, tvConfirm);
    }
    // If both labels are absent, only quit_reason is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
