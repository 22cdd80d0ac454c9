/*
 * Holds typed references to the views of the gnet_activity_waiting_room layout, whose root is a
 * CoordinatorLayout. An inflate overload builds the view tree and passes its root to bind, or bind
 * is called on a root inflated elsewhere. bind resolves the required children by id in field order
 * and throws a NullPointerException naming the first id it does not find, so a binding it returns
 * has no null field. contentView and the private rootView are one object, reached from outside
 * through getRoot.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sellelor.common.widget.view.CircleImageView;
import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityWaitingRoomBinding {
  /**
   * Root of the layout; bind casts whatever view it gets to CoordinatorLayout, so another root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final LinearLayout becomeHostBtn;

  @NonNull
  public final LinearLayout chatBtn;

  /**
   * Distinct from contentView: this view is found under the id content somewhere below the root,
   * while contentView is the root itself.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Set by casting the root, since the id search in bind only looks at the root's descendants.
   */
  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView gnetBlurBg;

  @NonNull
  public final StatusBarView gnetStatusBar;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView leaveBtn;

  /**
   * Typed as CircleImageView, so the layout must hold that class under this id or the cast in bind
   * throws.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final ImageView logoDefault;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tipWarning;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes every view after its null check.
   */
  private GnetActivityWaitingRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull LinearLayout becomeHostBtn,
      @NonNull LinearLayout chatBtn, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout contentView, @NonNull TextView desc,
      @NonNull ImageView gnetBlurBg, @NonNull StatusBarView gnetStatusBar, @NonNull TextView info,
      @NonNull TextView leaveBtn, @NonNull CircleImageView logo, @NonNull ImageView logoDefault,
      @NonNull TextView msgCount, @NonNull ScrollView sv, @NonNull TextView tipWarning,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.becomeHostBtn = becomeHostBtn;
    this.chatBtn = chatBtn;
    this.content = content;
    this.contentView = contentView;
    this.desc = desc;
    this.gnetBlurBg = gnetBlurBg;
    this.gnetStatusBar = gnetStatusBar;
    this.info = info;
    this.leaveBtn = leaveBtn;
    this.logo = logo;
    this.logoDefault = logoDefault;
    this.msgCount = msgCount;
    this.sv = sv;
    this.tipWarning = tipWarning;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the top of the inflated tree, identical to contentView and to the view handed to bind.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the returned root carries no layout params from any container.
   */
  @NonNull
  public static GnetActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so its layout params are generated, and attaching is
    // done separately so the inflated root, not parent, reaches bind. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.gnet_activity_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityWaitingRoomBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The checks run in a fixed order and the first miss ends the block, so with both desc and
    // logo absent the error reports desc alone.
    missingId: {
      id = R.id.avatarLayout;
      // findChildViewById walks the root's children and their subtrees; the cast throws
      // ClassCastException if this id belongs to a view of another class.
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.becomeHostBtn;
      LinearLayout becomeHostBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (becomeHostBtn == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      LinearLayout chatBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast happens after three lookups, so a root that is not a CoordinatorLayout is only
      // detected once avatarLayout, becomeHostBtn and content have been found.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gnet_blur_bg;
      ImageView gnetBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBlurBg == null) {
        break missingId;
      }

      id = R.id.gnet_status_bar;
      StatusBarView gnetStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (gnetStatusBar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.leaveBtn;
      TextView leaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoDefault;
      ImageView logoDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoDefault == null) {
        break missingId;
      }

      id = R.id.msgCount;
      TextView msgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tip_warning;
      TextView tipWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeeded.
      return new GnetActivityWaitingRoomBinding((CoordinatorLayout) rootView, avatarLayout,
          becomeHostBtn, chatBtn, content, contentView, desc, gnetBlurBg, gnetStatusBar, info,
          leaveBtn, logo, logoDefault, msgCount, sv, tipWarning, toolbar, tvTitle);
    }
    // id was assigned right before the lookup that failed, so it names exactly the missing view;
    // getResourceName converts the integer to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
