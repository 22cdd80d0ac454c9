/*
 * Wraps the barrage list item layout, a RelativeLayout root with one content TextView, in typed
 * fields. The inflate overloads produce a root and bind fills the binding from it. bind makes a
 * single lookup here, so the only failure it can report is a missing gnet_barrage_chat_content.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLiveBarrageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout danmuContainer;

  @NonNull
  public final TextView gnetBarrageChatContent;

  private GnetLiveBarrageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout danmuContainer, @NonNull TextView gnetBarrageChatContent) {
    this.rootView = rootView;
    this.danmuContainer = danmuContainer;
    this.gnetBarrageChatContent = gnetBarrageChatContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLiveBarrageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLiveBarrageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the layout root itself rather than on the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.gnet_live_barrage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLiveBarrageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as danmuContainer; a root of another view type throws ClassCastException
      // before any lookup.
      RelativeLayout danmuContainer = (RelativeLayout) rootView;

      id = R.id.gnet_barrage_chat_content;
      TextView gnetBarrageChatContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageChatContent == null) {
        break missingId;
      }

      return new GnetLiveBarrageListItemBinding((RelativeLayout) rootView, danmuContainer,
          gnetBarrageChatContent);
    }
    // id here is always R.id.gnet_barrage_chat_content, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
