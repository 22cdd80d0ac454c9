/*
 * Binds the landscape hand-up container, a ConstraintLayout root holding two included layouts, and
 * wraps each include in its own nested binding. bind finds and binds the collapse include before
 * it looks up the expand include, so an error inside the collapse part surfaces first. Unlike the
 * portrait container, the expand side here is bound as GnetHandupExpandLandscapeLayoutBinding.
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

public final class GnetHandupLandscapeLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by handing the collapse include's root view to that binding's own bind.
   */
  @NonNull
  public final GnetHandupCollapseLayoutBinding gnetHandupCollapseLt;

  @NonNull
  public final GnetHandupExpandLandscapeLayoutBinding gnetHandupExpandLt;

  private GnetHandupLandscapeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GnetHandupCollapseLayoutBinding gnetHandupCollapseLt,
      @NonNull GnetHandupExpandLandscapeLayoutBinding gnetHandupExpandLt) {
    this.rootView = rootView;
    this.gnetHandupCollapseLt = gnetHandupCollapseLt;
    this.gnetHandupExpandLt = gnetHandupExpandLt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetHandupLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_handup_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupLandscapeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gnet_handup_collapse_lt;
      // Fetched as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind on the next step.
      View gnetHandupCollapseLt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupCollapseLt == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out unchanged, skipping the missing-id
      // message below.
      GnetHandupCollapseLayoutBinding binding_gnetHandupCollapseLt = GnetHandupCollapseLayoutBinding.bind(gnetHandupCollapseLt);

      id = R.id.gnet_handup_expand_lt;
      View gnetHandupExpandLt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupExpandLt == null) {
        break missingId;
      }
      GnetHandupExpandLandscapeLayoutBinding binding_gnetHandupExpandLt = GnetHandupExpandLandscapeLayoutBinding.bind(gnetHandupExpandLt);

      return new GnetHandupLandscapeLayoutBinding((ConstraintLayout) rootView,
          binding_gnetHandupCollapseLt, binding_gnetHandupExpandLt);
    }
    // Only the two include ids can be named here, since the container looks up nothing else
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
