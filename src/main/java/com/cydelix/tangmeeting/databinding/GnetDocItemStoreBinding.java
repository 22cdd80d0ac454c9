/*
 * Binds a document list item whose ConstraintLayout root, also exposed as docLayout, contains a
 * CheckBox, an icon, a preview image and a title. bind searches for the four children in a fixed
 * order and throws on the first one missing. inflate only inflates, optionally attaches and then
 * delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDocItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID doc_checkImg must be a CheckBox. Assigning the lookup result to a CheckBox
   * variable in bind fails with ClassCastException for any other view class.
   */
  @NonNull
  public final CheckBox docCheckImg;

  @NonNull
  public final ImageView docIcon;

  /**
   * Not a child lookup: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout docLayout;

  @NonNull
  public final ImageView docPreview;

  @NonNull
  public final TextView docTitle;

  private GnetDocItemStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox docCheckImg, @NonNull ImageView docIcon,
      @NonNull ConstraintLayout docLayout, @NonNull ImageView docPreview,
      @NonNull TextView docTitle) {
    this.rootView = rootView;
    this.docCheckImg = docCheckImg;
    this.docIcon = docIcon;
    this.docLayout = docLayout;
    this.docPreview = docPreview;
    this.docTitle = docTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDocItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDocItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment after inflating keeps the return value the item root, whether or not it is
    // added to parent.
    View root = inflater.inflate(R.layout.gnet_doc_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDocItemStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run checkbox, icon, preview, title. If doc_checkImg and doc_icon are found but
      // doc_preview is missing, the break leaves id at R.id.doc_preview and doc_title is never
      // searched.
      id = R.id.doc_checkImg;
      CheckBox docCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (docCheckImg == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a wrong root type is reported only when doc_checkImg
      // and doc_icon both exist.
      ConstraintLayout docLayout = (ConstraintLayout) rootView;

      id = R.id.doc_preview;
      ImageView docPreview = ViewBindings.findChildViewById(rootView, id);
      if (docPreview == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      return new GnetDocItemStoreBinding((ConstraintLayout) rootView, docCheckImg, docIcon,
          docLayout, docPreview, docTitle);
    }
    // The failure path names the first absent ID and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
