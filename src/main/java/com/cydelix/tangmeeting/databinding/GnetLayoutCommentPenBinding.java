/*
 * Collects typed references to the views of the gnet_layout_comment_pen layout, whose root is a
 * LinearLayout, so callers reach its RecyclerView, SeekBar, SharpLinearLayout, CheckedTextView and
 * TextView without repeated lookups. Both inflate overloads end in bind, which checks each child
 * id in a fixed order and then either builds the holder or throws, naming the first id it could
 * not find. The constructor is private, so a holder only comes from these static methods, and its
 * fields are final once set.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutCommentPenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gnetCommentPenRecycler;

  @NonNull
  public final SeekBar gnetCommentPenSeekbar;

  @NonNull
  public final SharpLinearLayout gnetCommentSharp;

  @NonNull
  public final CheckedTextView gnetCommentSwitch;

  @NonNull
  public final TextView gnetCommentTvAi;

  private GnetLayoutCommentPenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gnetCommentPenRecycler, @NonNull SeekBar gnetCommentPenSeekbar,
      @NonNull SharpLinearLayout gnetCommentSharp, @NonNull CheckedTextView gnetCommentSwitch,
      @NonNull TextView gnetCommentTvAi) {
    this.rootView = rootView;
    this.gnetCommentPenRecycler = gnetCommentPenRecycler;
    this.gnetCommentPenSeekbar = gnetCommentPenSeekbar;
    this.gnetCommentSharp = gnetCommentSharp;
    this.gnetCommentSwitch = gnetCommentSwitch;
    this.gnetCommentTvAi = gnetCommentTvAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static GnetLayoutCommentPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when not attaching lets the inflater build the root's layout params for
   * that parent type. If attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static GnetLayoutCommentPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than parent, and bind needs
    // that root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.gnet_layout_comment_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutCommentPenBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error names the first missing view.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id, and it skips
    // the return. For example, if gnet_comment_pen_seekbar is absent, the recycler check passes,
    // id becomes the seek bar id, and that id is reported even if later views are missing too.
    missingId: {
      id = R.id.gnet_comment_pen_recycler;
      RecyclerView gnetCommentPenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentPenRecycler == null) {
        break missingId;
      }

      id = R.id.gnet_comment_pen_seekbar;
      SeekBar gnetCommentPenSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentPenSeekbar == null) {
        break missingId;
      }

      id = R.id.gnet_comment_sharp;
      SharpLinearLayout gnetCommentSharp = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentSharp == null) {
        break missingId;
      }

      id = R.id.gnet_comment_switch;
      CheckedTextView gnetCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentSwitch == null) {
        break missingId;
      }

      id = R.id.gnet_comment_tv_ai;
      TextView gnetCommentTvAi = ViewBindings.findChildViewById(rootView, id);
      if (gnetCommentTvAi == null) {
        break missingId;
      }

      return new GnetLayoutCommentPenBinding((LinearLayout) rootView, gnetCommentPenRecycler,
          gnetCommentPenSeekbar, gnetCommentSharp, gnetCommentSwitch, gnetCommentTvAi);
    }
    // getResourceName turns the int id into its package:id/name form, so the message shows a
    // readable name such as gnet_comment_tv_ai rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
