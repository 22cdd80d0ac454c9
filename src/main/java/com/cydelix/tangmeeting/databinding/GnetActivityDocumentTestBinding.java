/*
 * Looks up the seven child views of the gnet_activity_document_test layout: a title bar with its
 * text, status view and a close text, a card, a URL input field and a DocumentWebView. inflate
 * builds the tree and passes it to bind, and bind checks each view in turn before calling the
 * private constructor. A missing view ends bind with an exception naming its ID, so each instance
 * has every field set.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.document.view.DocumentWebView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityDocumentTestBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gnetDocBar;

  /**
   * This binding types gnet_doc_close as a TextView, while the preview binding types the same ID
   * as an ImageView. Shared code must not assume one type for it.
   */
  @NonNull
  public final TextView gnetDocClose;

  @NonNull
  public final CardView gnetDocLoad;

  @NonNull
  public final StatusBarView gnetDocStatusBar;

  @NonNull
  public final ConstraintLayout gnetDocTitleBar;

  @NonNull
  public final EditText gnetDocUrlInput;

  /**
   * The layout must declare DocumentWebView, or a subclass, under this ID, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DocumentWebView gnetDocWebview;

  private GnetActivityDocumentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gnetDocBar, @NonNull TextView gnetDocClose, @NonNull CardView gnetDocLoad,
      @NonNull StatusBarView gnetDocStatusBar, @NonNull ConstraintLayout gnetDocTitleBar,
      @NonNull EditText gnetDocUrlInput, @NonNull DocumentWebView gnetDocWebview) {
    this.rootView = rootView;
    this.gnetDocBar = gnetDocBar;
    this.gnetDocClose = gnetDocClose;
    this.gnetDocLoad = gnetDocLoad;
    this.gnetDocStatusBar = gnetDocStatusBar;
    this.gnetDocTitleBar = gnetDocTitleBar;
    this.gnetDocUrlInput = gnetDocUrlInput;
    this.gnetDocWebview = gnetDocWebview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityDocumentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityDocumentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_activity_document_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityDocumentTestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first missing ID, checked
    // in the order below.
    missingId: {
      id = R.id.gnet_doc_bar;
      TextView gnetDocBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_close;
      TextView gnetDocClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocClose == null) {
        break missingId;
      }

      id = R.id.gnet_doc_load;
      CardView gnetDocLoad = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocLoad == null) {
        break missingId;
      }

      id = R.id.gnet_doc_status_bar;
      StatusBarView gnetDocStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocStatusBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_title_bar;
      ConstraintLayout gnetDocTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocTitleBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_url_input;
      EditText gnetDocUrlInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocUrlInput == null) {
        break missingId;
      }

      id = R.id.gnet_doc_webview;
      DocumentWebView gnetDocWebview = (DocumentWebView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocWebview == null) {
        break missingId;
      }

      // The argument order must match the constructor, since two of them are TextViews and a swap
      // would still compile. rootView must be a ConstraintLayout.
      return new GnetActivityDocumentTestBinding((ConstraintLayout) rootView, gnetDocBar,
          gnetDocClose, gnetDocLoad, gnetDocStatusBar, gnetDocTitleBar, gnetDocUrlInput,
          gnetDocWebview);
    }
    // Reached only by break; the numeric ID is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
