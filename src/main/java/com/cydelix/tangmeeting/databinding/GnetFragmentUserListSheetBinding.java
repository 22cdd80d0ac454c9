/*
 * Holds typed references to the views of the gnet_fragment_user_list_sheet layout, so callers
 * reach each one through a field instead of looking it up by id. Construction runs inflate, then
 * bind, then the private constructor. inflate builds the view tree from the layout resource. bind
 * finds each required child by id and fails on the first one that is absent, and the constructor
 * stores what bind found. Every field is final and set once, so a binding describes only the tree
 * it was bound to and does not follow later changes to that tree.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

public final class GnetFragmentUserListSheetBinding {
  /**
   * Root of the bound tree. It is private and returned only by getRoot, while the children below
   * are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crownImg;

  @NonNull
  public final TextView crownText;

  @NonNull
  public final FrameLayout gnetUserBottomIndicatorContainer;

  @NonNull
  public final LinearLayout gnetUserListContainer;

  /**
   * This is the same object as rootView, because bind casts the root for it rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout gnetUserListContent;

  @NonNull
  public final FrameLayout gnetUserTopIndicatorContainer;

  @NonNull
  public final TextView myAchievement;

  @NonNull
  public final ConstraintLayout prizeLayout;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final TextView starText;

  @NonNull
  public final StatusBarView userStatusBar;

  private GnetFragmentUserListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crownImg, @NonNull TextView crownText,
      @NonNull FrameLayout gnetUserBottomIndicatorContainer,
      @NonNull LinearLayout gnetUserListContainer, @NonNull ConstraintLayout gnetUserListContent,
      @NonNull FrameLayout gnetUserTopIndicatorContainer, @NonNull TextView myAchievement,
      @NonNull ConstraintLayout prizeLayout, @NonNull ImageView starImg,
      @NonNull TextView starText, @NonNull StatusBarView userStatusBar) {
    this.rootView = rootView;
    this.crownImg = crownImg;
    this.crownText = crownText;
    this.gnetUserBottomIndicatorContainer = gnetUserBottomIndicatorContainer;
    this.gnetUserListContainer = gnetUserListContainer;
    this.gnetUserListContent = gnetUserListContent;
    this.gnetUserTopIndicatorContainer = gnetUserTopIndicatorContainer;
    this.myAchievement = myAchievement;
    this.prizeLayout = prizeLayout;
    this.starImg = starImg;
    this.starText = starText;
    this.userStatusBar = userStatusBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static GnetFragmentUserListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and is added to parent afterward only when
   * attachToParent is true, so parent must be non-null in that case or addView throws. A parent
   * passed with attachToParent false still lets the inflater derive layout params from it.
   */
  @NonNull
  public static GnetFragmentUserListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_fragment_user_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetFragmentUserListSheetBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A lookup that returns null breaks out of this labeled block and skips the return, so control
    // falls through to the throw below. The lookups run in a fixed order, and that order decides
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.crown_img;
      ImageView crownImg = ViewBindings.findChildViewById(rootView, id);
      if (crownImg == null) {
        break missingId;
      }

      id = R.id.crown_text;
      TextView crownText = ViewBindings.findChildViewById(rootView, id);
      if (crownText == null) {
        break missingId;
      }

      id = R.id.gnet_user_bottom_indicator_container;
      FrameLayout gnetUserBottomIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserBottomIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_container;
      LinearLayout gnetUserListContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout gnetUserListContent = (ConstraintLayout) rootView;

      id = R.id.gnet_user_top_indicator_container;
      FrameLayout gnetUserTopIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserTopIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.my_achievement;
      TextView myAchievement = ViewBindings.findChildViewById(rootView, id);
      if (myAchievement == null) {
        break missingId;
      }

      id = R.id.prize_layout;
      ConstraintLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = ViewBindings.findChildViewById(rootView, id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.user_status_bar;
      StatusBarView userStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (userStatusBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new GnetFragmentUserListSheetBinding((ConstraintLayout) rootView, crownImg, crownText,
          gnetUserBottomIndicatorContainer, gnetUserListContainer, gnetUserListContent,
          gnetUserTopIndicatorContainer, myAchievement, prizeLayout, starImg, starText,
          userStatusBar);
    }
    // Example: if only star_text is absent, the first eight lookups pass and id is left at
    // R.id.star_text. getResourceName turns it into the package-qualified resource name, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
