/*
 * Binds a subtitle message item to its root and one text view. inflate builds it from a fixed
 * layout and calls bind, which throws if tv_text is absent and otherwise returns the binding.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSubtitleItemMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  private GnetLayoutSubtitleItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleItemMessageBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is used; the missing case throws directly
    // here.
    int id = R.id.tv_text;
    TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after the
    // text lookup has already succeeded.
    return new GnetLayoutSubtitleItemMessageBinding((ConstraintLayout) rootView, tvText);
  }
}
