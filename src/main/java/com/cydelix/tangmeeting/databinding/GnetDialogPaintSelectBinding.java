/*
 * Binds the views of the gnet_dialog_paint_select layout, whose root is a LinearLayout, into one
 * object with four typed, non-null children. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * with the resource name of the first id it cannot find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.common.widget.view.StateImageButton;
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogPaintSelectBinding {
  /**
   * Exposed through getRoot; the four public fields are all looked up below it, and none of them
   * is the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout commentNormalBtn;

  @NonNull
  public final StateImageButton fountainPen;

  @NonNull
  public final StateImageButton markPen;

  /**
   * Found by id below the root and never taken from the root itself, so it is a different view
   * from getRoot() even though both are linear layouts.
   */
  @NonNull
  public final SharpLinearLayout paintSelectLayout;

  private GnetDialogPaintSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout commentNormalBtn, @NonNull StateImageButton fountainPen,
      @NonNull StateImageButton markPen, @NonNull SharpLinearLayout paintSelectLayout) {
    this.rootView = rootView;
    this.commentNormalBtn = commentNormalBtn;
    this.fountainPen = fountainPen;
    this.markPen = markPen;
    this.paintSelectLayout = paintSelectLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogPaintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogPaintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes and still
    // returns the inflated view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_dialog_paint_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogPaintSelectBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = com.cydelix.tangmeeting.R.id.comment_normal_btn;
      ShadowLayout commentNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentNormalBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.fountain_pen;
      StateImageButton fountainPen = ViewBindings.findChildViewById(rootView, id);
      if (fountainPen == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.mark_pen;
      StateImageButton markPen = ViewBindings.findChildViewById(rootView, id);
      if (markPen == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.paint_select_layout;
      // The generic lookup casts to SharpLinearLayout here, so a view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      SharpLinearLayout paintSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintSelectLayout == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a LinearLayout throws ClassCastException, but
      // only after all four children were found.
      return new GnetDialogPaintSelectBinding((LinearLayout) rootView, commentNormalBtn,
          fountainPen, markPen, paintSelectLayout);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a
    // package:type/entry name, for example ending in id/mark_pen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
