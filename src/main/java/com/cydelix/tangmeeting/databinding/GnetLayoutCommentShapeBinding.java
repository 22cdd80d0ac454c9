/*
 * Holds the views of the gnet_layout_comment_shape layout: a LinearLayout root with a RecyclerView
 * and a SharpLinearLayout under it. inflate builds the tree and always passes the root to bind.
 * bind looks up the two ids in order and returns a holder only when both are found; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCommentShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gnetCommentShapeRecycler;

  @NonNull
  public final SharpLinearLayout gnetCommentSharp;

  private GnetLayoutCommentShapeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gnetCommentShapeRecycler,
      @NonNull SharpLinearLayout gnetCommentSharp) {
    this.rootView = rootView;
    this.gnetCommentShapeRecycler = gnetCommentShapeRecycler;
    this.gnetCommentSharp = gnetCommentSharp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutCommentShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutCommentShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the layout root itself; when attachToParent is
    // true, the root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.gnet_layout_comment_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCommentShapeBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error names the first missing view.
    int id;
    // gnet_comment_shape_recycler is checked before gnet_comment_sharp. If only the second is
    // missing, id has moved on to it by the time the break runs, so the error names
    // gnet_comment_sharp.
    missingId: {
      id = R.id.gnet_comment_shape_recycler;
      RecyclerView gnetCommentShapeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentShapeRecycler == null) {
        break missingId;
      }

      id = R.id.gnet_comment_sharp;
      SharpLinearLayout gnetCommentSharp = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentSharp == null) {
        break missingId;
      }

      // Each lookup above succeeded, so every @NonNull field receives a real view; the root cast
      // still needs the layout's top element to be a LinearLayout.
      return new GnetLayoutCommentShapeBinding((LinearLayout) rootView, gnetCommentShapeRecycler,
          gnetCommentSharp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
