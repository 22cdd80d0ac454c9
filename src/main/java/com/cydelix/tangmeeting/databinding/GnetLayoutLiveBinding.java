/*
 * Binds a layout whose root is a RelativeLayout and exposes seven views, one of which is the root
 * itself under a second field. inflate loads the layout and calls bind, which looks up six
 * descendants by ID in order and throws at the first absent one; the root is taken directly
 * instead of being searched for. The binding therefore holds the root twice, as rootView and as
 * gnetLiveLayout, and both refer to the same object.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.barrage.emoji.PeriscopeLayout;
import com.cydelix.barrage.view.LiveBottomLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutLiveBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout barrageBox;

  @NonNull
  public final RelativeLayout gnetLiveBarrageContainer;

  @NonNull
  public final FrameLayout gnetLiveBarrageLayoutCtn;

  /**
   * A view of a class other than LiveBottomLayout under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LiveBottomLayout gnetLiveBottomLayout;

  @NonNull
  public final PeriscopeLayout gnetLiveEmojiLayout;

  /**
   * The same object as rootView; it is never looked up by ID, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout gnetLiveLayout;

  @NonNull
  public final TextView privateMessage;

  private GnetLayoutLiveBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout barrageBox,
      @NonNull RelativeLayout gnetLiveBarrageContainer,
      @NonNull FrameLayout gnetLiveBarrageLayoutCtn, @NonNull LiveBottomLayout gnetLiveBottomLayout,
      @NonNull PeriscopeLayout gnetLiveEmojiLayout, @NonNull RelativeLayout gnetLiveLayout,
      @NonNull TextView privateMessage) {
    this.rootView = rootView;
    this.barrageBox = barrageBox;
    this.gnetLiveBarrageContainer = gnetLiveBarrageContainer;
    this.gnetLiveBarrageLayoutCtn = gnetLiveBarrageLayoutCtn;
    this.gnetLiveBottomLayout = gnetLiveBottomLayout;
    this.gnetLiveEmojiLayout = gnetLiveEmojiLayout;
    this.gnetLiveLayout = gnetLiveLayout;
    this.privateMessage = privateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrage_box;
      FrameLayout barrageBox = ViewBindings.findChildViewById(rootView, id);
      if (barrageBox == null) {
        break missingId;
      }

      id = R.id.gnet_live_barrage_container;
      RelativeLayout gnetLiveBarrageContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveBarrageContainer == null) {
        break missingId;
      }

      id = R.id.gnet_live_barrage_layout_ctn;
      FrameLayout gnetLiveBarrageLayoutCtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveBarrageLayoutCtn == null) {
        break missingId;
      }

      id = R.id.gnet_live_bottom_layout;
      LiveBottomLayout gnetLiveBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveBottomLayout == null) {
        break missingId;
      }

      id = R.id.gnet_live_emoji_layout;
      PeriscopeLayout gnetLiveEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetLiveEmojiLayout == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is cast here rather than
      // looked up; a root of another class throws ClassCastException at this step, after the first
      // five lookups have passed.
      RelativeLayout gnetLiveLayout = (RelativeLayout) rootView;

      id = R.id.private_message;
      TextView privateMessage = ViewBindings.findChildViewById(rootView, id);
      if (privateMessage == null) {
        break missingId;
      }

      // rootView is cast a second time, so the first and seventh constructor arguments are the
      // same RelativeLayout.
      return new GnetLayoutLiveBinding((RelativeLayout) rootView, barrageBox,
          gnetLiveBarrageContainer, gnetLiveBarrageLayoutCtn, gnetLiveBottomLayout,
          gnetLiveEmojiLayout, gnetLiveLayout, privateMessage);
    }
    // id is still the last ID assigned, for example R.id.private_message when only that lookup
    // fails; the cast for gnetLiveLayout never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
