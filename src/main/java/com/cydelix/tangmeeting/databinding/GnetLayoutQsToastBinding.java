/*
 * Binds a toast layout whose FrameLayout root holds a title label, a content label and a view with
 * id qs_alert_split. inflate always ends in bind, which looks up the three children in order. The
 * first absent child stops binding with an exception naming its id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutQsToastBinding {
  private final FrameLayout rootView;

  public final View qsAlertSplit;

  public final TextView tvContent;

  public final TextView tvTitle;

  private GnetLayoutQsToastBinding(FrameLayout rootView, View qsAlertSplit,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.qsAlertSplit = qsAlertSplit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static GnetLayoutQsToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetLayoutQsToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is added below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_qs_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetLayoutQsToastBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.qs_alert_split;
      View qsAlertSplit = ViewBindings.findChildViewById(rootView, id);
      if (qsAlertSplit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new GnetLayoutQsToastBinding((FrameLayout) rootView, qsAlertSplit, tvContent, tvTitle);
    }
    // Runs only after a break, so id is the first lookup that returned null, in the order
    // qs_alert_split, tv_content, tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
