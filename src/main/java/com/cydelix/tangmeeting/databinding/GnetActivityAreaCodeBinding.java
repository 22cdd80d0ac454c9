/*
 * Binds the gnet_activity_area_code layout, whose LinearLayout root holds a search field with an
 * icon, a RecyclerView with a SideBar, a toolbar, two TextViews and a status bar. inflate builds
 * the tree and passes the root to bind. bind resolves seven ids as required and the status bar as
 * optional. Every field of a built binding is therefore non-null except gnetAreaChoiceStatusBar,
 * which callers must null-check.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.common.widget.view.ClearEditText;
import com.sellelor.common.widget.view.SideBar;
import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityAreaCodeBinding {

  private final LinearLayout rootView;

  public final TextView appbarTitle;

  public final TextView gnetAreaChoiceCancel;

  /**
   * May be null, because bind stores whatever the optional lookup returned without checking it.
   */
  public final StatusBarView gnetAreaChoiceStatusBar;

  public final ImageView icSearch;

  public final RecyclerView idAreaCodeRv;

  public final SideBar idAreaCodeSb;

  public final ClearEditText idSearchEdit;

  public final ConstraintLayout toolbar;

  private GnetActivityAreaCodeBinding(LinearLayout rootView, TextView appbarTitle,
      TextView gnetAreaChoiceCancel, StatusBarView gnetAreaChoiceStatusBar, ImageView icSearch,
      RecyclerView idAreaCodeRv, SideBar idAreaCodeSb, ClearEditText idSearchEdit,
      ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.gnetAreaChoiceCancel = gnetAreaChoiceCancel;
    this.gnetAreaChoiceStatusBar = gnetAreaChoiceStatusBar;
    this.icSearch = icSearch;
    this.idAreaCodeRv = idAreaCodeRv;
    this.idAreaCodeSb = idAreaCodeSb;
    this.idSearchEdit = idSearchEdit;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  public static GnetActivityAreaCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added only after inflation,
   * with parent used for layout params.
   */
  public static GnetActivityAreaCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_activity_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; that cast happens only at construction, after every required
   * lookup has passed.
   */
  public static GnetActivityAreaCodeBinding bind(View rootView) {
    // Each required lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_title;
      TextView appbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_area_choice_cancel;
      TextView gnetAreaChoiceCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAreaChoiceCancel == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      StatusBarView gnetAreaChoiceStatusBar =
          (StatusBarView) ViewBindings.findChildViewById(rootView, R.id.gnet_area_choice_status_bar);

      // The optional lookup never assigns id, so an absent status bar can never be the id named in
      // the exception; id moves straight from gnet_area_choice_cancel to ic_search.
      id = R.id.ic_search;
      ImageView icSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.id_area_code_rv;
      RecyclerView idAreaCodeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (idAreaCodeRv == null) {
        break missingId;
      }

      id = R.id.id_area_code_sb;
      // Cast to the SideBar widget class; a different view under id_area_code_sb throws
      // ClassCastException here, before the null check.
      SideBar idAreaCodeSb = (SideBar) ViewBindings.findChildViewById(rootView, id);
      if (idAreaCodeSb == null) {
        break missingId;
      }

      id = R.id.id_search_edit;
      ClearEditText idSearchEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (idSearchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument except gnetAreaChoiceStatusBar is non-null at this point.
      return new GnetActivityAreaCodeBinding((LinearLayout) rootView, appbarTitle,
          gnetAreaChoiceCancel, gnetAreaChoiceStatusBar, icSearch, idAreaCodeRv, idAreaCodeSb,
          idSearchEdit, toolbar);
    }
    // Example: if both ic_search and toolbar are absent, id is R.id.ic_search at exit, since it is
    // checked before toolbar, so only ic_search appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
