/*
 * Wraps the barrage item layout, a RelativeLayout root with a content TextView and a name
 * TextView, in typed fields. bind takes the root as danmuContainer, then looks up the two text
 * views by id and throws, naming the first missing one. Both inflate overloads end in bind.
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

public final class GnetLiveBarrageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout danmuContainer;

  @NonNull
  public final TextView gnetBarrageChatContent;

  @NonNull
  public final TextView gnetBarrageChatName;

  private GnetLiveBarrageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout danmuContainer, @NonNull TextView gnetBarrageChatContent,
      @NonNull TextView gnetBarrageChatName) {
    this.rootView = rootView;
    this.danmuContainer = danmuContainer;
    this.gnetBarrageChatContent = gnetBarrageChatContent;
    this.gnetBarrageChatName = gnetBarrageChatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLiveBarrageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLiveBarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_live_barrage_item, parent, false);
    // A true attachToParent with a null parent fails at addView, because the parent's presence is
    // assumed here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLiveBarrageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // danmuContainer and rootView refer to the same RelativeLayout instance.
      RelativeLayout danmuContainer = (RelativeLayout) rootView;

      // Content is checked before name, so a layout lacking both reports
      // gnet_barrage_chat_content.
      id = R.id.gnet_barrage_chat_content;
      TextView gnetBarrageChatContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageChatContent == null) {
        break missingId;
      }

      id = R.id.gnet_barrage_chat_name;
      TextView gnetBarrageChatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetBarrageChatName == null) {
        break missingId;
      }

      return new GnetLiveBarrageItemBinding((RelativeLayout) rootView, danmuContainer,
          gnetBarrageChatContent, gnetBarrageChatName);
    }
    // Runs only after a break. The NullPointerException carries the resource name of the id that
    // failed; for example, it names the name view's entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
