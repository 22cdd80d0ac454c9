/*
 * Inflates the gnet_layout_aisubtitle_setting layout and exposes its root ConstraintLayout
 * together with 38 child views as public final fields. Both inflate overloads end in bind, which
 * looks up the children one at a time in alphabetical order of their ids. It builds the instance
 * only after all 38 are found, and the first absent id aborts with an exception naming it. Since
 * the constructor is private and only bind calls it, every field of a returned binding is non-null
 * and never reassigned. The top-level view is reached through getRoot, as the ViewBinding
 * interface requires.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutAisubtitleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every cl-prefixed field except clAiVoiceSelectionOverlay is typed ConstraintLayout, so bind
   * needs a ConstraintLayout or subclass at each of those six ids.
   */
  @NonNull
  public final ConstraintLayout clAiVoiceSelection;

  /**
   * Typed as plain View, so whatever widget the layout declares under this id is accepted.
   */
  @NonNull
  public final View clAiVoiceSelectionOverlay;

  @NonNull
  public final ConstraintLayout clSubtitleAudioSize;

  @NonNull
  public final ConstraintLayout clSubtitleTranslateLang;

  @NonNull
  public final ConstraintLayout clSubtitleTwoAudio;

  @NonNull
  public final ConstraintLayout clSubtitleTwoLang;

  @NonNull
  public final ConstraintLayout clSubtitleYourLang;

  /**
   * Same ids and types as the title-bar fields in GnetLayoutAisubtitleLangListBinding, but each
   * binding resolves them only inside its own root.
   */
  @NonNull
  public final ImageView gnetChatBarBack;

  @NonNull
  public final TextView gnetChatBarTitle;

  @NonNull
  public final ConstraintLayout gnetTitle;

  /**
   * The six iv-prefixed ImageViews are looked up back to back, female ones before male ones, so a
   * layout missing one id from each group reports the female id.
   */
  @NonNull
  public final ImageView ivAiVoiceFemale;

  @NonNull
  public final ImageView ivAiVoiceFemaleSelectCircle;

  @NonNull
  public final ImageView ivAiVoiceFemaleSelectTag;

  @NonNull
  public final ImageView ivAiVoiceMale;

  @NonNull
  public final ImageView ivAiVoiceMaleSelectCircle;

  @NonNull
  public final ImageView ivAiVoiceMaleSelectTag;

  /**
   * The only SeekBar here; bind casts the view at sb_subtitle_audio_size to SeekBar, so another
   * widget class at that id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SeekBar sbSubtitleAudioSize;

  @NonNull
  public final TextView tvAiVoiceDesc;

  @NonNull
  public final TextView tvAiVoiceFemale;

  @NonNull
  public final TextView tvAiVoiceMale;

  @NonNull
  public final TextView tvAiVoiceTitle;

  /**
   * Typed ImageView, as are the other three fields whose names end in Action; bind casts each view
   * it finds for them to ImageView.
   */
  @NonNull
  public final ImageView tvSubtitleAudioSettingAction;

  @NonNull
  public final TextView tvSubtitleAudioSettingSelect;

  @NonNull
  public final TextView tvSubtitleAudioSize;

  @NonNull
  public final TextView tvSubtitleContentSelect;

  @NonNull
  public final ImageView tvSubtitleSettingAction;

  @NonNull
  public final TextView tvSubtitleTranslateLang;

  @NonNull
  public final ImageView tvSubtitleTranslateLangAction;

  @NonNull
  public final TextView tvSubtitleTranslateLangDesc;

  @NonNull
  public final TextView tvSubtitleTranslateLangSelect;

  @NonNull
  public final TextView tvSubtitleTwoAudio;

  @NonNull
  public final TextView tvSubtitleTwoAudioDesc;

  @NonNull
  public final TextView tvSubtitleTwoLang;

  @NonNull
  public final TextView tvSubtitleTwoLangDesc;

  @NonNull
  public final TextView tvSubtitleYourLang;

  @NonNull
  public final ImageView tvSubtitleYourLangAction;

  @NonNull
  public final TextView tvSubtitleYourLangSelect;

  /**
   * Typed as plain View like clAiVoiceSelectionOverlay, so no particular widget class is needed at
   * v_table_start.
   */
  @NonNull
  public final View vTableStart;

  /**
   * Receives views that bind has already resolved and stores them without further checks;
   * parameters follow field order, and swapping two with the same type would still compile yet
   * bind the wrong views.
   */
  private GnetLayoutAisubtitleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAiVoiceSelection, @NonNull View clAiVoiceSelectionOverlay,
      @NonNull ConstraintLayout clSubtitleAudioSize,
      @NonNull ConstraintLayout clSubtitleTranslateLang,
      @NonNull ConstraintLayout clSubtitleTwoAudio, @NonNull ConstraintLayout clSubtitleTwoLang,
      @NonNull ConstraintLayout clSubtitleYourLang, @NonNull ImageView gnetChatBarBack,
      @NonNull TextView gnetChatBarTitle, @NonNull ConstraintLayout gnetTitle,
      @NonNull ImageView ivAiVoiceFemale, @NonNull ImageView ivAiVoiceFemaleSelectCircle,
      @NonNull ImageView ivAiVoiceFemaleSelectTag, @NonNull ImageView ivAiVoiceMale,
      @NonNull ImageView ivAiVoiceMaleSelectCircle, @NonNull ImageView ivAiVoiceMaleSelectTag,
      @NonNull SeekBar sbSubtitleAudioSize, @NonNull TextView tvAiVoiceDesc,
      @NonNull TextView tvAiVoiceFemale, @NonNull TextView tvAiVoiceMale,
      @NonNull TextView tvAiVoiceTitle, @NonNull ImageView tvSubtitleAudioSettingAction,
      @NonNull TextView tvSubtitleAudioSettingSelect, @NonNull TextView tvSubtitleAudioSize,
      @NonNull TextView tvSubtitleContentSelect, @NonNull ImageView tvSubtitleSettingAction,
      @NonNull TextView tvSubtitleTranslateLang, @NonNull ImageView tvSubtitleTranslateLangAction,
      @NonNull TextView tvSubtitleTranslateLangDesc,
      @NonNull TextView tvSubtitleTranslateLangSelect, @NonNull TextView tvSubtitleTwoAudio,
      @NonNull TextView tvSubtitleTwoAudioDesc, @NonNull TextView tvSubtitleTwoLang,
      @NonNull TextView tvSubtitleTwoLangDesc, @NonNull TextView tvSubtitleYourLang,
      @NonNull ImageView tvSubtitleYourLangAction, @NonNull TextView tvSubtitleYourLangSelect,
      @NonNull View vTableStart) {
    this.rootView = rootView;
    this.clAiVoiceSelection = clAiVoiceSelection;
    this.clAiVoiceSelectionOverlay = clAiVoiceSelectionOverlay;
    this.clSubtitleAudioSize = clSubtitleAudioSize;
    this.clSubtitleTranslateLang = clSubtitleTranslateLang;
    this.clSubtitleTwoAudio = clSubtitleTwoAudio;
    this.clSubtitleTwoLang = clSubtitleTwoLang;
    this.clSubtitleYourLang = clSubtitleYourLang;
    this.gnetChatBarBack = gnetChatBarBack;
    this.gnetChatBarTitle = gnetChatBarTitle;
    this.gnetTitle = gnetTitle;
    this.ivAiVoiceFemale = ivAiVoiceFemale;
    this.ivAiVoiceFemaleSelectCircle = ivAiVoiceFemaleSelectCircle;
    this.ivAiVoiceFemaleSelectTag = ivAiVoiceFemaleSelectTag;
    this.ivAiVoiceMale = ivAiVoiceMale;
    this.ivAiVoiceMaleSelectCircle = ivAiVoiceMaleSelectCircle;
    this.ivAiVoiceMaleSelectTag = ivAiVoiceMaleSelectTag;
    this.sbSubtitleAudioSize = sbSubtitleAudioSize;
    this.tvAiVoiceDesc = tvAiVoiceDesc;
    this.tvAiVoiceFemale = tvAiVoiceFemale;
    this.tvAiVoiceMale = tvAiVoiceMale;
    this.tvAiVoiceTitle = tvAiVoiceTitle;
    this.tvSubtitleAudioSettingAction = tvSubtitleAudioSettingAction;
    this.tvSubtitleAudioSettingSelect = tvSubtitleAudioSettingSelect;
    this.tvSubtitleAudioSize = tvSubtitleAudioSize;
    this.tvSubtitleContentSelect = tvSubtitleContentSelect;
    this.tvSubtitleSettingAction = tvSubtitleSettingAction;
    this.tvSubtitleTranslateLang = tvSubtitleTranslateLang;
    this.tvSubtitleTranslateLangAction = tvSubtitleTranslateLangAction;
    this.tvSubtitleTranslateLangDesc = tvSubtitleTranslateLangDesc;
    this.tvSubtitleTranslateLangSelect = tvSubtitleTranslateLangSelect;
    this.tvSubtitleTwoAudio = tvSubtitleTwoAudio;
    this.tvSubtitleTwoAudioDesc = tvSubtitleTwoAudioDesc;
    this.tvSubtitleTwoLang = tvSubtitleTwoLang;
    this.tvSubtitleTwoLangDesc = tvSubtitleTwoLangDesc;
    this.tvSubtitleYourLang = tvSubtitleYourLang;
    this.tvSubtitleYourLangAction = tvSubtitleYourLangAction;
    this.tvSubtitleYourLangSelect = tvSubtitleYourLangSelect;
    this.vTableStart = vTableStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the view bind was called with.
    return rootView;
  }

  @NonNull
  public static GnetLayoutAisubtitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutAisubtitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent reaches the inflater only to generate layout params for the root, while attaching
    // stays off here; a true attachToParent with a null parent then fails at addView below.
    View root = inflater.inflate(R.layout.gnet_layout_aisubtitle_setting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing the exception is thrown while the
      // inflated view is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutAisubtitleSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Ids are checked alphabetically from cl_ai_voice_selection to v_table_start; with both
    // tv_subtitle_two_lang and tv_ai_voice_desc absent, id holds tv_ai_voice_desc at the break and
    // that name is reported.
    missingId: {
      id = R.id.cl_ai_voice_selection;
      // findChildViewById searches the root's children and their descendants, and returns null
      // when rootView is not a ViewGroup, in which case this first lookup reports
      // cl_ai_voice_selection.
      ConstraintLayout clAiVoiceSelection = ViewBindings.findChildViewById(rootView, id);
      if (clAiVoiceSelection == null) {
        break missingId;
      }

      id = R.id.cl_ai_voice_selection_overlay;
      // Assigned to View, so this lookup can fail only through absence, never through a type
      // mismatch.
      View clAiVoiceSelectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clAiVoiceSelectionOverlay == null) {
        break missingId;
      }

      id = R.id.cl_subtitle_audio_size;
      ConstraintLayout clSubtitleAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (clSubtitleAudioSize == null) {
        break missingId;
      }

      id = R.id.cl_subtitle_translate_lang;
      ConstraintLayout clSubtitleTranslateLang = ViewBindings.findChildViewById(rootView, id);
      if (clSubtitleTranslateLang == null) {
        break missingId;
      }

      id = R.id.cl_subtitle_two_audio;
      ConstraintLayout clSubtitleTwoAudio = ViewBindings.findChildViewById(rootView, id);
      if (clSubtitleTwoAudio == null) {
        break missingId;
      }

      id = R.id.cl_subtitle_two_lang;
      ConstraintLayout clSubtitleTwoLang = ViewBindings.findChildViewById(rootView, id);
      if (clSubtitleTwoLang == null) {
        break missingId;
      }

      id = R.id.cl_subtitle_your_lang;
      ConstraintLayout clSubtitleYourLang = ViewBindings.findChildViewById(rootView, id);
      if (clSubtitleYourLang == null) {
        break missingId;
      }

      id = R.id.gnet_chat_bar_back;
      // The title-bar ids come after all cl ids, so a missing cl view is reported even when these
      // are also absent.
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

      id = R.id.iv_ai_voice_female;
      ImageView ivAiVoiceFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoiceFemale == null) {
        break missingId;
      }

      id = R.id.iv_ai_voice_female_select_circle;
      ImageView ivAiVoiceFemaleSelectCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoiceFemaleSelectCircle == null) {
        break missingId;
      }

      id = R.id.iv_ai_voice_female_select_tag;
      ImageView ivAiVoiceFemaleSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoiceFemaleSelectTag == null) {
        break missingId;
      }

      id = R.id.iv_ai_voice_male;
      ImageView ivAiVoiceMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoiceMale == null) {
        break missingId;
      }

      id = R.id.iv_ai_voice_male_select_circle;
      ImageView ivAiVoiceMaleSelectCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoiceMaleSelectCircle == null) {
        break missingId;
      }

      id = R.id.iv_ai_voice_male_select_tag;
      ImageView ivAiVoiceMaleSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoiceMaleSelectTag == null) {
        break missingId;
      }

      id = R.id.sb_subtitle_audio_size;
      // The assignment casts the generic result to SeekBar, so a wrong widget class throws here
      // before any later id is checked.
      SeekBar sbSubtitleAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSubtitleAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_ai_voice_desc;
      TextView tvAiVoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVoiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_ai_voice_female;
      TextView tvAiVoiceFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVoiceFemale == null) {
        break missingId;
      }

      id = R.id.tv_ai_voice_male;
      TextView tvAiVoiceMale = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVoiceMale == null) {
        break missingId;
      }

      id = R.id.tv_ai_voice_title;
      TextView tvAiVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_audio_setting_action;
      // First of four ImageView lookups for Action fields; a TextView at this id throws
      // ClassCastException here instead of breaking out of the block.
      ImageView tvSubtitleAudioSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAudioSettingAction == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_audio_setting_select;
      TextView tvSubtitleAudioSettingSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAudioSettingSelect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_audio_size;
      TextView tvSubtitleAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_content_select;
      TextView tvSubtitleContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleContentSelect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_setting_action;
      ImageView tvSubtitleSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSettingAction == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_translate_lang;
      // Four consecutive lookups, name then action, desc and select, so the bare
      // tv_subtitle_translate_lang id is reported first when several of the four are missing.
      TextView tvSubtitleTranslateLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTranslateLang == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_translate_lang_action;
      ImageView tvSubtitleTranslateLangAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTranslateLangAction == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_translate_lang_desc;
      TextView tvSubtitleTranslateLangDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTranslateLangDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_translate_lang_select;
      TextView tvSubtitleTranslateLangSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTranslateLangSelect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_two_audio;
      // The two_audio pair is checked before the two_lang pair, so in a layout missing one id from
      // each pair the two_audio id is named.
      TextView tvSubtitleTwoAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTwoAudio == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_two_audio_desc;
      TextView tvSubtitleTwoAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTwoAudioDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_two_lang;
      TextView tvSubtitleTwoLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTwoLang == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_two_lang_desc;
      TextView tvSubtitleTwoLangDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTwoLangDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_your_lang;
      TextView tvSubtitleYourLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleYourLang == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_your_lang_action;
      ImageView tvSubtitleYourLangAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleYourLangAction == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_your_lang_select;
      TextView tvSubtitleYourLangSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleYourLangSelect == null) {
        break missingId;
      }

      id = R.id.v_table_start;
      // Last lookup; getting past it means all 38 ids resolved.
      View vTableStart = ViewBindings.findChildViewById(rootView, id);
      if (vTableStart == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only now, so a root of another type throws
      // ClassCastException after every child lookup has already succeeded.
      return new GnetLayoutAisubtitleSettingBinding((ConstraintLayout) rootView,
          clAiVoiceSelection, clAiVoiceSelectionOverlay, clSubtitleAudioSize,
          clSubtitleTranslateLang, clSubtitleTwoAudio, clSubtitleTwoLang, clSubtitleYourLang,
          gnetChatBarBack, gnetChatBarTitle, gnetTitle, ivAiVoiceFemale,
          ivAiVoiceFemaleSelectCircle, ivAiVoiceFemaleSelectTag, ivAiVoiceMale,
          ivAiVoiceMaleSelectCircle, ivAiVoiceMaleSelectTag, sbSubtitleAudioSize, tvAiVoiceDesc,
          tvAiVoiceFemale, tvAiVoiceMale, tvAiVoiceTitle, tvSubtitleAudioSettingAction,
          tvSubtitleAudioSettingSelect, tvSubtitleAudioSize, tvSubtitleContentSelect,
          tvSubtitleSettingAction, tvSubtitleTranslateLang, tvSubtitleTranslateLangAction,
          tvSubtitleTranslateLangDesc, tvSubtitleTranslateLangSelect, tvSubtitleTwoAudio,
          tvSubtitleTwoAudioDesc, tvSubtitleTwoLang, tvSubtitleTwoLangDesc, tvSubtitleYourLang,
          tvSubtitleYourLangAction, tvSubtitleYourLangSelect, vTableStart);
    }
    // getResourceName returns the qualified package:type/entry name of the id that stopped the
    // block, and throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller guarding against it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
