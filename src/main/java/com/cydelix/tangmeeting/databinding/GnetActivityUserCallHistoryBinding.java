/*
 * Gives typed access to the views of one screen layout, including a nested sub-layout that gets a
 * binding object of its own. inflate builds the tree and calls bind, which resolves each child by
 * id in a fixed order and binds the sub-layout through
 * GnetActivityUserCallHistoryEmptyBinding.bind. It then passes everything to the private
 * constructor. Every child is required except one status bar view, which may be stored as null.
 * Any other missing child makes bind throw, naming the first one it failed to find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.StatusBarView;
import com.sellelor.skin.widget.SkinCompactRecyclerView;
import com.cydelix.tangmeeting.R;

public final class GnetActivityUserCallHistoryBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind after all required lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout conatiner;

  /**
   * Holds a binding object rather than a view. Its root is the child found under R.id.emptyLayout,
   * and its own fields reach the image and text inside it.
   */
  public final GnetActivityUserCallHistoryEmptyBinding emptyLayout;

  public final TextView gnetCallHistoryBarTitle;

  public final ImageView gnetCallHistoryClose;

  public final ImageView gnetUserCallContacts;

  public final ConstraintLayout gnetUserCallHistoryBar;

  public final TextView gnetUserCallHistoryCallAction;

  public final ImageView gnetUserCallHistoryDail;

  public final SkinCompactRecyclerView gnetUserCallHistoryListRv;

  /**
   * May be null, because bind stores this lookup without a check, so callers must test it before
   * use.
   */
  public final StatusBarView gnetUserCallHistoryStatusBar;

  public final LinearLayout guessLayout;

  public final SkinCompactRecyclerView resultView;

  public final FrameLayout searchContainer;

  private GnetActivityUserCallHistoryBinding(final ConstraintLayout rootView,
      final LinearLayout conatiner,
      final GnetActivityUserCallHistoryEmptyBinding emptyLayout,
      final TextView gnetCallHistoryBarTitle,
      final ImageView gnetCallHistoryClose,
      final ImageView gnetUserCallContacts,
      final ConstraintLayout gnetUserCallHistoryBar,
      final TextView gnetUserCallHistoryCallAction,
      final ImageView gnetUserCallHistoryDail,
      final SkinCompactRecyclerView gnetUserCallHistoryListRv,
      final StatusBarView gnetUserCallHistoryStatusBar,
      final LinearLayout guessLayout,
      final SkinCompactRecyclerView resultView,
      final FrameLayout searchContainer) {
    this.rootView = rootView;
    this.conatiner = conatiner;
    this.emptyLayout = emptyLayout;
    this.gnetCallHistoryBarTitle = gnetCallHistoryBarTitle;
    this.gnetCallHistoryClose = gnetCallHistoryClose;
    this.gnetUserCallContacts = gnetUserCallContacts;
    this.gnetUserCallHistoryBar = gnetUserCallHistoryBar;
    this.gnetUserCallHistoryCallAction = gnetUserCallHistoryCallAction;
    this.gnetUserCallHistoryDail = gnetUserCallHistoryDail;
    this.gnetUserCallHistoryListRv = gnetUserCallHistoryListRv;
    this.gnetUserCallHistoryStatusBar = gnetUserCallHistoryStatusBar;
    this.guessLayout = guessLayout;
    this.resultView = resultView;
    this.searchContainer = searchContainer;
  }

  /**
   * Returns the same object as getRootView, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static GnetActivityUserCallHistoryBinding inflate(final LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static GnetActivityUserCallHistoryBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. Attaching happens through
    // addView only when asked, and asking with a null parent throws NullPointerException there.
    final View root = inflater.inflate(R.layout.gnet_activity_user_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GnetActivityUserCallHistoryBinding bind(final View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.conatiner;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but another type throws ClassCastException instead of reaching the
      // missing-view report.
      final LinearLayout conatiner = ViewBindings.findChildViewById(rootView, id);
      if (conatiner == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      final View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If its image or text is missing, it throws with that
      // inner id. A sub-layout root that is not a ConstraintLayout throws ClassCastException.
      final GnetActivityUserCallHistoryEmptyBinding binding_emptyLayout = GnetActivityUserCallHistoryEmptyBinding.bind(emptyLayout);

      id = R.id.gnet_call_history_bar_title;
      final TextView gnetCallHistoryBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetCallHistoryBarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_call_history_close;
      final ImageView gnetCallHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (gnetCallHistoryClose == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_contacts;
      final ImageView gnetUserCallContacts = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallContacts == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_history_bar;
      final ConstraintLayout gnetUserCallHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryBar == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_history_call_action;
      final TextView gnetUserCallHistoryCallAction = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryCallAction == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_history_dail;
      final ImageView gnetUserCallHistoryDail = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryDail == null) {
        break missingId;
      }

      id = R.id.gnet_user_call_history_list_rv;
      final SkinCompactRecyclerView gnetUserCallHistoryListRv = ViewBindings.findChildViewById(rootView, id);
      if (gnetUserCallHistoryListRv == null) {
        break missingId;
      }

      // The status bar is optional in this layout and may be null.
      final StatusBarView gnetUserCallHistoryStatusBar = ViewBindings.findChildViewById(rootView,
          R.id.gnet_user_call_history_status_bar);

      // The optional lookup above never set id, which still held the list id. Setting it here
      // makes any later report name the right view.
      id = R.id.guessLayout;
      final LinearLayout guessLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessLayout == null) {
        break missingId;
      }

      id = R.id.resultView;
      final SkinCompactRecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      final FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type, such as the
      // three ImageViews, so a swap would compile and bind the wrong views.
      return new GnetActivityUserCallHistoryBinding((ConstraintLayout) rootView, conatiner,
          binding_emptyLayout, gnetCallHistoryBarTitle, gnetCallHistoryClose, gnetUserCallContacts,
          gnetUserCallHistoryBar, gnetUserCallHistoryCallAction, gnetUserCallHistoryDail,
          gnetUserCallHistoryListRv, gnetUserCallHistoryStatusBar, guessLayout, resultView,
          searchContainer);
    }
    // For a layout missing only searchContainer, id holds R.id.searchContainer, and the message
    // ends with its name in package:id/searchContainer form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
