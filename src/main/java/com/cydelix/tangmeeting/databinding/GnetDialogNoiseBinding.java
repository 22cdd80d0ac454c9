/*
 * Binds the views of the gnet_dialog_noise layout into one object with a typed field per required
 * child. The inflate overloads inflate the layout and hand the root to bind, which can also be
 * called on its own. bind checks each child id in turn and throws a NullPointerException naming
 * the first id it cannot find. The root and gnetMeetingDialogContent are the same ConstraintLayout
 * instance.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogNoiseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gnetBgClose;

  @NonNull
  public final ConstraintLayout gnetCvBg;

  /**
   * Not a looked-up child; bind casts the root into this field, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout gnetMeetingDialogContent;

  /**
   * Typed as CardView, so only CardView methods are available on it without a cast.
   */
  @NonNull
  public final CardView stop;

  @NonNull
  public final TextView title;

  private GnetDialogNoiseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ImageView gnetBgClose,
      @NonNull ConstraintLayout gnetCvBg, @NonNull ConstraintLayout gnetMeetingDialogContent,
      @NonNull CardView stop, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.gnetBgClose = gnetBgClose;
    this.gnetCvBg = gnetCvBg;
    this.gnetMeetingDialogContent = gnetMeetingDialogContent;
    this.stop = stop;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the next step, so the value
    // passed to bind is always the inflated root and never parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_dialog_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogNoiseBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = com.cydelix.tangmeeting.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.gnet_bg_close;
      ImageView gnetBgClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetBgClose == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.gnet_cv_bg;
      ConstraintLayout gnetCvBg = ViewBindings.findChildViewById(rootView, id);
      if (gnetCvBg == null) {
        break missingId;
      }

      // The root itself is taken because findChildViewById never returns the root; a root that is
      // not a ConstraintLayout throws ClassCastException here, only after close, content,
      // gnet_bg_close and gnet_cv_bg were found.
      ConstraintLayout gnetMeetingDialogContent = (ConstraintLayout) rootView;

      id = com.cydelix.tangmeeting.R.id.stop;
      CardView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GnetDialogNoiseBinding((ConstraintLayout) rootView, close, content, gnetBgClose,
          gnetCvBg, gnetMeetingDialogContent, stop, title);
    }
    // id still holds the id of the failed lookup; its package:type/entry name, for example ending
    // in id/stop, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
