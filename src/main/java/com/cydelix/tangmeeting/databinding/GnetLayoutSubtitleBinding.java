/*
 * Binds the subtitle panel's inflated tree to fields for eight child views: two card views, one
 * linear layout, four recycler views and a nested ConstraintLayout. inflate creates the tree from
 * one fixed layout and hands it to bind. bind looks up each id in order and either returns a
 * complete instance or throws with the name of the first missing id. Fields are final, so the
 * references stay fixed for the life of the instance.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSubtitleBinding {
  /**
   * The inflated root; both getRootView and getRoot return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSubtitleContainer;

  @NonNull
  public final LinearLayout gnetSubtitleBtnSetting;

  @NonNull
  public final CardView gnetSubtitleEdit;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHistoryEdit;

  @NonNull
  public final RecyclerView recyclerSubtitle;

  @NonNull
  public final RecyclerView recyclerSubtitleEdit;

  @NonNull
  public final ConstraintLayout subtitleContainer;

  private GnetLayoutSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSubtitleContainer, @NonNull LinearLayout gnetSubtitleBtnSetting,
      @NonNull CardView gnetSubtitleEdit, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerHistoryEdit, @NonNull RecyclerView recyclerSubtitle,
      @NonNull RecyclerView recyclerSubtitleEdit, @NonNull ConstraintLayout subtitleContainer) {
    this.rootView = rootView;
    this.cvSubtitleContainer = cvSubtitleContainer;
    this.gnetSubtitleBtnSetting = gnetSubtitleBtnSetting;
    this.gnetSubtitleEdit = gnetSubtitleEdit;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHistoryEdit = recyclerHistoryEdit;
    this.recyclerSubtitle = recyclerSubtitle;
    this.recyclerSubtitleEdit = recyclerSubtitleEdit;
    this.subtitleContainer = subtitleContainer;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, and a non-null parent is used only
    // as the source of the root's layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gnet_layout_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block, so id keeps the first missing id for the
    // message below; for example, if recycler_history were absent, the four lookups after it would
    // never run.
    missingId: {
      id = R.id.cv_subtitle_container;
      CardView cvSubtitleContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_btn_setting;
      LinearLayout gnetSubtitleBtnSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleBtnSetting == null) {
        break missingId;
      }

      id = R.id.gnet_subtitle_edit;
      CardView gnetSubtitleEdit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (gnetSubtitleEdit == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_history_edit;
      RecyclerView recyclerHistoryEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryEdit == null) {
        break missingId;
      }

      id = R.id.recycler_subtitle;
      RecyclerView recyclerSubtitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubtitle == null) {
        break missingId;
      }

      id = R.id.recycler_subtitle_edit;
      RecyclerView recyclerSubtitleEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubtitleEdit == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      ConstraintLayout subtitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      // Runs only when all eight lookups have succeeded.
      return new GnetLayoutSubtitleBinding((ConstraintLayout) rootView, cvSubtitleContainer,
          gnetSubtitleBtnSetting, gnetSubtitleEdit, recyclerHistory, recyclerHistoryEdit,
          recyclerSubtitle, recyclerSubtitleEdit, subtitleContainer);
    }
    // The id is turned into its resource name so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
