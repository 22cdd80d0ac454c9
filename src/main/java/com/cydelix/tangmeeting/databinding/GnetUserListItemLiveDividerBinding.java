/*
 * Binds the live divider row of the user list, a ConstraintLayout root with a count text, an icon
 * and a title text, into one object of final fields. inflate turns the
 * gnet_user_list_item_live_divider layout into views and calls bind. bind checks the three
 * children in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetUserListItemLiveDividerBinding {
  private final ConstraintLayout rootView;

  public final TextView gnetUserListDividerCount;

  public final ImageView gnetUserListDividerIcon;

  public final TextView gnetUserListDividerTitle;

  /**
   * Private; bind supplies three non-null children only after all lookups pass.
   */
  private GnetUserListItemLiveDividerBinding(ConstraintLayout rootView,
      TextView gnetUserListDividerCount, ImageView gnetUserListDividerIcon,
      TextView gnetUserListDividerTitle) {
    this.rootView = rootView;
    this.gnetUserListDividerCount = gnetUserListDividerCount;
    this.gnetUserListDividerIcon = gnetUserListDividerIcon;
    this.gnetUserListDividerTitle = gnetUserListDividerTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GnetUserListItemLiveDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetUserListItemLiveDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the divider root, not the parent, reaches bind. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.gnet_user_list_item_live_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetUserListItemLiveDividerBinding bind(View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Example: if only the icon is missing, the count lookup succeeds and id becomes
    // R.id.gnet_user_list_divider_icon. The break then skips the title lookup and the return, and
    // the message names that icon id.
    missingId: {
      id = R.id.gnet_user_list_divider_count;
      TextView gnetUserListDividerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListDividerCount == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_divider_icon;
      ImageView gnetUserListDividerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListDividerIcon == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_divider_title;
      TextView gnetUserListDividerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListDividerTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type
      // surfaces as ClassCastException here.
      return new GnetUserListItemLiveDividerBinding((ConstraintLayout) rootView,
          gnetUserListDividerCount, gnetUserListDividerIcon, gnetUserListDividerTitle);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
