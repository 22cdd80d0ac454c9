/*
 * Binds the gnet_layout_aisubtitle_dual_item layout to a holder of its user, subtitle and
 * translated subtitle text views, with the ConstraintLayout root also exposed as item. inflate
 * creates the view tree and passes it to bind. bind resolves the three text views by id and
 * throws, naming the first one absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutAisubtitleDualItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleTranslate;

  @NonNull
  public final TextView tvUser;

  private GnetLayoutAisubtitleDualItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleTranslate, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.item = item;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleTranslate = tvSubtitleTranslate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutAisubtitleDualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAisubtitleDualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is this layout's root. It is added by
    // hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_layout_aisubtitle_dual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAisubtitleDualItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root cast is the first step here, before any id is assigned. A root of the wrong type
      // therefore throws ClassCastException before any child is checked. Each break can only
      // happen after id is set, which keeps id assigned at the throw.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_translate;
      TextView tvSubtitleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTranslate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new GnetLayoutAisubtitleDualItemBinding((ConstraintLayout) rootView, item, tvSubtitle,
          tvSubtitleTranslate, tvUser);
    }
    // For example, if tv_subtitle exists but tv_subtitle_translate does not, id is
    // R.id.tv_subtitle_translate and tv_user is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
