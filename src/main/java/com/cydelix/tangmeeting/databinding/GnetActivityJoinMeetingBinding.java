/*
 * Binds the join-meeting layout: a video container view plus two included layouts, each wrapped by
 * its own binding class. bind finds the two include roots and then the container by id, in that
 * order. It wraps each include as soon as it is found and throws naming the first one missing.
 * inflate builds the layout and defers to bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetActivityJoinMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GnetLayoutJoinOpreateBinding gnetJoinLayout;

  @NonNull
  public final GnetLayoutJoinUserBinding gnetJoinLayoutUser;

  @NonNull
  public final FrameLayout videoviewContainer;

  private GnetActivityJoinMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GnetLayoutJoinOpreateBinding gnetJoinLayout,
      @NonNull GnetLayoutJoinUserBinding gnetJoinLayoutUser,
      @NonNull FrameLayout videoviewContainer) {
    this.rootView = rootView;
    this.gnetJoinLayout = gnetJoinLayout;
    this.gnetJoinLayoutUser = gnetJoinLayoutUser;
    this.videoviewContainer = videoviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent, when given, only supplies its layout parameters,
    // and attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.gnet_activity_join_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityJoinMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gnet_join_layout;
      View gnetJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinLayout == null) {
        break missingId;
      }
      // Wraps the include before the next lookup, so if gnet_join_layout_user is then missing this
      // binding is thrown away; exceptions from the nested bind are not caught and skip the
      // missing-id message.
      GnetLayoutJoinOpreateBinding binding_gnetJoinLayout = GnetLayoutJoinOpreateBinding.bind(gnetJoinLayout);

      id = R.id.gnet_join_layout_user;
      View gnetJoinLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinLayoutUser == null) {
        break missingId;
      }
      GnetLayoutJoinUserBinding binding_gnetJoinLayoutUser = GnetLayoutJoinUserBinding.bind(gnetJoinLayoutUser);

      id = R.id.videoview_container;
      FrameLayout videoviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoviewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new GnetActivityJoinMeetingBinding((ConstraintLayout) rootView,
          binding_gnetJoinLayout, binding_gnetJoinLayoutUser, videoviewContainer);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
