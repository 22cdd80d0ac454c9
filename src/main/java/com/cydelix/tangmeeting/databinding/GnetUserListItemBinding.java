/*
 * Wraps one row of the gnet_user_list_item layout: a ConstraintLayout root and thirteen required
 * child views held in final fields. Among them are a custom avatar layout, an ellipsizing text
 * view, a Flow helper and several image icons. Instances come from inflate, which inflates the
 * layout and then binds it, or from bind on a view inflated elsewhere. bind looks up every child
 * in a fixed order and constructs the binding only if all thirteen are present. The first absent
 * id is reported by name in a NullPointerException.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;
import com.cydelix.user.view.EllipsisTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only and does no lookups after bind returns. Each call to bind repeats all
 * thirteen lookups and returns a new object.
 */
public final class GnetUserListItemBinding {
  private final ConstraintLayout rootView;

  public final TextView expandCollapse;

  public final TextView expandableText;

  /**
   * Flow is a ConstraintLayout virtual layout helper that positions the views it references; it is
   * looked up and cast like any other child.
   */
  public final Flow gnetFlow;

  public final ImageView gnetUserListCompanyIcon;

  public final ImageView gnetUserListExpandIcon;

  public final UserAvatarLayout gnetUserListItemAvatar;

  public final ImageView gnetUserListItemDevice;

  public final EllipsisTextView gnetUserListItemDisplay;

  public final ImageView gnetUserListItemFront;

  public final ImageView gnetUserListItemMic;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id.
   */
  public final View gnetUserListItemNewMessage;

  public final ImageView gnetUserListItemShare;

  public final ImageView gnetUserListItemVideo;

  /**
   * Reached only from bind, which passes thirteen non-null children in the same order as the
   * fields.
   */
  private GnetUserListItemBinding(ConstraintLayout rootView, TextView expandCollapse,
      TextView expandableText, Flow gnetFlow, ImageView gnetUserListCompanyIcon,
      ImageView gnetUserListExpandIcon, UserAvatarLayout gnetUserListItemAvatar,
      ImageView gnetUserListItemDevice, EllipsisTextView gnetUserListItemDisplay,
      ImageView gnetUserListItemFront, ImageView gnetUserListItemMic,
      View gnetUserListItemNewMessage, ImageView gnetUserListItemShare,
      ImageView gnetUserListItemVideo) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.gnetFlow = gnetFlow;
    this.gnetUserListCompanyIcon = gnetUserListCompanyIcon;
    this.gnetUserListExpandIcon = gnetUserListExpandIcon;
    this.gnetUserListItemAvatar = gnetUserListItemAvatar;
    this.gnetUserListItemDevice = gnetUserListItemDevice;
    this.gnetUserListItemDisplay = gnetUserListItemDisplay;
    this.gnetUserListItemFront = gnetUserListItemFront;
    this.gnetUserListItemMic = gnetUserListItemMic;
    this.gnetUserListItemNewMessage = gnetUserListItemNewMessage;
    this.gnetUserListItemShare = gnetUserListItemShare;
    this.gnetUserListItemVideo = gnetUserListItemVideo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the row is inflated without a container's layout
   * params.
   */
  public static GnetUserListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetUserListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the row root itself. With true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.gnet_user_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetUserListItemBinding bind(View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Any break exits this block and skips the return, reaching the throw below with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.expand_collapse;
      // A view found under this id but of another class makes this cast throw ClassCastException
      // rather than the missing-view exception.
      TextView expandCollapse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // Example: a row lacking only gnetFlow passes the two text lookups and then breaks here with
      // id equal to R.id.gnetFlow, so the exception names gnetFlow and the remaining ten ids are
      // never searched.
      id = R.id.gnetFlow;
      Flow gnetFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (gnetFlow == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_company_icon;
      ImageView gnetUserListCompanyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListCompanyIcon == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_expand_icon;
      ImageView gnetUserListExpandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListExpandIcon == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_avatar;
      UserAvatarLayout gnetUserListItemAvatar =
          (UserAvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_device;
      ImageView gnetUserListItemDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemDevice == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_display;
      EllipsisTextView gnetUserListItemDisplay =
          (EllipsisTextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemDisplay == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_front;
      ImageView gnetUserListItemFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemFront == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_mic;
      ImageView gnetUserListItemMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemMic == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_new_message;
      View gnetUserListItemNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemNewMessage == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_share;
      ImageView gnetUserListItemShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemShare == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_video;
      ImageView gnetUserListItemVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemVideo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is detected only after
      // all thirteen children are found.
      return new GnetUserListItemBinding((ConstraintLayout) rootView, expandCollapse, expandableText,
          gnetFlow, gnetUserListCompanyIcon, gnetUserListExpandIcon, gnetUserListItemAvatar,
          gnetUserListItemDevice, gnetUserListItemDisplay, gnetUserListItemFront,
          gnetUserListItemMic, gnetUserListItemNewMessage, gnetUserListItemShare,
          gnetUserListItemVideo);
    }
    // The failed id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
