/*
 * Looks up nineteen required child views of the gnet_activity_document_select layout and holds
 * them as final public fields. These include text buttons, a switch inside its own constraint
 * layout, a refresh layout with a swipe-menu list, an empty-state group, and a tip image and text.
 * Instances come only from bind, either directly on an inflated tree or through inflate. bind
 * checks every view before it builds the object, so no field is ever null once construction
 * succeeds. getRoot returns the top ConstraintLayout for the caller to display.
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

import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout;
import com.sellelor.common.widget.view.StatusBarView;
import com.sellelor.common.widget.view.SwitchButton;
import com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * 文档列表页
 */
public final class GnetActivityDocumentSelectBinding {
  /**
   * Root of the bound tree; private, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDocAdd;

  @NonNull
  public final ImageView docCloud;

  @NonNull
  public final ConstraintLayout docPowerLayout;

  @NonNull
  public final SwitchButton docPowerSwitch;

  @NonNull
  public final GNetRefreshLayout documetSwipeRefresh;

  @NonNull
  public final TextView gnetDocBar;

  @NonNull
  public final TextView gnetDocBtnShare;

  @NonNull
  public final ImageView gnetDocClose;

  @NonNull
  public final ConstraintLayout gnetDocListLayout;

  @NonNull
  public final RelativeLayout gnetDocOperationLayout;

  @NonNull
  public final ConstraintLayout gnetDocSelectEmpty;

  @NonNull
  public final ImageView gnetDocSelectEmptyImg;

  @NonNull
  public final TextView gnetDocSelectEmptyText;

  @NonNull
  public final SwipeMenuRecyclerView gnetDocSelectRv;

  @NonNull
  public final StatusBarView gnetDocStatusBar;

  @NonNull
  public final ConstraintLayout gnetDocTitleBar;

  @NonNull
  public final ConstraintLayout gnetList;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView tipText;

  private GnetActivityDocumentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDocAdd, @NonNull ImageView docCloud,
      @NonNull ConstraintLayout docPowerLayout, @NonNull SwitchButton docPowerSwitch,
      @NonNull GNetRefreshLayout documetSwipeRefresh, @NonNull TextView gnetDocBar,
      @NonNull TextView gnetDocBtnShare, @NonNull ImageView gnetDocClose,
      @NonNull ConstraintLayout gnetDocListLayout,
      @NonNull RelativeLayout gnetDocOperationLayout,
      @NonNull ConstraintLayout gnetDocSelectEmpty, @NonNull ImageView gnetDocSelectEmptyImg,
      @NonNull TextView gnetDocSelectEmptyText, @NonNull SwipeMenuRecyclerView gnetDocSelectRv,
      @NonNull StatusBarView gnetDocStatusBar, @NonNull ConstraintLayout gnetDocTitleBar,
      @NonNull ConstraintLayout gnetList, @NonNull ImageView tipImg, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.btnDocAdd = btnDocAdd;
    this.docCloud = docCloud;
    this.docPowerLayout = docPowerLayout;
    this.docPowerSwitch = docPowerSwitch;
    this.documetSwipeRefresh = documetSwipeRefresh;
    this.gnetDocBar = gnetDocBar;
    this.gnetDocBtnShare = gnetDocBtnShare;
    this.gnetDocClose = gnetDocClose;
    this.gnetDocListLayout = gnetDocListLayout;
    this.gnetDocOperationLayout = gnetDocOperationLayout;
    this.gnetDocSelectEmpty = gnetDocSelectEmpty;
    this.gnetDocSelectEmptyImg = gnetDocSelectEmptyImg;
    this.gnetDocSelectEmptyText = gnetDocSelectEmptyText;
    this.gnetDocSelectRv = gnetDocSelectRv;
    this.gnetDocStatusBar = gnetDocStatusBar;
    this.gnetDocTitleBar = gnetDocTitleBar;
    this.gnetList = gnetList;
    this.tipImg = tipImg;
    this.tipText = tipText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityDocumentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityDocumentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gnet_activity_document_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityDocumentSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, sorted by ID name, and the first miss breaks out with id still
    // holding that ID. For example, if doc_cloud and tip_text are both absent, the exception names
    // doc_cloud only.
    missingId: {
      id = R.id.btn_doc_add;
      // If the view with this ID exists but is not a TextView, the cast throws ClassCastException
      // rather than the missing-view exception below.
      TextView btnDocAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDocAdd == null) {
        break missingId;
      }

      id = R.id.doc_cloud;
      ImageView docCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docCloud == null) {
        break missingId;
      }

      id = R.id.doc_power_layout;
      ConstraintLayout docPowerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (docPowerLayout == null) {
        break missingId;
      }

      id = R.id.doc_power_switch;
      // Each lookup starts from rootView, so the switch is found whether or not it sits inside
      // doc_power_layout.
      SwitchButton docPowerSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (docPowerSwitch == null) {
        break missingId;
      }

      id = R.id.documet_swipe_refresh;
      // The refresh layout and the swipe-menu list further down are library widget types; the cast
      // only needs the inflated class to match them.
      GNetRefreshLayout documetSwipeRefresh = (GNetRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (documetSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.gnet_doc_bar;
      TextView gnetDocBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocBar == null) {
        break missingId;
      }

      id = R.id.gnet_doc_btn_share;
      TextView gnetDocBtnShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocBtnShare == null) {
        break missingId;
      }

      id = R.id.gnet_doc_close;
      ImageView gnetDocClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocClose == null) {
        break missingId;
      }

      id = R.id.gnet_doc_list_layout;
      ConstraintLayout gnetDocListLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocListLayout == null) {
        break missingId;
      }

      id = R.id.gnet_doc_operation_layout;
      RelativeLayout gnetDocOperationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocOperationLayout == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_empty;
      ConstraintLayout gnetDocSelectEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectEmpty == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_empty_img;
      ImageView gnetDocSelectEmptyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectEmptyImg == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_empty_text;
      TextView gnetDocSelectEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectEmptyText == null) {
        break missingId;
      }

      id = R.id.gnet_doc_select_rv;
      SwipeMenuRecyclerView gnetDocSelectRv = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gnetDocSelectRv == null) {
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

      // The layout ID gnet_list_ ends in an underscore while the field is gnetList, so renaming
      // the ID in the layout means changing this reference too.
      id = R.id.gnet_list_;
      ConstraintLayout gnetList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetList == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order. Many of them share a
      // type (TextView, ImageView, ConstraintLayout), so a swap still compiles but binds the wrong
      // view to a field.
      return new GnetActivityDocumentSelectBinding((ConstraintLayout) rootView, btnDocAdd,
          docCloud, docPowerLayout, docPowerSwitch, documetSwipeRefresh, gnetDocBar,
          gnetDocBtnShare, gnetDocClose, gnetDocListLayout, gnetDocOperationLayout,
          gnetDocSelectEmpty, gnetDocSelectEmptyImg, gnetDocSelectEmptyText, gnetDocSelectRv,
          gnetDocStatusBar, gnetDocTitleBar, gnetList, tipImg, tipText);
    }
    // Reached only by break; the numeric ID is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
