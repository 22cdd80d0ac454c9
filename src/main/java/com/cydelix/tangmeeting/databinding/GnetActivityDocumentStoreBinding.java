/*
 * Looks up the child views of the gnet_activity_document_store layout and keeps them as final
 * public fields: add text and layout, content and empty-state layouts, a filter image, a
 * RecyclerView inside a refresh layout, and a title bar with close and status views. inflate
 * builds the tree and passes it to bind, and bind leads to the private constructor. Thirteen
 * lookups are required and throw on a miss. The operation layout alone is optional and may reach
 * its field as null, so callers must null-check it before use.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout;
import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * 文档列表页
 */
public final class GnetActivityDocumentStoreBinding {
  /**
   * Root of the bound tree; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView docAdd;

  @NonNull
  public final ConstraintLayout docAddLayout;

  @NonNull
  public final ConstraintLayout docContentLayout;

  @NonNull
  public final ConstraintLayout docEmptyLayout;

  @NonNull
  public final ImageView docFilter;

  @NonNull
  public final RecyclerView docRv;

  @NonNull
  public final GNetRefreshLayout documetSwipeRefresh;

  @NonNull
  public final TextView gnetDocBar;

  @NonNull
  public final ImageView gnetDocClose;

  /**
   * The only field that can be null; bind stores whatever its lookup returned without checking it.
   */
  @Nullable
  public final RelativeLayout gnetDocOperationLayout;

  @NonNull
  public final StatusBarView gnetDocStatusBar;

  @NonNull
  public final ConstraintLayout gnetDocTitleBar;

  @NonNull
  public final ImageView imgDocEmpty;

  @NonNull
  public final TextView textDocEmpty;

  /**
   * Private; bind is the sole caller and null-checks every argument except gnetDocOperationLayout.
   */
  private GnetActivityDocumentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView docAdd, @NonNull ConstraintLayout docAddLayout,
      @NonNull ConstraintLayout docContentLayout, @NonNull ConstraintLayout docEmptyLayout,
      @NonNull ImageView docFilter, @NonNull RecyclerView docRv,
      @NonNull GNetRefreshLayout documetSwipeRefresh, @NonNull TextView gnetDocBar,
      @NonNull ImageView gnetDocClose, @Nullable RelativeLayout gnetDocOperationLayout,
      @NonNull StatusBarView gnetDocStatusBar, @NonNull ConstraintLayout gnetDocTitleBar,
      @NonNull ImageView imgDocEmpty, @NonNull TextView textDocEmpty) {
    this.rootView = rootView;
    this.docAdd = docAdd;
    this.docAddLayout = docAddLayout;
    this.docContentLayout = docContentLayout;
    this.docEmptyLayout = docEmptyLayout;
    this.docFilter = docFilter;
    this.docRv = docRv;
    this.documetSwipeRefresh = documetSwipeRefresh;
    this.gnetDocBar = gnetDocBar;
    this.gnetDocClose = gnetDocClose;
    this.gnetDocOperationLayout = gnetDocOperationLayout;
    this.gnetDocStatusBar = gnetDocStatusBar;
    this.gnetDocTitleBar = gnetDocTitleBar;
    this.imgDocEmpty = imgDocEmpty;
    this.textDocEmpty = textDocEmpty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityDocumentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityDocumentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_activity_document_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityDocumentStoreBinding bind(@NonNull View rootView) {
    int id;
    // On a required miss, control breaks out of this block with id holding the ID that failed, and
    // the exception below names it.
    missingId: {
      id = R.id.doc_add;
      TextView docAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docAdd == null) {
        break missingId;
      }

      id = R.id.doc_add_layout;
      ConstraintLayout docAddLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (docAddLayout == null) {
        break missingId;
      }

      id = R.id.doc_content_layout;
      ConstraintLayout docContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (docContentLayout == null) {
        break missingId;
      }

      id = R.id.doc_empty_layout;
      ConstraintLayout docEmptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (docEmptyLayout == null) {
        break missingId;
      }

      id = R.id.doc_filter;
      ImageView docFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docFilter == null) {
        break missingId;
      }

      id = R.id.doc_rv;
      // A plain RecyclerView here; the cast fails with ClassCastException if the layout declares
      // an unrelated view under this ID.
      RecyclerView docRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (docRv == null) {
        break missingId;
      }

      id = R.id.documet_swipe_refresh;
      GNetRefreshLayout documetSwipeRefresh = (GNetRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (documetSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.gnet_doc_bar;
      TextView gnetDocBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_close;
      ImageView gnetDocClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocClose == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout gnetDocOperationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.gnet_doc_operation_layout);

      // id was not reassigned for the optional lookup, so it never names that view. A null
      // operation layout cannot cause the exception, and a miss from here on still reports its own
      // ID.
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

      id = R.id.img_doc_empty;
      ImageView imgDocEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDocEmpty == null) {
        break missingId;
      }

      id = R.id.text_doc_empty;
      TextView textDocEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDocEmpty == null) {
        break missingId;
      }

      // Unlike every other argument, gnetDocOperationLayout may be null here. The root must be a
      // ConstraintLayout, or the cast throws.
      return new GnetActivityDocumentStoreBinding((ConstraintLayout) rootView, docAdd, docAddLayout,
          docContentLayout, docEmptyLayout, docFilter, docRv, documetSwipeRefresh, gnetDocBar,
          gnetDocClose, gnetDocOperationLayout, gnetDocStatusBar, gnetDocTitleBar, imgDocEmpty,
          textDocEmpty);
    }
    // Reached only by break; getResourceName turns the numeric ID into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
