/*
 * Binds an inflated language-setting view tree to fields that hold thirteen of its child views, so
 * callers can reach them without repeated id lookups. Both inflate methods build the tree from the
 * same layout resource and pass its root to bind. bind resolves each child in a fixed order and
 * then either returns a filled instance or throws, naming the first id it could not find. All
 * fields are final and set once, so an instance never changes which views it refers to.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSubtitleAllowLangBinding {
  /**
   * Root of the inflated tree; getRootView returns it as a ConstraintLayout and getRoot returns
   * the same object as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllowLang1;

  @NonNull
  public final ConstraintLayout clAllowLang2;

  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final TextView gnetChatBarTitle;

  @NonNull
  public final ConstraintLayout gnetTitle;

  @NonNull
  public final TextView tvAllowLang1;

  @NonNull
  public final TextView tvAllowLang2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMeetingLang1Action;

  @NonNull
  public final TextView tvMeetingLang1Title;

  @NonNull
  public final TextView tvMeetingLang2Action;

  @NonNull
  public final TextView tvMeetingLang2Title;

  @NonNull
  public final TextView tvUserGuide;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references.
   */
  private GnetLayoutSubtitleAllowLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllowLang1, @NonNull ConstraintLayout clAllowLang2,
      @NonNull ImageView gnetChatBarBack, @NonNull TextView gnetChatBarTitle,
      @NonNull ConstraintLayout gnetTitle, @NonNull TextView tvAllowLang1,
      @NonNull TextView tvAllowLang2, @NonNull TextView tvConfirm,
      @NonNull TextView tvMeetingLang1Action, @NonNull TextView tvMeetingLang1Title,
      @NonNull TextView tvMeetingLang2Action, @NonNull TextView tvMeetingLang2Title,
      @NonNull TextView tvUserGuide) {
    this.rootView = rootView;
    this.clAllowLang1 = clAllowLang1;
    this.clAllowLang2 = clAllowLang2;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetChatBarTitle = gnetChatBarTitle;
    this.gnetTitle = gnetTitle;
    this.tvAllowLang1 = tvAllowLang1;
    this.tvAllowLang2 = tvAllowLang2;
    this.tvConfirm = tvConfirm;
    this.tvMeetingLang1Action = tvMeetingLang1Action;
    this.tvMeetingLang1Title = tvMeetingLang1Title;
    this.tvMeetingLang2Action = tvMeetingLang2Action;
    this.tvMeetingLang2Title = tvMeetingLang2Title;
    this.tvUserGuide = tvUserGuide;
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
  public static GnetLayoutSubtitleAllowLangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // params, and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleAllowLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while attaching is left to the explicit addView below; either way the tree is complete
    // before bind runs.
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_allow_lang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because the final cast in the constructor call
   * depends on it; any other root type throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static GnetLayoutSubtitleAllowLangBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block and skips the remaining lookups, so control
    // falls to the throw with id still holding the failing value; if cl_allow_lang_1 and
    // tv_confirm were both absent, only cl_allow_lang_1 would be reported.
    missingId: {
      id = R.id.cl_allow_lang_1;
      // The cast assumes this id is declared as a ConstraintLayout in the layout; a view of
      // another type with this id throws ClassCastException here.
      ConstraintLayout clAllowLang1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllowLang1 == null) {
        break missingId;
      }

      id = R.id.cl_allow_lang_2;
      ConstraintLayout clAllowLang2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllowLang2 == null) {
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

      id = R.id.gnet_title;
      ConstraintLayout gnetTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetTitle == null) {
        break missingId;
      }

      id = R.id.tv_allow_lang_1;
      TextView tvAllowLang1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowLang1 == null) {
        break missingId;
      }

      id = R.id.tv_allow_lang_2;
      TextView tvAllowLang2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowLang2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang_1_action;
      TextView tvMeetingLang1Action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLang1Action == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang_1_title;
      TextView tvMeetingLang1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLang1Title == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang_2_action;
      TextView tvMeetingLang2Action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLang2Action == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang_2_title;
      TextView tvMeetingLang2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLang2Title == null) {
        break missingId;
      }

      id = R.id.tv_user_guide;
      TextView tvUserGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserGuide == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null, so the constructor never receives
      // a null view.
      return new GnetLayoutSubtitleAllowLangBinding((ConstraintLayout) rootView, clAllowLang1,
          clAllowLang2, gnetChatBarBack, gnetChatBarTitle, gnetTitle, tvAllowLang1, tvAllowLang2,
          tvConfirm, tvMeetingLang1Action, tvMeetingLang1Title, tvMeetingLang2Action,
          tvMeetingLang2Title, tvUserGuide);
    }
    // Converts the numeric id into its resource name so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is caught at bind time, rather than on
    // first use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
