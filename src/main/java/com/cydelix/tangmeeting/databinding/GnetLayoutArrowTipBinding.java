/*
 * Binds the arrow tip layout: a LinearLayout root holding a ConstraintLayout container, a text
 * view, and two arrow views. inflate creates the tree from the layout and hands the root to bind.
 * bind looks up the four children by id in a fixed order and returns a binding only when all of
 * them exist. Otherwise it throws with the name of the first missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutArrowTipBinding implements ViewBinding {
  /**
   * Root of the tip. bind casts it to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by gnet_arrow_tip_ctn. The view there must be a ConstraintLayout, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout gnetArrowTipCtn;

  @NonNull
  public final TextView gnetArrowTipTxt;

  /**
   * Both arrow fields are plain View, so any view type under their ids is accepted.
   */
  @NonNull
  public final View gnetTipArrow;

  @NonNull
  public final View gnetTopTipArrow;

  private GnetLayoutArrowTipBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gnetArrowTipCtn, @NonNull TextView gnetArrowTipTxt,
      @NonNull View gnetTipArrow, @NonNull View gnetTopTipArrow) {
    this.rootView = rootView;
    this.gnetArrowTipCtn = gnetArrowTipCtn;
    this.gnetArrowTipTxt = gnetArrowTipTxt;
    this.gnetTipArrow = gnetTipArrow;
    this.gnetTopTipArrow = gnetTopTipArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutArrowTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a free-standing root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutArrowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the tip's root and not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.gnet_layout_arrow_tip, parent, false);
    // Requires a non-null parent when true, as parent.addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutArrowTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked top to bottom, so with both arrows absent, the message names
    // gnet_tip_arrow and not gnet_top_tip_arrow.
    missingId: {
      id = R.id.gnet_arrow_tip_ctn;
      ConstraintLayout gnetArrowTipCtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetArrowTipCtn == null) {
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

      id = R.id.gnet_top_tip_arrow;
      View gnetTopTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (gnetTopTipArrow == null) {
        break missingId;
      }

      // ClassCastException here if the root passed in is not a LinearLayout.
      return new GnetLayoutArrowTipBinding((LinearLayout) rootView, gnetArrowTipCtn, gnetArrowTipTxt,
          gnetTipArrow, gnetTopTipArrow);
    }
    // getResourceName converts the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
