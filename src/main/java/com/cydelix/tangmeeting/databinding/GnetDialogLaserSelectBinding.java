/*
 * Binds the gnet_dialog_laser_select layout, a LinearLayout root with two StateImageButtons, a
 * ShadowLayout, a nested LinearLayout and a SharpLinearLayout. inflate builds the tree and hands
 * it to bind, which looks up each of the five views by id. bind returns a binding only when all
 * exist; otherwise it throws NullPointerException naming the first absent id. The
 * comment_normal_btn and paint_select_layout ids also appear in the colour-select binding, but
 * here they are resolved within this layout's own tree.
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

public final class GnetDialogLaserSelectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateImageButton arrowButton;

  @NonNull
  public final ShadowLayout commentNormalBtn;

  @NonNull
  public final StateImageButton laserButton;

  /**
   * Looked up by the laser_layout id, separately from the root that getRoot returns; both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout laserLayout;

  @NonNull
  public final SharpLinearLayout paintSelectLayout;

  private GnetDialogLaserSelectBinding(@NonNull LinearLayout rootView,
      @NonNull StateImageButton arrowButton, @NonNull ShadowLayout commentNormalBtn,
      @NonNull StateImageButton laserButton, @NonNull LinearLayout laserLayout,
      @NonNull SharpLinearLayout paintSelectLayout) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.commentNormalBtn = commentNormalBtn;
    this.laserButton = laserButton;
    this.laserLayout = laserLayout;
    this.paintSelectLayout = paintSelectLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogLaserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLaserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root. Attaching is done afterwards, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_laser_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLaserSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrowButton;
      // The cast throws ClassCastException if the view with this id is not a StateImageButton; the
      // same holds for laserButton below.
      StateImageButton arrowButton = (StateImageButton) ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.comment_normal_btn;
      ShadowLayout commentNormalBtn = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentNormalBtn == null) {
        break missingId;
      }

      id = R.id.laserButton;
      StateImageButton laserButton = (StateImageButton) ViewBindings.findChildViewById(rootView, id);
      if (laserButton == null) {
        break missingId;
      }

      id = R.id.laser_layout;
      LinearLayout laserLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laserLayout == null) {
        break missingId;
      }

      id = R.id.paint_select_layout;
      SharpLinearLayout paintSelectLayout = (SharpLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paintSelectLayout == null) {
        break missingId;
      }

      // All five lookups passed. The root cast comes last and can throw ClassCastException.
      return new GnetDialogLaserSelectBinding((LinearLayout) rootView, arrowButton, commentNormalBtn,
          laserButton, laserLayout, paintSelectLayout);
    }
    // id names the lookup that broke out. For example, it is R.id.laser_layout if that child is
    // absent but the views checked before it are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
