/*
 * Binds one document-store row whose ConstraintLayout root doubles as the docLayout field, with
 * four more child views found beneath it. Both inflate overloads end in bind, which returns a
 * fully set object or throws with the resource name of the first child it cannot find.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetItemDocumentStoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docCheckImg;

  @NonNull
  public final ImageView docIcon;

  /**
   * Same object as rootView; bind assigns it from the root, since the id lookup searches only
   * below the root.
   */
  @NonNull
  public final ConstraintLayout docLayout;

  @NonNull
  public final ImageView docPreview;

  @NonNull
  public final TextView docTitle;

  private GnetItemDocumentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView docCheckImg, @NonNull ImageView docIcon,
      @NonNull ConstraintLayout docLayout, @NonNull ImageView docPreview,
      @NonNull TextView docTitle) {
    this.rootView = rootView;
    this.docCheckImg = docCheckImg;
    this.docIcon = docIcon;
    this.docLayout = docLayout;
    this.docPreview = docPreview;
    this.docTitle = docTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetItemDocumentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetItemDocumentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_item_document_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run check image, icon, preview, title; docLayout is set from the root between the icon
   * and preview checks and is never the reported id.
   */
  @NonNull
  public static GnetItemDocumentStoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doc_checkImg;
      ImageView docCheckImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docCheckImg == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      ImageView docIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      // Taken without a null check; a wrong root class throws ClassCastException here, before the
      // preview lookup.
      ConstraintLayout docLayout = (ConstraintLayout) rootView;

      id = R.id.doc_preview;
      ImageView docPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docPreview == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      return new GnetItemDocumentStoreBinding((ConstraintLayout) rootView, docCheckImg, docIcon,
          docLayout, docPreview, docTitle);
    }
    // With docIcon and docTitle both absent, the message names only doc_icon, whose check comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
