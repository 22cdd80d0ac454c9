/*
 * Binds a ConstraintLayout root and three TextViews found under it, exposing the root a second
 * time as cvBg. inflate builds the layout detached, optionally adds it to a parent, then calls
 * bind, which checks the three children in order and throws on the first one missing.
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

public final class GnetLayoutSubtitleSettingItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout cvBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSelect;

  private GnetLayoutSubtitleSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvBg, @NonNull TextView tvLine, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSelect) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvTitleSelect = tvTitleSelect;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root itself is used, so it cannot be missing and needs no id check; its only failure
      // is a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cvBg = (ConstraintLayout) rootView;

      // Lookups run tv_line, tv_title, tv_title_select; for example, with tv_line present and
      // tv_title absent, the break leaves id as R.id.tv_title and tv_title_select is never
      // searched.
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_select;
      TextView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      // rootView and cvBg are passed as the same ConstraintLayout, so the root field and cvBg
      // always refer to one view.
      return new GnetLayoutSubtitleSettingItemBinding((ConstraintLayout) rootView, cvBg, tvLine,
          tvTitle, tvTitleSelect);
    }
    // Reached only after a break; the resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
