/*
 * Binds the portrait hand-up container, a ConstraintLayout root with a collapse include and an
 * expand include, each exposed as a nested binding. bind resolves and binds the collapse include
 * before looking up the expand one, and builds the container only after both nested binds return.
 * The expand include goes through GnetHandupExpandLayoutBinding.bind, so all twelve of its views
 * are checked as part of binding this container.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetHandupLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GnetHandupCollapseLayoutBinding gnetHandupCollapseLt;

  /**
   * GnetHandupExpandLayoutBinding.bind casts the include's root to ConstraintLayout, so the
   * included layout must keep that root class.
   */
  @NonNull
  public final GnetHandupExpandLayoutBinding gnetHandupExpandLt;

  private GnetHandupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GnetHandupCollapseLayoutBinding gnetHandupCollapseLt,
      @NonNull GnetHandupExpandLayoutBinding gnetHandupExpandLt) {
    this.rootView = rootView;
    this.gnetHandupCollapseLt = gnetHandupCollapseLt;
    this.gnetHandupExpandLt = gnetHandupExpandLt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetHandupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_handup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_handup_collapse_lt;
      View gnetHandupCollapseLt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupCollapseLt == null) {
        break missingId;
      }
      GnetHandupCollapseLayoutBinding binding_gnetHandupCollapseLt = GnetHandupCollapseLayoutBinding.bind(gnetHandupCollapseLt);

      id = R.id.gnet_handup_expand_lt;
      View gnetHandupExpandLt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandLt == null) {
        break missingId;
      }
      // If a view inside the expand panel is missing, the exception thrown by the nested bind
      // names that inner id, such as gnet_handup_expand_msg_et, and this method's own message is
      // never built.
      GnetHandupExpandLayoutBinding binding_gnetHandupExpandLt = GnetHandupExpandLayoutBinding.bind(gnetHandupExpandLt);

      return new GnetHandupLayoutBinding((ConstraintLayout) rootView, binding_gnetHandupCollapseLt,
          binding_gnetHandupExpandLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
