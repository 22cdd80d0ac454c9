/*
 * Holds typed references to the children of one inflated layout, a ConstraintLayout root with an
 * ImageView, two TextViews, a nested ConstraintLayout and a RecyclerView. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child once, in a fixed order, and throws if
 * any is absent, so an instance only exists with all public fields set and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSubtitleLangListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final TextView gnetChatBarTitle;

  @NonNull
  public final ConstraintLayout gnetTitle;

  @NonNull
  public final RecyclerView recyclerSelf;

  @NonNull
  public final TextView tvTitlePlus;

  private GnetLayoutSubtitleLangListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetChatBarBack, @NonNull TextView gnetChatBarTitle,
      @NonNull ConstraintLayout gnetTitle, @NonNull RecyclerView recyclerSelf,
      @NonNull TextView tvTitlePlus) {
    this.rootView = rootView;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetChatBarTitle = gnetChatBarTitle;
    this.gnetTitle = gnetTitle;
    this.recyclerSelf = recyclerSelf;
    this.tvTitlePlus = tvTitlePlus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleLangListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleLangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent's layout params
    // still apply to the root, and does the attaching itself below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_lang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleLangListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // For example, if gnet_chat_bar_back is found but gnet_chat_bar_title is not, the block is
    // left with id holding R.id.gnet_chat_bar_title and the later lookups are skipped.
    missingId: {
      id = R.id.gnet_chat_bar_back;
      ImageView gnetChatBarBack = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarBack == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_title;
      TextView gnetChatBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_title;
      ConstraintLayout gnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetTitle == null) {
        break missingId;
      }

      id = R.id.recycler_self;
      RecyclerView recyclerSelf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelf == null) {
        break missingId;
      }

      id = R.id.tv_title_plus;
      TextView tvTitlePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new GnetLayoutSubtitleLangListBinding((ConstraintLayout) rootView, gnetChatBarBack,
          gnetChatBarTitle, gnetTitle, recyclerSelf, tvTitlePlus);
    }
    // Turns the numeric id into its full resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
