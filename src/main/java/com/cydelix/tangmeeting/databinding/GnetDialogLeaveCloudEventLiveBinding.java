/*
 * Holds typed references to the views of the gnet_dialog_leave_cloud_event_live layout. Both
 * inflate overloads end in bind, which can also be called on an already inflated root. bind looks
 * up six children by id in a fixed order and throws on the first one that is absent. The root must
 * be a LinearLayout, and it fills both rootLayout and gnetLeaveMeetingDialogContent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogLeaveCloudEventLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View gnetCancelDrawable;

  @NonNull
  public final TextView gnetLeaveLiveBtnBottom;

  @NonNull
  public final TextView gnetLeaveLiveBtnTop;

  @NonNull
  public final TextView gnetLeaveLiveDialogTipTxt;

  @NonNull
  public final LinearLayout gnetLeaveLiveTip;

  @NonNull
  public final TextView gnetLeaveLiveTitle;

  /**
   * Not found by id: bind stores the root view here, so this is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout gnetLeaveMeetingDialogContent;

  private GnetDialogLeaveCloudEventLiveBinding(@NonNull LinearLayout rootLayout,
      @NonNull View gnetCancelDrawable, @NonNull TextView gnetLeaveLiveBtnBottom,
      @NonNull TextView gnetLeaveLiveBtnTop, @NonNull TextView gnetLeaveLiveDialogTipTxt,
      @NonNull LinearLayout gnetLeaveLiveTip, @NonNull TextView gnetLeaveLiveTitle,
      @NonNull LinearLayout gnetLeaveMeetingDialogContent) {
    this.rootLayout = rootLayout;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetLeaveLiveBtnBottom = gnetLeaveLiveBtnBottom;
    this.gnetLeaveLiveBtnTop = gnetLeaveLiveBtnTop;
    this.gnetLeaveLiveDialogTipTxt = gnetLeaveLiveDialogTipTxt;
    this.gnetLeaveLiveTip = gnetLeaveLiveTip;
    this.gnetLeaveLiveTitle = gnetLeaveLiveTitle;
    this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GnetDialogLeaveCloudEventLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLeaveCloudEventLiveBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. The view is then
    // attached by hand, so that bind gets the layout's own root and not the parent. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_leave_cloud_event_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLeaveCloudEventLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by name.
    int id;
    // A missing child breaks out of this block with id still naming the lookup that failed.
    // Example: if the first two views are found but gnet_leave_live_btn_top is not, id holds
    // R.id.gnet_leave_live_btn_top at the throw.
    missingId: {
      id = R.id.gnet_cancel_drawable;
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      id = R.id.gnet_leave_live_btn_bottom;
      TextView gnetLeaveLiveBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveLiveBtnBottom == null) {
        break missingId;
      }

      id = R.id.gnet_leave_live_btn_top;
      TextView gnetLeaveLiveBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveLiveBtnTop == null) {
        break missingId;
      }

      id = R.id.gnet_leave_live_dialog_tip_txt;
      TextView gnetLeaveLiveDialogTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveLiveDialogTipTxt == null) {
        break missingId;
      }

      id = R.id.gnet_leave_live_tip;
      LinearLayout gnetLeaveLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveLiveTip == null) {
        break missingId;
      }

      id = R.id.gnet_leave_live_title;
      TextView gnetLeaveLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetLeaveLiveTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. id is not changed here, so
      // the error message is unaffected.
      LinearLayout gnetLeaveMeetingDialogContent = (LinearLayout) rootView;

      return new GnetDialogLeaveCloudEventLiveBinding((LinearLayout) rootView, gnetCancelDrawable,
          gnetLeaveLiveBtnBottom, gnetLeaveLiveBtnTop, gnetLeaveLiveDialogTipTxt, gnetLeaveLiveTip,
          gnetLeaveLiveTitle, gnetLeaveMeetingDialogContent);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
