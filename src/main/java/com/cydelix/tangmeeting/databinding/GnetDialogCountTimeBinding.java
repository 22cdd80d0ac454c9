/*
 * Binds the gnet_dialog_count_time layout, a ConstraintLayout root with a single TextView, so
 * callers can reach the text without findViewById. inflate builds the view tree and defers to
 * bind. bind returns a binding, or throws NullPointerException naming count_time_text when that
 * view is absent.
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

public final class GnetDialogCountTimeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTimeText;

  private GnetDialogCountTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTimeText) {
    this.rootView = rootView;
    this.countTimeText = countTimeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. Attaching happens below and needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_count_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogCountTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.count_time_text;
      TextView countTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTimeText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout;
      // this is reached only after count_time_text was found.
      return new GnetDialogCountTimeBinding((ConstraintLayout) rootView, countTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
