/*
 * Binds a filter list item: a ConstraintLayout root, also exposed as filterLayout, holding an icon
 * and a text view. bind checks filter_icon and then filter_text, throwing on the first one absent.
 * Both inflate overloads end in bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDocItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from filter_icon, the first lookup in bind, so it is the ID reported when a layout
   * lacks all children.
   */
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView filterText;

  private GnetDocItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull ConstraintLayout filterLayout,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDocItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDocItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters. The later addView, not the
    // inflater, attaches the root.
    View root = inflater.inflate(R.layout.gnet_doc_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDocItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing filter_icon is reported before a wrong
      // root type is noticed, and a wrong root type is reported before filter_text is checked.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new GnetDocItemFilterBinding((ConstraintLayout) rootView, filterIcon, filterLayout,
          filterText);
    }
    // id still holds whichever of the two IDs failed. getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
