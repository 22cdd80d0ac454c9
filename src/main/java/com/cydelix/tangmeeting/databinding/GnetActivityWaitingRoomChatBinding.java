/*
 * Binds the views of the gnet_activity_waiting_room_chat layout, rooted at a ConstraintLayout,
 * into final fields so callers read them directly. The inflate overloads create the tree and
 * forward its root to bind; bind can also be given a root inflated by other means. bind takes
 * chatLayout from the root by cast, then looks up the remaining ten views by id in field order and
 * throws a NullPointerException naming the first id absent. A returned binding therefore has every
 * field non-null, with chatLayout and the private rootView being the same object.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelor.skin.widget.SkinCompactRecyclerView;
import com.cydelix.chat.view.ChatActionBar;
import com.sellelor.confchat.base.widget.CommonDateLineText;
import com.cydelix.chat.view.SmileyPanel;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityWaitingRoomChatBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast because the id search in bind never matches the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ChatActionBar gnetChatActionBar;

  @NonNull
  public final ConstraintLayout gnetChatBar;

  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final TextView gnetChatBarTitle;

  @NonNull
  public final ConstraintLayout gnetChatBottom;

  @NonNull
  public final CommonDateLineText gnetChatDate;

  @NonNull
  public final View gnetChatDivider;

  /**
   * The cast in bind requires the view under this id to be a SkinCompactRecyclerView, not only a
   * RecyclerView.
   */
  @NonNull
  public final SkinCompactRecyclerView gnetChatRv;

  @NonNull
  public final SmileyPanel gnetChatSmiley;

  @NonNull
  public final SwipeRefreshLayout gnetChatSrl;

  /**
   * Private constructor; bind creates instances only after checking each view for null.
   */
  private GnetActivityWaitingRoomChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull ChatActionBar gnetChatActionBar,
      @NonNull ConstraintLayout gnetChatBar, @NonNull ImageView gnetChatBarBack,
      @NonNull TextView gnetChatBarTitle, @NonNull ConstraintLayout gnetChatBottom,
      @NonNull CommonDateLineText gnetChatDate, @NonNull View gnetChatDivider,
      @NonNull SkinCompactRecyclerView gnetChatRv, @NonNull SmileyPanel gnetChatSmiley,
      @NonNull SwipeRefreshLayout gnetChatSrl) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.gnetChatActionBar = gnetChatActionBar;
    this.gnetChatBar = gnetChatBar;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetChatBarTitle = gnetChatBarTitle;
    this.gnetChatBottom = gnetChatBottom;
    this.gnetChatDate = gnetChatDate;
    this.gnetChatDivider = gnetChatDivider;
    this.gnetChatRv = gnetChatRv;
    this.gnetChatSmiley = gnetChatSmiley;
    this.gnetChatSrl = gnetChatSrl;
  }

  /**
   * Returns the inflated root, the same view passed into bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Neither parent nor attachment, so the root is inflated without container layout params.
   */
  @NonNull
  public static GnetActivityWaitingRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityWaitingRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is deferred, so the new root rather than
    // parent goes to bind. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.gnet_activity_waiting_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityWaitingRoomChatBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The cast below runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is looked up.
    missingId: {
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.gnet_chat_action_bar;
      // findChildViewById searches below the root only; a view of another class under this id
      // makes the cast throw.
      ChatActionBar gnetChatActionBar = (ChatActionBar) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatActionBar == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar;
      ConstraintLayout gnetChatBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBar == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_back;
      ImageView gnetChatBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarBack == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_title;
      TextView gnetChatBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bottom;
      ConstraintLayout gnetChatBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBottom == null) {
        break missingId;
      }

      id = R.id.gnet_chat_date;
      // CommonDateLineText is required here by cast, so a plain TextView under this id would fail.
      CommonDateLineText gnetChatDate = (CommonDateLineText) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatDate == null) {
        break missingId;
      }

      id = R.id.gnet_chat_divider;
      View gnetChatDivider = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatDivider == null) {
        break missingId;
      }

      id = R.id.gnet_chat_rv;
      SkinCompactRecyclerView gnetChatRv =
          (SkinCompactRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatRv == null) {
        break missingId;
      }

      id = R.id.gnet_chat_smiley;
      SmileyPanel gnetChatSmiley = (SmileyPanel) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatSmiley == null) {
        break missingId;
      }

      id = R.id.gnet_chat_srl;
      SwipeRefreshLayout gnetChatSrl = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetChatSrl == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new GnetActivityWaitingRoomChatBinding((ConstraintLayout) rootView, chatLayout,
          gnetChatActionBar, gnetChatBar, gnetChatBarBack, gnetChatBarTitle, gnetChatBottom,
          gnetChatDate, gnetChatDivider, gnetChatRv, gnetChatSmiley, gnetChatSrl);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
