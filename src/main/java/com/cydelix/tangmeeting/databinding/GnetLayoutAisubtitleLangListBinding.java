/*
 * Inflates the gnet_layout_aisubtitle_lang_list layout and gives typed access to its root
 * ConstraintLayout and five child views. Both inflate overloads end in bind, which looks up each
 * child by id and throws before construction if any is absent. Because the constructor is private
 * and only bind calls it, every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutAisubtitleLangListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final TextView gnetChatBarTitle;

  @NonNull
  public final ConstraintLayout gnetTitle;

  /**
   * bind casts the view at recycler_self to RecyclerView, so any other widget class at that id
   * throws ClassCastException during the lookup instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView recyclerSelf;

  @NonNull
  public final TextView tvTitlePlus;

  private GnetLayoutAisubtitleLangListBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAisubtitleLangListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAisubtitleLangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_aisubtitle_lang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAisubtitleLangListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run from gnet_chat_bar_back to tv_title_plus in the order written; if both
    // gnet_title and recycler_self are absent, the break happens at gnet_title and that id is
    // reported.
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

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new GnetLayoutAisubtitleLangListBinding((ConstraintLayout) rootView, gnetChatBarBack,
          gnetChatBarTitle, gnetTitle, recyclerSelf, tvTitlePlus);
    }
    // getResourceName gives the qualified package:type/entry form of the id that stopped the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
