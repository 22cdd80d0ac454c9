/*
 * Binds the views of the gnet_dialog_pick_tag layout into one object with a typed field per
 * required child. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up the children by id in order and throws a NullPointerException naming the first one it cannot
 * find. The root is also stored as gnetLeaveMeetingDialogContent, so those two references are the
 * same instance.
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

public final class GnetDialogPickTagBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Not found by id; bind casts the root into it, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gnetLeaveMeetingDialogContent;

  @NonNull
  public final TextView gnetTagTitlePick;

  @NonNull
  public final TextView pickBtn;

  /**
   * Only the view is bound here; nothing in the binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tagView;

  private GnetDialogPickTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull ConstraintLayout gnetLeaveMeetingDialogContent,
      @NonNull TextView gnetTagTitlePick, @NonNull TextView pickBtn,
      @NonNull RecyclerView tagView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
    this.gnetTagTitlePick = gnetTagTitlePick;
    this.pickBtn = pickBtn;
    this.tagView = tagView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogPickTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogPickTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is left to the next step, so bind always
    // receives the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_dialog_pick_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogPickTagBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing child; id then names that view.
    int id;
    missingId: {
      // These ids are written in camelCase, unlike gnet_tag_title_pick, so they must match the
      // layout exactly as spelled here.
      id = com.cydelix.tangmeeting.R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing cancelBtn is reported before a root of
      // the wrong type; a wrong type then throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout gnetLeaveMeetingDialogContent = (ConstraintLayout) rootView;

      id = com.cydelix.tangmeeting.R.id.gnet_tag_title_pick;
      TextView gnetTagTitlePick = ViewBindings.findChildViewById(rootView, id);
      if (gnetTagTitlePick == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.pickBtn;
      TextView pickBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickBtn == null) {
        break missingId;
      }

      id = com.cydelix.tangmeeting.R.id.tagView;
      // Cast to RecyclerView by the generic lookup; a view with this id but another class throws
      // ClassCastException here.
      RecyclerView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new GnetDialogPickTagBinding((ConstraintLayout) rootView, cancelBtn,
          gnetLeaveMeetingDialogContent, gnetTagTitlePick, pickBtn, tagView);
    }
    // id holds the id of the lookup that failed, for example tagView, and its package:type/entry
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
