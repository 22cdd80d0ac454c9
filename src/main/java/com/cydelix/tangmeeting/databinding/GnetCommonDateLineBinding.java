/*
 * Binds the gnet_common_date_line layout, a ConstraintLayout holding a background view and a text
 * view for a message time, to typed fields. Both inflate methods end in bind, which looks each
 * child up by id and throws a NullPointerException naming the first one missing.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetCommonDateLineBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view type under
   * common_date_bg is accepted.
   */
  @NonNull
  public final View commonDateBg;

  @NonNull
  public final TextView commonMsgTimeTv;

  private GnetCommonDateLineBinding(@NonNull ConstraintLayout rootView, @NonNull View commonDateBg,
      @NonNull TextView commonMsgTimeTv) {
    this.rootView = rootView;
    this.commonDateBg = commonDateBg;
    this.commonMsgTimeTv = commonMsgTimeTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetCommonDateLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetCommonDateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_common_date_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetCommonDateLineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // common_date_bg is looked up before common_msg_time_tv, so if both are missing the message
    // names common_date_bg.
    missingId: {
      id = R.id.common_date_bg;
      View commonDateBg = ViewBindings.findChildViewById(rootView, id);
      if (commonDateBg == null) {
        break missingId;
      }

      id = R.id.common_msg_time_tv;
      TextView commonMsgTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonMsgTimeTv == null) {
        break missingId;
      }

      return new GnetCommonDateLineBinding((ConstraintLayout) rootView, commonDateBg, commonMsgTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
