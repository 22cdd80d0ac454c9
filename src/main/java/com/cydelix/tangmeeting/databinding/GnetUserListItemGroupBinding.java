/*
 * Binds a group row of the user list, built from gnet_user_list_item_group, to a ConstraintLayout
 * root and six required children. These are two text views, a header container, an indicator
 * image, an ellipsizing title and a plain spacer view. The two inflate methods inflate the layout
 * and hand it to bind. Only bind constructs instances, after finding all six children in order,
 * and it raises a NullPointerException naming the first missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;
import com.cydelix.user.view.EllipsisTextView;

import androidx.viewbinding.ViewBindings;

/**
 * The expand_collapse and expandable_text ids also appear in the item row binding, so both row
 * types are looked up under the same two ids.
 */
public final class GnetUserListItemGroupBinding {
  private final ConstraintLayout rootView;

  public final TextView expandCollapse;

  public final TextView expandableText;

  public final ConstraintLayout gnetUserListItemGroupHeader;

  public final ImageView gnetUserListItemGroupIndicator;

  public final EllipsisTextView gnetUserListItemGroupTitle;

  /**
   * Plain View field; any widget with the space id is accepted, since no cast is applied.
   */
  public final View space;

  private GnetUserListItemGroupBinding(ConstraintLayout rootView, TextView expandCollapse,
      TextView expandableText, ConstraintLayout gnetUserListItemGroupHeader,
      ImageView gnetUserListItemGroupIndicator, EllipsisTextView gnetUserListItemGroupTitle,
      View space) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.gnetUserListItemGroupHeader = gnetUserListItemGroupHeader;
    this.gnetUserListItemGroupIndicator = gnetUserListItemGroupIndicator;
    this.gnetUserListItemGroupTitle = gnetUserListItemGroupTitle;
    this.space = space;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GnetUserListItemGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetUserListItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the group row root. Attaching, when
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_user_list_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetUserListItemGroupBinding bind(View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // A missing child breaks out of this block past the return, and id then still holds the id
    // that returned null. Example: with the header absent, id equals
    // R.id.gnet_user_list_item_group_header, and the indicator, title and space are never
    // searched.
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_group_header;
      ConstraintLayout gnetUserListItemGroupHeader =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemGroupHeader == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_group_indicator;
      ImageView gnetUserListItemGroupIndicator =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemGroupIndicator == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_item_group_title;
      EllipsisTextView gnetUserListItemGroupTitle =
          (EllipsisTextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListItemGroupTitle == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast is deferred to this point. A root that is not a ConstraintLayout throws
      // ClassCastException only once all six children are found.
      return new GnetUserListItemGroupBinding((ConstraintLayout) rootView, expandCollapse,
          expandableText, gnetUserListItemGroupHeader, gnetUserListItemGroupIndicator,
          gnetUserListItemGroupTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
