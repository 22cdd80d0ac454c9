/*
 * Gives typed access to the views of the gnet_dialog_live_channel layout. Its ConstraintLayout
 * root holds a RecyclerView list, a ScrollView, a mask view, a menu, two titles and a cancel
 * button. Both inflate overloads end in bind, which looks up eight children by id in a fixed order
 * and throws naming the first one missing. One child is wrapped in a GnetItemLiveChannelBinding
 * rather than kept as a plain view.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogLiveChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A nested binding, not a view. bind builds it with GnetItemLiveChannelBinding.bind from the
   * child whose id is gnet_dialog_live_channel_1.
   */
  @NonNull
  public final GnetItemLiveChannelBinding gnetDialogLiveChannel1;

  /**
   * Filled from the root view in bind, so it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout gnetDialogLiveChannelCtn;

  @NonNull
  public final RecyclerView gnetDialogLiveChannelList;

  @NonNull
  public final View gnetDialogLiveChannelMask;

  @NonNull
  public final ConstraintLayout gnetDialogLiveChannelMenu;

  @NonNull
  public final ScrollView gnetDialogLiveChannelScroll;

  @NonNull
  public final TextView gnetDialogLiveChannelTitle1;

  @NonNull
  public final TextView gnetDialogLiveChannelTitle2;

  private GnetDialogLiveChannelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView cancelBtn, @NonNull GnetItemLiveChannelBinding gnetDialogLiveChannel1,
      @NonNull ConstraintLayout gnetDialogLiveChannelCtn,
      @NonNull RecyclerView gnetDialogLiveChannelList, @NonNull View gnetDialogLiveChannelMask,
      @NonNull ConstraintLayout gnetDialogLiveChannelMenu,
      @NonNull ScrollView gnetDialogLiveChannelScroll,
      @NonNull TextView gnetDialogLiveChannelTitle1,
      @NonNull TextView gnetDialogLiveChannelTitle2) {
    this.rootLayout = rootLayout;
    this.cancelBtn = cancelBtn;
    this.gnetDialogLiveChannel1 = gnetDialogLiveChannel1;
    this.gnetDialogLiveChannelCtn = gnetDialogLiveChannelCtn;
    this.gnetDialogLiveChannelList = gnetDialogLiveChannelList;
    this.gnetDialogLiveChannelMask = gnetDialogLiveChannelMask;
    this.gnetDialogLiveChannelMenu = gnetDialogLiveChannelMenu;
    this.gnetDialogLiveChannelScroll = gnetDialogLiveChannelScroll;
    this.gnetDialogLiveChannelTitle1 = gnetDialogLiveChannelTitle1;
    this.gnetDialogLiveChannelTitle2 = gnetDialogLiveChannelTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GnetDialogLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent, when given, only supplies layout params. The manual addView
    // below keeps bind working on the layout's own root. When attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gnet_dialog_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogLiveChannelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by name.
    int id;
    // Each null lookup breaks out with id naming the failed view. Example: if cancel_btn and the
    // channel item are found but gnet_dialog_live_channel_list is not, id holds that list's id at
    // the throw.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gnet_dialog_live_channel_1;
      View gnetDialogLiveChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannel1 == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind receives a non-null view. Whatever
      // that call requires of the item's contents is handled inside it, not by the id tracking in
      // this method.
      GnetItemLiveChannelBinding binding_gnetDialogLiveChannel1 = GnetItemLiveChannelBinding.bind(gnetDialogLiveChannel1);

      // Throws ClassCastException if the root is not a ConstraintLayout. id is left unchanged, so
      // later failures still report the right name.
      ConstraintLayout gnetDialogLiveChannelCtn = (ConstraintLayout) rootView;

      id = R.id.gnet_dialog_live_channel_list;
      RecyclerView gnetDialogLiveChannelList = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannelList == null) {
        break missingId;
      }

      id = R.id.gnet_dialog_live_channel_mask;
      View gnetDialogLiveChannelMask = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannelMask == null) {
        break missingId;
      }

      id = R.id.gnet_dialog_live_channel_menu;
      ConstraintLayout gnetDialogLiveChannelMenu = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannelMenu == null) {
        break missingId;
      }

      id = R.id.gnet_dialog_live_channel_scroll;
      ScrollView gnetDialogLiveChannelScroll = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannelScroll == null) {
        break missingId;
      }

      id = R.id.gnet_dialog_live_channel_title_1;
      TextView gnetDialogLiveChannelTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannelTitle1 == null) {
        break missingId;
      }

      id = R.id.gnet_dialog_live_channel_title_2;
      TextView gnetDialogLiveChannelTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (gnetDialogLiveChannelTitle2 == null) {
        break missingId;
      }

      return new GnetDialogLiveChannelBinding((ConstraintLayout) rootView, cancelBtn,
          binding_gnetDialogLiveChannel1, gnetDialogLiveChannelCtn, gnetDialogLiveChannelList,
          gnetDialogLiveChannelMask, gnetDialogLiveChannelMenu, gnetDialogLiveChannelScroll,
          gnetDialogLiveChannelTitle1, gnetDialogLiveChannelTitle2);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
