/*
 * Holds typed references to the three text views of the area-code item layout, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id and returns a binding, or throws when one
 * is absent. Callers that already hold an inflated tree can call bind directly.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutAreacodeItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, which bind requires to be a LinearLayout; getRoot hands back
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private GnetLayoutAreacodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatalog, @NonNull TextView tvCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCatalog = tvCatalog;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAreacodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAreacodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when a parent is given. The parent then only supplies layout
    // params, and addView below does the attaching, so bind always gets the layout's own root
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.gnet_layout_areacode_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAreacodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when tv_code and tv_title are both absent, the exception
    // names tv_code.
    missingId: {
      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new GnetLayoutAreacodeItemBinding((LinearLayout) rootView, tvCatalog, tvCode,
          tvTitle);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
