/*
 * Binds a selectable menu-item layout whose ConstraintLayout root is also exposed as
 * selectContainer. The binding also holds an icon, a line view and a title found beneath that
 * root. inflate creates the view and hands it to bind. bind checks the three children in a fixed
 * order and either returns a complete binding or throws, naming the first ID it could not find.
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

public final class GnetDialogUserMenuSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns both from the one rootView
   * argument.
   */
  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final ImageView selectItemIcon;

  @NonNull
  public final TextView selectItemLine;

  @NonNull
  public final TextView selectItemTitle;

  private GnetDialogUserMenuSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectContainer, @NonNull ImageView selectItemIcon,
      @NonNull TextView selectItemLine, @NonNull TextView selectItemTitle) {
    this.rootView = rootView;
    this.selectContainer = selectContainer;
    this.selectItemIcon = selectItemIcon;
    this.selectItemLine = selectItemLine;
    this.selectItemTitle = selectItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogUserMenuSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogUserMenuSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout parameters. Whether the new root joins the
    // parent depends solely on attachToParent in the following check.
    View root = inflater.inflate(R.layout.gnet_dialog_user_menu_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogUserMenuSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than with the missing-ID exception.
      ConstraintLayout selectContainer = (ConstraintLayout) rootView;

      // The lookups run icon, then line, then title, and stop at the first null. If
      // select_item_line is absent, select_item_title is never searched and the message names
      // select_item_line.
      id = R.id.select_item_icon;
      ImageView selectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIcon == null) {
        break missingId;
      }

      id = R.id.select_item_line;
      TextView selectItemLine = ViewBindings.findChildViewById(rootView, id);
      if (selectItemLine == null) {
        break missingId;
      }

      id = R.id.select_item_title;
      TextView selectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTitle == null) {
        break missingId;
      }

      return new GnetDialogUserMenuSelectItemBinding((ConstraintLayout) rootView, selectContainer,
          selectItemIcon, selectItemLine, selectItemTitle);
    }
    // This line is reached only through a break. getResourceName turns the integer still held in
    // id into its resource name, and the failure is reported as a NullPointerException rather than
    // a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
