/*
 * Binds a ConstraintLayout-rooted layout containing a RelativeLayout, a LiveBarrageRecycleView and
 * two TextViews, exposing each as a final field. inflate creates the view tree and passes it to
 * bind. bind resolves the four views in order and throws a NullPointerException naming the first
 * missing ID; otherwise it constructs the binding with the root cast to ConstraintLayout.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.barrage.view.LiveBarrageRecycleView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutLiveBarrageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBarrageList;

  /**
   * bind yields this only if the view under rlv_barrage is a LiveBarrageRecycleView; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveBarrageRecycleView rlvBarrage;

  @NonNull
  public final TextView tvBarrageNewMessageCount;

  @NonNull
  public final TextView tvPrivateMessage;

  /**
   * Reached only from bind, with four non-null views.
   */
  private GnetLayoutLiveBarrageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBarrageList, @NonNull LiveBarrageRecycleView rlvBarrage,
      @NonNull TextView tvBarrageNewMessageCount, @NonNull TextView tvPrivateMessage) {
    this.rootView = rootView;
    this.rlBarrageList = rlBarrageList;
    this.rlvBarrage = rlvBarrage;
    this.tvBarrageNewMessageCount = tvBarrageNewMessageCount;
    this.tvPrivateMessage = tvPrivateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutLiveBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutLiveBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, and in either case bind runs next.
    View root = inflater.inflate(R.layout.gnet_layout_live_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutLiveBarrageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_barrage_list;
      RelativeLayout rlBarrageList = ViewBindings.findChildViewById(rootView, id);
      if (rlBarrageList == null) {
        break missingId;
      }

      // Lookups search every descendant of rootView, so rlv_barrage is found even when it sits
      // inside rl_barrage_list.
      id = R.id.rlv_barrage;
      LiveBarrageRecycleView rlvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rlvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_barrage_new_message_count;
      TextView tvBarrageNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrageNewMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_private_message;
      TextView tvPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMessage == null) {
        break missingId;
      }

      return new GnetLayoutLiveBarrageBinding((ConstraintLayout) rootView, rlBarrageList, rlvBarrage,
          tvBarrageNewMessageCount, tvPrivateMessage);
    }
    // id still holds the ID of the failed lookup, for example R.id.tv_private_message when only
    // that view is absent; getResourceName turns it into the package:type/entry string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
