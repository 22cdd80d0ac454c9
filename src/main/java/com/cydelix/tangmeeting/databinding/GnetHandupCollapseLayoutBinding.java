/*
 * Binds the four required child views of the gnet_handup_collapse_layout resource to typed final
 * fields. inflate creates the tree from the layout and hands its root to bind. bind looks up each
 * child by id and either passes all four to the private constructor or throws, naming the first id
 * it could not find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sellelor.emoji.view.EmojiTextView;
import com.cydelix.tangmeeting.R;

public final class GnetHandupCollapseLayoutBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. None of the four children below is the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gnetHandupCollapseContentCt;

  @NonNull
  public final EmojiTextView gnetHandupCollapseMsgEt;

  @NonNull
  public final ImageView gnetHandupCollapseMsgHelperIv;

  @NonNull
  public final Button gnetHandupCollapseSendBtn;

  private GnetHandupCollapseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gnetHandupCollapseContentCt,
      @NonNull EmojiTextView gnetHandupCollapseMsgEt,
      @NonNull ImageView gnetHandupCollapseMsgHelperIv, @NonNull Button gnetHandupCollapseSendBtn) {
    this.rootView = rootView;
    this.gnetHandupCollapseContentCt = gnetHandupCollapseContentCt;
    this.gnetHandupCollapseMsgEt = gnetHandupCollapseMsgEt;
    this.gnetHandupCollapseMsgHelperIv = gnetHandupCollapseMsgHelperIv;
    this.gnetHandupCollapseSendBtn = gnetHandupCollapseSendBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetHandupCollapseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, so
   * parent must be non-null then. Otherwise a passed parent only shapes the root's layout params.
   */
  @NonNull
  public static GnetHandupCollapseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_handup_collapse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupCollapseLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out here with id already set to the view it was looking for. The
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.gnet_handup_collapse_content_ct;
      ConstraintLayout gnetHandupCollapseContentCt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupCollapseContentCt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_collapse_msg_et;
      EmojiTextView gnetHandupCollapseMsgEt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupCollapseMsgEt == null) {
        break missingId;
      }

      id = R.id.gnet_handup_collapse_msg_helper_iv;
      ImageView gnetHandupCollapseMsgHelperIv = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupCollapseMsgHelperIv == null) {
        break missingId;
      }

      id = R.id.gnet_handup_collapse_send_btn;
      Button gnetHandupCollapseSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupCollapseSendBtn == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup has succeeded. A root of another
      // view type therefore throws ClassCastException instead of the missing-view error.
      return new GnetHandupCollapseLayoutBinding((ConstraintLayout) rootView,
          gnetHandupCollapseContentCt, gnetHandupCollapseMsgEt, gnetHandupCollapseMsgHelperIv,
          gnetHandupCollapseSendBtn);
    }
    // Example: if gnet_handup_collapse_msg_et is absent, the first lookup passes, the second
    // breaks out, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
