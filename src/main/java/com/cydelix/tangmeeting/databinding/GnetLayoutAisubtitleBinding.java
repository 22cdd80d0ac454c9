/*
 * Binds the gnet_layout_aisubtitle layout to a holder of its nine required child views. The root
 * is a ConstraintLayout holding an inner container, two CardViews, two RecyclerViews and four
 * LinearLayout buttons, named in expand and shrink pairs. inflate turns the layout into views and
 * hands the root to bind, which looks up every child by id and returns the holder only if all of
 * them exist. Nothing here sets visibility, adapters or listeners. Any switching between the
 * expand and shrink views is done by the code that holds this binding.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutAisubtitleBinding implements ViewBinding {
  /**
   * This is the outer layout root returned by getRoot. aisubtitleContainer is a separate
   * ConstraintLayout found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aisubtitleContainer;

  @NonNull
  public final LinearLayout gnetSubtitleBtnExpand;

  @NonNull
  public final LinearLayout gnetSubtitleBtnExpandClose;

  @NonNull
  public final LinearLayout gnetSubtitleBtnShrink;

  @NonNull
  public final LinearLayout gnetSubtitleBtnShrinkClose;

  @NonNull
  public final CardView gnetSubtitleExpand;

  @NonNull
  public final CardView gnetSubtitleShrink;

  @NonNull
  public final RecyclerView recyclerExpand;

  @NonNull
  public final RecyclerView recyclerShrink;

  private GnetLayoutAisubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aisubtitleContainer,
      @NonNull LinearLayout gnetSubtitleBtnExpand,
      @NonNull LinearLayout gnetSubtitleBtnExpandClose,
      @NonNull LinearLayout gnetSubtitleBtnShrink,
      @NonNull LinearLayout gnetSubtitleBtnShrinkClose, @NonNull CardView gnetSubtitleExpand,
      @NonNull CardView gnetSubtitleShrink, @NonNull RecyclerView recyclerExpand,
      @NonNull RecyclerView recyclerShrink) {
    this.rootView = rootView;
    this.aisubtitleContainer = aisubtitleContainer;
    this.gnetSubtitleBtnExpand = gnetSubtitleBtnExpand;
    this.gnetSubtitleBtnExpandClose = gnetSubtitleBtnExpandClose;
    this.gnetSubtitleBtnShrink = gnetSubtitleBtnShrink;
    this.gnetSubtitleBtnShrinkClose = gnetSubtitleBtnShrinkClose;
    this.gnetSubtitleExpand = gnetSubtitleExpand;
    this.gnetSubtitleShrink = gnetSubtitleShrink;
    this.recyclerExpand = recyclerExpand;
    this.recyclerShrink = recyclerShrink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAisubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAisubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView, so bind always receives this layout's root, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_aisubtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAisubtitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The container is a child found by id, not the root. Unlike the item bindings, no public
      // field here is the root itself; only the private rootView is.
      id = R.id.aisubtitle_container;
      ConstraintLayout aisubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (aisubtitleContainer == null) {
        break missingId;
      }

      // The four button lookups run in the order expand, expand_close, shrink, shrink_close. If
      // several are missing, the error names the earliest in that order.
      id = R.id.gnet_subtitle_btn_expand;
      LinearLayout gnetSubtitleBtnExpand = ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleBtnExpand == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_btn_expand_close;
      LinearLayout gnetSubtitleBtnExpandClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleBtnExpandClose == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_btn_shrink;
      LinearLayout gnetSubtitleBtnShrink = ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleBtnShrink == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_btn_shrink_close;
      LinearLayout gnetSubtitleBtnShrinkClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleBtnShrinkClose == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_expand;
      CardView gnetSubtitleExpand = ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleExpand == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_shrink;
      CardView gnetSubtitleShrink = ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleShrink == null) {
        break missingId;
      }

      // The two RecyclerViews are checked last. A layout that lacks both a list and a button
      // therefore reports the button.
      id = R.id.recycler_expand;
      RecyclerView recyclerExpand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpand == null) {
        break missingId;
      }

      id = R.id.recycler_shrink;
      RecyclerView recyclerShrink = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShrink == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all nine lookups. A root of
      // another type that has every child present fails here with ClassCastException.
      return new GnetLayoutAisubtitleBinding((ConstraintLayout) rootView, aisubtitleContainer,
          gnetSubtitleBtnExpand, gnetSubtitleBtnExpandClose, gnetSubtitleBtnShrink,
          gnetSubtitleBtnShrinkClose, gnetSubtitleExpand, gnetSubtitleShrink, recyclerExpand,
          recyclerShrink);
    }
    // id holds the id of the failed lookup. For a missing recycler_shrink, the message ends with
    // the package:id/recycler_shrink resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
