/*
 * Gives typed access to twenty-two child views of one layout under a ConstraintLayout root: six
 * nested ConstraintLayouts, one ImageView, two SwitchButtons, twelve TextViews and one plain View.
 * Both inflate methods inflate the layout without attaching, add it to the parent only on request,
 * and hand the root to bind. bind looks up each child by id in a fixed order and throws at the
 * first one it cannot find. Every field is final and set once in the private constructor, so the
 * views a caller reads are exactly those found during that single bind call.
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

import com.sellelor.common.widget.view.SwitchButton;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutSubtitleSettingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllowChangeLang;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clMeetingLang;

  @NonNull
  public final ConstraintLayout clSourceLang;

  @NonNull
  public final ConstraintLayout clTargetLang;

  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final TextView gnetChatBarTitle;

  @NonNull
  public final ConstraintLayout gnetTitle;

  @NonNull
  public final SwitchButton switchAllowChangeLang;

  @NonNull
  public final SwitchButton switchSubtitle;

  @NonNull
  public final TextView tvAllowChangeLangTitle;

  @NonNull
  public final TextView tvMeetingLang;

  @NonNull
  public final TextView tvMeetingLangAction;

  @NonNull
  public final TextView tvMeetingLangTitle;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvSourceLangAction;

  @NonNull
  public final TextView tvSourceLangTitle;

  @NonNull
  public final TextView tvTargetLang;

  @NonNull
  public final TextView tvTargetLangAction;

  @NonNull
  public final TextView tvTargetLangTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTableStart;

  /**
   * Private, so bind is the only way to obtain an instance; it copies each looked-up view into its
   * field with no further checks, relying on bind to pass only non-null views.
   */
  private GnetLayoutSubtitleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllowChangeLang, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clMeetingLang, @NonNull ConstraintLayout clSourceLang,
      @NonNull ConstraintLayout clTargetLang, @NonNull ImageView gnetChatBarBack,
      @NonNull TextView gnetChatBarTitle, @NonNull ConstraintLayout gnetTitle,
      @NonNull SwitchButton switchAllowChangeLang, @NonNull SwitchButton switchSubtitle,
      @NonNull TextView tvAllowChangeLangTitle, @NonNull TextView tvMeetingLang,
      @NonNull TextView tvMeetingLangAction, @NonNull TextView tvMeetingLangTitle,
      @NonNull TextView tvSourceLang, @NonNull TextView tvSourceLangAction,
      @NonNull TextView tvSourceLangTitle, @NonNull TextView tvTargetLang,
      @NonNull TextView tvTargetLangAction, @NonNull TextView tvTargetLangTitle,
      @NonNull TextView tvTitle, @NonNull View vTableStart) {
    this.rootView = rootView;
    this.clAllowChangeLang = clAllowChangeLang;
    this.clHistory = clHistory;
    this.clMeetingLang = clMeetingLang;
    this.clSourceLang = clSourceLang;
    this.clTargetLang = clTargetLang;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetChatBarTitle = gnetChatBarTitle;
    this.gnetTitle = gnetTitle;
    this.switchAllowChangeLang = switchAllowChangeLang;
    this.switchSubtitle = switchSubtitle;
    this.tvAllowChangeLangTitle = tvAllowChangeLangTitle;
    this.tvMeetingLang = tvMeetingLang;
    this.tvMeetingLangAction = tvMeetingLangAction;
    this.tvMeetingLangTitle = tvMeetingLangTitle;
    this.tvSourceLang = tvSourceLang;
    this.tvSourceLangAction = tvSourceLangAction;
    this.tvSourceLangTitle = tvSourceLangTitle;
    this.tvTargetLang = tvTargetLang;
    this.tvTargetLangAction = tvTargetLangAction;
    this.tvTargetLangTitle = tvTargetLangTitle;
    this.tvTitle = tvTitle;
    this.vTableStart = vTableStart;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params from the XML are not resolved against a
    // parent and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing the parent still lets the inflater build layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.gnet_layout_subtitle_setting, parent, false);
    // Attaches by hand only on request; a true flag with a null parent fails at addView, so
    // callers wanting attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutSubtitleSettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a view is missing the id left in place names
    // it; for example, with the five cl_ views present but gnet_chat_bar_back absent, id is
    // R.id.gnet_chat_bar_back at the break.
    missingId: {
      // findChildViewById searches under rootView for the id, and a null result means the layout
      // has no such view.
      id = R.id.cl_allow_change_lang;
      ConstraintLayout clAllowChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (clAllowChangeLang == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_meeting_lang;
      ConstraintLayout clMeetingLang = ViewBindings.findChildViewById(rootView, id);
      if (clMeetingLang == null) {
        break missingId;
      }

      id = R.id.cl_source_lang;
      ConstraintLayout clSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (clSourceLang == null) {
        break missingId;
      }

      id = R.id.cl_target_lang;
      ConstraintLayout clTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (clTargetLang == null) {
        break missingId;
      }

      // The three gnet_ lookups here match the ids checked in the other bindings that use the same
      // gnet_chat_bar_back, gnet_chat_bar_title and gnet_title views.
      id = R.id.gnet_chat_bar_back;
      ImageView gnetChatBarBack = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarBack == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_title;
      TextView gnetChatBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetChatBarTitle == null) {
        break missingId;
      }

      id = R.id.gnet_title;
      ConstraintLayout gnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetTitle == null) {
        break missingId;
      }

      // The result is assigned to SwitchButton without an explicit cast; a view of another class
      // under this id makes the assignment throw ClassCastException.
      id = R.id.switch_allow_change_lang;
      SwitchButton switchAllowChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowChangeLang == null) {
        break missingId;
      }

      id = R.id.switch_subtitle;
      SwitchButton switchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (switchSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_allow_change_lang_title;
      TextView tvAllowChangeLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowChangeLangTitle == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang;
      TextView tvMeetingLang = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLang == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang_action;
      TextView tvMeetingLangAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLangAction == null) {
        break missingId;
      }

      id = R.id.tv_meeting_lang_title;
      TextView tvMeetingLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingLangTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_lang;
      TextView tvSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLang == null) {
        break missingId;
      }

      id = R.id.tv_source_lang_action;
      TextView tvSourceLangAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLangAction == null) {
        break missingId;
      }

      id = R.id.tv_source_lang_title;
      TextView tvSourceLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLangTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_lang;
      TextView tvTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_target_lang_action;
      TextView tvTargetLangAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLangAction == null) {
        break missingId;
      }

      id = R.id.tv_target_lang_title;
      TextView tvTargetLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLangTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed only as View, so any view class under this id is accepted.
      id = R.id.v_table_start;
      View vTableStart = ViewBindings.findChildViewById(rootView, id);
      if (vTableStart == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null views; the cast to
      // ConstraintLayout throws if the root is some other ViewGroup.
      return new GnetLayoutSubtitleSettingBinding((ConstraintLayout) rootView, clAllowChangeLang,
          clHistory, clMeetingLang, clSourceLang, clTargetLang, gnetChatBarBack, gnetChatBarTitle,
          gnetTitle, switchAllowChangeLang, switchSubtitle, tvAllowChangeLangTitle, tvMeetingLang,
          tvMeetingLangAction, tvMeetingLangTitle, tvSourceLang, tvSourceLangAction,
          tvSourceLangTitle, tvTargetLang, tvTargetLangAction, tvTargetLangTitle, tvTitle,
          vTableStart);
    }
    // Resolves the id of the first missing view to its resource name for the exception text; no
    // binding is returned in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
