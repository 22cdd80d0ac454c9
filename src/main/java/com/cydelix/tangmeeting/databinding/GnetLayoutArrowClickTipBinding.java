/*
 * Gives typed access to the six child views of the arrow-click tip layout: a close image, a
 * do-not-remind checkbox, two texts, an arrow view and a setup text. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by id in a fixed order and builds
 * the binding. If any child is missing, it throws instead of returning, so a returned binding
 * never holds a null view.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutArrowClickTipBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the tip. getRoot returns it so callers can add or show the whole tip
   * as one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as CheckBox, so the view under do_not_remind_checkbox must be a CheckBox, or assigning
   * the lookup result fails with ClassCastException.
   */
  @NonNull
  public final CheckBox doNotRemindCheckbox;

  @NonNull
  public final TextView gnetArrowTipTitleTxt;

  @NonNull
  public final TextView gnetArrowTipTxt;

  /**
   * Declared as plain View, so any view class under gnet_tip_arrow is accepted.
   */
  @NonNull
  public final View gnetTipArrow;

  @NonNull
  public final TextView setupButton;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private GnetLayoutArrowClickTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull CheckBox doNotRemindCheckbox,
      @NonNull TextView gnetArrowTipTitleTxt, @NonNull TextView gnetArrowTipTxt,
      @NonNull View gnetTipArrow, @NonNull TextView setupButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doNotRemindCheckbox = doNotRemindCheckbox;
    this.gnetArrowTipTitleTxt = gnetArrowTipTitleTxt;
    this.gnetArrowTipTxt = gnetArrowTipTxt;
    this.gnetTipArrow = gnetTipArrow;
    this.setupButton = setupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutArrowClickTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutArrowClickTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the tip's own root and not the parent. The
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.gnet_layout_arrow_click_tip, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutArrowClickTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if close_button is found but do_not_remind_checkbox is not, id still holds
    // do_not_remind_checkbox at the break, and that name is reported.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.do_not_remind_checkbox;
      CheckBox doNotRemindCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (doNotRemindCheckbox == null) {
        break missingId;
      }

      id = R.id.gnet_arrow_tip_title_txt;
      TextView gnetArrowTipTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gnetArrowTipTitleTxt == null) {
        break missingId;
      }

      id = R.id.gnet_arrow_tip_txt;
      TextView gnetArrowTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (gnetArrowTipTxt == null) {
        break missingId;
      }

      id = R.id.gnet_tip_arrow;
      View gnetTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (gnetTipArrow == null) {
        break missingId;
      }

      id = R.id.setup_button;
      TextView setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new GnetLayoutArrowClickTipBinding((LinearLayout) rootView, closeButton,
          doNotRemindCheckbox, gnetArrowTipTitleTxt, gnetArrowTipTxt, gnetTipArrow, setupButton);
    }
    // Resolves the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
