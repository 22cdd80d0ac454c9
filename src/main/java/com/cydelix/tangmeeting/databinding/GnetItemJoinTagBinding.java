/*
 * Wraps the gnet_item_join_tag layout in a holder that exposes the tag text and the pick image.
 * inflate turns the layout into a view tree, and bind looks up the required children and wraps
 * them together with the root. Callers reach the children through the public fields and place the
 * row through getRoot; item and the root are one object.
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

public final class GnetItemJoinTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gnetTag;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView pickView;

  private GnetItemJoinTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gnetTag,
      @NonNull ConstraintLayout item, @NonNull ImageView pickView) {
    this.rootView = rootView;
    this.gnetTag = gnetTag;
    this.item = item;
    this.pickView = pickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetItemJoinTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetItemJoinTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved against it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_item_join_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetItemJoinTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gnet_tag;
      TextView gnetTag = ViewBindings.findChildViewById(rootView, id);
      if (gnetTag == null) {
        break missingId;
      }

      // item is the root itself cast to ConstraintLayout, so no lookup happens here. A root of
      // another type fails with ClassCastException instead of the missing-view error.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.pickView;
      ImageView pickView = ViewBindings.findChildViewById(rootView, id);
      if (pickView == null) {
        break missingId;
      }

      return new GnetItemJoinTagBinding((ConstraintLayout) rootView, gnetTag, item, pickView);
    }
    // This is reached only through a break, and id still holds the lookup that failed. For
    // example, a missing pickView gives a message ending in the package-qualified name
    // com.cydelix.tangmeeting:id/pickView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
