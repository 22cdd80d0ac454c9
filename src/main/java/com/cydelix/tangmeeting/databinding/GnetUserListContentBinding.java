/*
 * Turns the gnet_user_list_content layout into one object that holds its ConstraintLayout root and
 * seventeen required child views in final fields, so callers reach each child without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind searches the root for every
 * child id in a fixed order and builds the object only when all of them are found. The first id
 * that is missing is turned into its resource name and thrown as a NullPointerException. Nothing
 * can be reassigned after construction.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.tangmeeting.R;
import com.cydelix.user.view.team.MainTeamActionLayout;
import com.cydelix.user.view.team.SplitTeamActionLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null once an instance exists, because the private
 * constructor is reached only from bind after all seventeen lookups have succeeded.
 */
public final class GnetUserListContentBinding {
  /**
   * Kept private and handed out through getRoot. bind fills it by casting the view it was given,
   * so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MainTeamActionLayout gnetMainTeamAction;

  public final SplitTeamActionLayout gnetSplitTeamAction;

  public final TextView gnetUnjoinCount;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; its visibility is applied to
   * the views it references.
   */
  public final Group gnetUnjoinGroup;

  public final TextView gnetUnjoinText;

  public final FrameLayout gnetUserListBottomContainer;

  public final ImageView gnetUserListClose;

  public final ConstraintLayout gnetUserListHeader;

  public final ConstraintLayout gnetUserListHint;

  public final RelativeLayout gnetUserListHintClose;

  public final ImageView gnetUserListHintIcon;

  public final TextView gnetUserListHintText;

  public final RecyclerView gnetUserListRv;

  public final TextView gnetUserListTitle;

  public final ImageView gnetUserSearch;

  public final ConstraintLayout gnetUserTitleContainer;

  /**
   * Typed as plain View, so any widget with the margin_view id satisfies bind.
   */
  public final View marginView;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references without
   * checking them and relies on bind to pass only non-null views.
   */
  private GnetUserListContentBinding(ConstraintLayout rootView,
      MainTeamActionLayout gnetMainTeamAction, SplitTeamActionLayout gnetSplitTeamAction,
      TextView gnetUnjoinCount, Group gnetUnjoinGroup, TextView gnetUnjoinText,
      FrameLayout gnetUserListBottomContainer, ImageView gnetUserListClose,
      ConstraintLayout gnetUserListHeader, ConstraintLayout gnetUserListHint,
      RelativeLayout gnetUserListHintClose, ImageView gnetUserListHintIcon,
      TextView gnetUserListHintText, RecyclerView gnetUserListRv, TextView gnetUserListTitle,
      ImageView gnetUserSearch, ConstraintLayout gnetUserTitleContainer, View marginView) {
    this.rootView = rootView;
    this.gnetMainTeamAction = gnetMainTeamAction;
    this.gnetSplitTeamAction = gnetSplitTeamAction;
    this.gnetUnjoinCount = gnetUnjoinCount;
    this.gnetUnjoinGroup = gnetUnjoinGroup;
    this.gnetUnjoinText = gnetUnjoinText;
    this.gnetUserListBottomContainer = gnetUserListBottomContainer;
    this.gnetUserListClose = gnetUserListClose;
    this.gnetUserListHeader = gnetUserListHeader;
    this.gnetUserListHint = gnetUserListHint;
    this.gnetUserListHintClose = gnetUserListHintClose;
    this.gnetUserListHintIcon = gnetUserListHintIcon;
    this.gnetUserListHintText = gnetUserListHintText;
    this.gnetUserListRv = gnetUserListRv;
    this.gnetUserListTitle = gnetUserListTitle;
    this.gnetUserSearch = gnetUserSearch;
    this.gnetUserTitleContainer = gnetUserTitleContainer;
    this.marginView = marginView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. A caller that later
   * adds it to a ViewGroup must supply params or accept that group's defaults.
   */
  public static GnetUserListContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GnetUserListContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params here.
    // Attaching is done by hand below so the returned value is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.gnet_user_list_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetUserListContentBinding bind(View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. break leaves the
    // block, and control falls through to the throw with id still holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.gnet_main_team_action;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view exception.
      MainTeamActionLayout gnetMainTeamAction =
          (MainTeamActionLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetMainTeamAction == null) {
        break missingId;
      }

      id = R.id.gnet_split_team_action;
      SplitTeamActionLayout gnetSplitTeamAction =
          (SplitTeamActionLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetSplitTeamAction == null) {
        break missingId;
      }

      // Example: if the main and split team action views exist but gnet_unjoin_count does not, id
      // holds R.id.gnet_unjoin_count when the break runs. The two views already found are dropped,
      // and the message names gnet_unjoin_count even if later ids are missing too.
      id = R.id.gnet_unjoin_count;
      TextView gnetUnjoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUnjoinCount == null) {
        break missingId;
      }

      id = R.id.gnet_unjoin_group;
      Group gnetUnjoinGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gnetUnjoinGroup == null) {
        break missingId;
      }

      id = R.id.gnet_unjoin_text;
      TextView gnetUnjoinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUnjoinText == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_bottom_container;
      FrameLayout gnetUserListBottomContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListBottomContainer == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_close;
      ImageView gnetUserListClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListClose == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_header;
      ConstraintLayout gnetUserListHeader =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListHeader == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_hint;
      ConstraintLayout gnetUserListHint =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListHint == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_hint_close;
      RelativeLayout gnetUserListHintClose =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListHintClose == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_hint_icon;
      ImageView gnetUserListHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListHintIcon == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_hint_text;
      TextView gnetUserListHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListHintText == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_rv;
      RecyclerView gnetUserListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListRv == null) {
        break missingId;
      }

      id = R.id.gnet_user_list_title;
      TextView gnetUserListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserListTitle == null) {
        break missingId;
      }

      id = R.id.gnet_user_search;
      ImageView gnetUserSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserSearch == null) {
        break missingId;
      }

      id = R.id.gnet_user_title_container;
      ConstraintLayout gnetUserTitleContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserTitleContainer == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded. A root of another type
      // therefore fails with ClassCastException only when all children are present.
      return new GnetUserListContentBinding((ConstraintLayout) rootView, gnetMainTeamAction,
          gnetSplitTeamAction, gnetUnjoinCount, gnetUnjoinGroup, gnetUnjoinText,
          gnetUserListBottomContainer, gnetUserListClose, gnetUserListHeader, gnetUserListHint,
          gnetUserListHintClose, gnetUserListHintIcon, gnetUserListHintText, gnetUserListRv,
          gnetUserListTitle, gnetUserSearch, gnetUserTitleContainer, marginView);
    }
    // getResourceName returns the full package:type/entry form, so the message carries the id's
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
