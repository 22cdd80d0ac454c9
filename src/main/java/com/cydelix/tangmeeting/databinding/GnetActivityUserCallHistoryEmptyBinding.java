/*
 * Binds a small layout of one image and one text under a ConstraintLayout root. inflate builds the
 * tree and bind resolves both children by id, throwing if either is missing. bind is also called
 * on a child view of a larger layout to bind it as a nested part.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetActivityUserCallHistoryEmptyBinding {
  private final ConstraintLayout rootView;

  public final ImageView img;

  public final TextView text;

  private GnetActivityUserCallHistoryEmptyBinding(final ConstraintLayout rootView,
      final ImageView img, final TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static GnetActivityUserCallHistoryEmptyBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetActivityUserCallHistoryEmptyBinding inflate(
      final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.gnet_activity_user_call_history_empty, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetActivityUserCallHistoryEmptyBinding bind(final View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img;
      final ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      final TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a non-ConstraintLayout root fails
      // with ClassCastException, not the missing-view message.
      return new GnetActivityUserCallHistoryEmptyBinding((ConstraintLayout) rootView, img, text);
    }
    // If img is present but text is not, id holds R.id.text and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
