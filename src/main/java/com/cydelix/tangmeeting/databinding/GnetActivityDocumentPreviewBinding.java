/*
 * Looks up the five child views of the gnet_activity_document_preview layout once and keeps them
 * as final fields, so callers can reach the close image, status bar, title text, title bar and web
 * view directly. inflate builds the view tree and passes it to bind; bind can also be called on a
 * tree that is already inflated. Both paths end in the private constructor, so every instance has
 * all five views set, and bind throws as soon as one is absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * 文档预览
 */
public final class GnetActivityDocumentPreviewBinding {
  /**
   * Root of the bound tree, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetDocClose;

  @NonNull
  public final StatusBarView gnetDocStatusBar;

  @NonNull
  public final TextView gnetDocTitle;

  @NonNull
  public final ConstraintLayout gnetDocTitleBar;

  @NonNull
  public final WebView gnetDocWebview;

  private GnetActivityDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetDocClose, @NonNull StatusBarView gnetDocStatusBar,
      @NonNull TextView gnetDocTitle, @NonNull ConstraintLayout gnetDocTitleBar,
      @NonNull WebView gnetDocWebview) {
    this.rootView = rootView;
    this.gnetDocClose = gnetDocClose;
    this.gnetDocStatusBar = gnetDocStatusBar;
    this.gnetDocTitle = gnetDocTitle;
    this.gnetDocTitleBar = gnetDocTitleBar;
    this.gnetDocWebview = gnetDocWebview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching; attaching happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gnet_activity_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found, and
    // the message below names that view.
    missingId: {
      id = R.id.gnet_doc_close;
      ImageView gnetDocClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocClose == null) {
        break missingId;
      }

      id = R.id.gnet_doc_status_bar;
      StatusBarView gnetDocStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocStatusBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_title;
      TextView gnetDocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocTitle == null) {
        break missingId;
      }

      id = R.id.gnet_doc_title_bar;
      ConstraintLayout gnetDocTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocTitleBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_webview;
      WebView gnetDocWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocWebview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new GnetActivityDocumentPreviewBinding((ConstraintLayout) rootView, gnetDocClose,
          gnetDocStatusBar, gnetDocTitle, gnetDocTitleBar, gnetDocWebview);
    }
    // Reached only by break; getResourceName turns the numeric ID into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
