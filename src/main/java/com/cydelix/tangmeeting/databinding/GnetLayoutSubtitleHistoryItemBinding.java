/*
 * Binds one subtitle history row to fields for its root and three text views. inflate builds the
 * row from a fixed layout and passes it to bind, which looks up the three texts by id and throws
 * naming the first one missing. The item field is the root itself, not a separate child view.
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

public final class GnetLayoutSubtitleHistoryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, typed as the row's own ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  private GnetLayoutSubtitleHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView tvSubtitle, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.item = item;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast directly with no id lookup, so it can never trigger the missing-view
      // error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Lookups run in order, and the first null breaks out of the labelled block with id still
      // set for the error message.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as item, so both fields refer to the
      // same view.
      return new GnetLayoutSubtitleHistoryItemBinding((ConstraintLayout) rootView, item,
          tvSubtitle, tvTime, tvUser);
    }
    // The resource name makes the exception name the text view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
