/*
 * Binds one document-selection row whose root is a SwipeLayout, giving typed access to six child
 * views, among them an inner ConstraintLayout that is found by id rather than taken from the root.
 * Both inflate overloads end in bind, which checks the children in a fixed order and returns an
 * object only when all six exist, otherwise throwing with the resource name of the first missing
 * id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.widget.view.swipe.SwipeLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetItemDocSelectBinding {
  /**
   * Held as SwipeLayout; bind casts the supplied root to that class, so the layout's top element
   * must be a SwipeLayout or a subclass of it.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView deleteMenu;

  @NonNull
  public final ImageView docPreview;

  @NonNull
  public final CheckBox gnetDocSelectCheckbox;

  @NonNull
  public final ImageView gnetDocSelectIcon;

  /**
   * Unlike the root-backed layout fields in the other row bindings, this is a child found by
   * lookup, so it and rootView are different objects.
   */
  @NonNull
  public final ConstraintLayout gnetDocSelectLayout;

  @NonNull
  public final TextView gnetDocSelectTitle;

  private GnetItemDocSelectBinding(@NonNull SwipeLayout rootView, @NonNull TextView deleteMenu,
      @NonNull ImageView docPreview, @NonNull CheckBox gnetDocSelectCheckbox,
      @NonNull ImageView gnetDocSelectIcon, @NonNull ConstraintLayout gnetDocSelectLayout,
      @NonNull TextView gnetDocSelectTitle) {
    this.rootView = rootView;
    this.deleteMenu = deleteMenu;
    this.docPreview = docPreview;
    this.gnetDocSelectCheckbox = gnetDocSelectCheckbox;
    this.gnetDocSelectIcon = gnetDocSelectIcon;
    this.gnetDocSelectLayout = gnetDocSelectLayout;
    this.gnetDocSelectTitle = gnetDocSelectTitle;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetItemDocSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetItemDocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException from addView after the
    // row has already been inflated.
    View root = inflater.inflate(R.layout.gnet_item_doc_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetItemDocSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookup order is delete menu, preview, checkbox, icon, layout, title; with only the title
    // absent, the first five views are found and cast before the error names
    // gnet_doc_select_title.
    missingId: {
      id = R.id.delete_menu;
      TextView deleteMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteMenu == null) {
        break missingId;
      }

      id = R.id.doc_preview;
      ImageView docPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docPreview == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_checkbox;
      CheckBox gnetDocSelectCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_icon;
      ImageView gnetDocSelectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectIcon == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_layout;
      ConstraintLayout gnetDocSelectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectLayout == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_title;
      TextView gnetDocSelectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectTitle == null) {
        break missingId;
      }

      // The SwipeLayout cast runs last, so a wrong root class is only noticed after every child
      // lookup has succeeded.
      return new GnetItemDocSelectBinding((SwipeLayout) rootView, deleteMenu, docPreview,
          gnetDocSelectCheckbox, gnetDocSelectIcon, gnetDocSelectLayout, gnetDocSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
