/*
 * Binds a filter popup with a cancel TextView, a RecyclerView and a second TextView named
 * filterSure under a ConstraintLayout root, which is exposed again as filterLayout. bind resolves
 * filter_cancel, filter_rv and filter_sure in that order, casting the root between the first and
 * second lookups. It throws naming the first missing ID.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDocPopupFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterCancel;

  /**
   * Not looked up by ID. bind assigns the root itself, so this field and getRoot are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * This class only finds the view and sets no adapter on it, so filling the list is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final TextView filterSure;

  private GnetDocPopupFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterCancel, @NonNull ConstraintLayout filterLayout,
      @NonNull RecyclerView filterRv, @NonNull TextView filterSure) {
    this.rootView = rootView;
    this.filterCancel = filterCancel;
    this.filterLayout = filterLayout;
    this.filterRv = filterRv;
    this.filterSure = filterSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDocPopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDocPopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflater's layout parameters. The root is added to it solely
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_doc_popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDocPopupFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id. For example, a layout with filter_cancel and
      // filter_rv but no filter_sure throws with filter_sure in the message.
      id = R.id.filter_cancel;
      TextView filterCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterCancel == null) {
        break missingId;
      }

      // A missing filter_cancel is reported before a wrong root type. A wrong root type is
      // reported as ClassCastException before filter_rv and filter_sure are checked.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.filter_sure;
      TextView filterSure = ViewBindings.findChildViewById(rootView, id);
      if (filterSure == null) {
        break missingId;
      }

      return new GnetDocPopupFilterBinding((ConstraintLayout) rootView, filterCancel, filterLayout,
          filterRv, filterSure);
    }
    // Reached only through a break. The integer ID is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
