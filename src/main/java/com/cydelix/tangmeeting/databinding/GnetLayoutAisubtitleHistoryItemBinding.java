/*
 * Binds the gnet_layout_aisubtitle_history_item layout to a holder of its bottom Guideline, three
 * text views and the ConstraintLayout root, which is exposed both as item and through getRoot.
 * inflate builds the tree and hands the root to bind. bind checks the children by id in a fixed
 * order and returns the holder only if all four exist.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutAisubtitleHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View in ConstraintLayout, so it is looked up and required like the text views
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvAisubtitle;

  @NonNull
  public final TextView tvAisubtitleSrc;

  @NonNull
  public final TextView tvUser;

  private GnetLayoutAisubtitleHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull ConstraintLayout item,
      @NonNull TextView tvAisubtitle, @NonNull TextView tvAisubtitleSrc,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.item = item;
    this.tvAisubtitle = tvAisubtitle;
    this.tvAisubtitleSrc = tvAisubtitleSrc;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAisubtitleHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAisubtitleHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives this layout's root. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_aisubtitle_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAisubtitleHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The guideline is checked first, so a layout missing both it and a text view reports
      // guideline_bottom.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // item is the root cast to ConstraintLayout and comes from no lookup. This step can fail
      // only with ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_aisubtitle;
      TextView tvAisubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAisubtitle == null) {
        break missingId;
      }

      id = R.id.tv_aisubtitle_src;
      TextView tvAisubtitleSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvAisubtitleSrc == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new GnetLayoutAisubtitleHistoryItemBinding((ConstraintLayout) rootView, guidelineBottom,
          item, tvAisubtitle, tvAisubtitleSrc, tvUser);
    }
    // id is the one whose lookup returned null. For example, with tv_aisubtitle_src absent,
    // guideline_bottom and tv_aisubtitle were found and tv_user was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
