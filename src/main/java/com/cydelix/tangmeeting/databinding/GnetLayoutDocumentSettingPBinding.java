/*
 * Holds typed references to the views of the gnet_layout_document_setting_p layout, so callers
 * reach each child through a field instead of looking up ids themselves. Both inflate overloads
 * inflate that layout and pass the root to bind. bind searches for each required child by id in a
 * fixed order and builds an instance only when all fourteen are found. If a child is absent, the
 * search stops there and bind throws a NullPointerException naming that child's resource. The root
 * itself must be a ConstraintLayout, because bind casts it before calling the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDocumentSettingPBinding implements ViewBinding {
  /**
   * Root handed to bind. It is private and read only through getRoot, so every caller gets the
   * same view object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper used for placing constraints; it is bound like the
   * other children and must be present.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView imDocumentOpen;

  @NonNull
  public final ImageView imDocumentStop;

  @NonNull
  public final ImageView imDocumentToolbar;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ConstraintLayout layoutDocument;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutStop;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout menu4;

  @NonNull
  public final TextView settingP01;

  @NonNull
  public final TextView settingP02;

  @NonNull
  public final TextView settingP03;

  /**
   * Declared as plain View, so bind applies no cast and any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private GnetLayoutDocumentSettingPBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl, @NonNull ImageView imDocumentOpen, @NonNull ImageView imDocumentStop,
      @NonNull ImageView imDocumentToolbar, @NonNull ImageView imgSetting,
      @NonNull ConstraintLayout layoutDocument, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout layoutStop, @NonNull ConstraintLayout layoutToolbar,
      @NonNull ConstraintLayout menu4, @NonNull TextView settingP01, @NonNull TextView settingP02,
      @NonNull TextView settingP03, @NonNull View viewLine) {
    this.rootView = rootView;
    this.gl = gl;
    this.imDocumentOpen = imDocumentOpen;
    this.imDocumentStop = imDocumentStop;
    this.imDocumentToolbar = imDocumentToolbar;
    this.imgSetting = imgSetting;
    this.layoutDocument = layoutDocument;
    this.layoutShare = layoutShare;
    this.layoutStop = layoutStop;
    this.layoutToolbar = layoutToolbar;
    this.menu4 = menu4;
    this.settingP01 = settingP01;
    this.settingP02 = settingP02;
    this.settingP03 = settingP03;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root given to bind; when the single-argument inflate was used, this view has no
   * parent until the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it somewhere.
   */
  @NonNull
  public static GnetLayoutDocumentSettingPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutDocumentSettingPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.gnet_layout_document_setting_p, parent, false);
    // Attaching happens here, after inflation, so the returned binding always wraps the inflated
    // root; a non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout;
   * ViewBindings.findChildViewById looks only among the root's descendants, so the root's own id
   * is never matched.
   */
  @NonNull
  public static GnetLayoutDocumentSettingPBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Example: if gl and im_document_open are found but im_document_stop is not, id holds
    // R.id.im_document_stop when the block exits.
    missingId: {
      id = R.id.gl;
      // The cast assumes the view with this id is a Guideline; a view of another class throws
      // ClassCastException instead of being reported as missing.
      Guideline gl = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.im_document_open;
      ImageView imDocumentOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imDocumentOpen == null) {
        break missingId;
      }

      id = R.id.im_document_stop;
      ImageView imDocumentStop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imDocumentStop == null) {
        break missingId;
      }

      id = R.id.im_document_toolbar;
      ImageView imDocumentToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imDocumentToolbar == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.layout_document;
      ConstraintLayout layoutDocument = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      ConstraintLayout layoutStop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.menu4;
      ConstraintLayout menu4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.setting_p_01;
      TextView settingP01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingP01 == null) {
        break missingId;
      }

      id = R.id.setting_p_02;
      TextView settingP02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingP02 == null) {
        break missingId;
      }

      id = R.id.setting_p_03;
      TextView settingP03 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingP03 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException even when every child exists.
      return new GnetLayoutDocumentSettingPBinding((ConstraintLayout) rootView, gl, imDocumentOpen,
          imDocumentStop, imDocumentToolbar, imgSetting, layoutDocument, layoutShare, layoutStop,
          layoutToolbar, menu4, settingP01, settingP02, settingP03, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
