/*
 * Binds the voice-choice dialog layout. Its RelativeLayout root holds a cancel view, a bottom
 * LinearLayout, the Pstn and Voip TextViews each with its own LinearLayout, and a title TextView.
 * inflate hands the new root to bind. bind looks up the seven children in declaration order and
 * throws on the first missing ID. Only after all are found is the root cast, and the root is
 * exposed a second time as gnetVoiceSelectLayout alongside getRoot.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogVoiceChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying gnet_cancel_drawable satisfies the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View gnetCancelDrawable;

  @NonNull
  public final LinearLayout gnetVoiceBottomLayout;

  /**
   * Each text view and its surrounding layout are looked up separately by ID, and bind does not
   * verify that the layout actually contains the text view.
   */
  @NonNull
  public final TextView gnetVoiceBtnPstn;

  @NonNull
  public final LinearLayout gnetVoiceBtnPstnLayout;

  @NonNull
  public final TextView gnetVoiceBtnVoip;

  @NonNull
  public final LinearLayout gnetVoiceBtnVoipLayout;

  @NonNull
  public final TextView gnetVoiceChoiceTitle;

  /**
   * Not looked up by ID. bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout gnetVoiceSelectLayout;

  private GnetDialogVoiceChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull View gnetCancelDrawable, @NonNull LinearLayout gnetVoiceBottomLayout,
      @NonNull TextView gnetVoiceBtnPstn, @NonNull LinearLayout gnetVoiceBtnPstnLayout,
      @NonNull TextView gnetVoiceBtnVoip, @NonNull LinearLayout gnetVoiceBtnVoipLayout,
      @NonNull TextView gnetVoiceChoiceTitle, @NonNull RelativeLayout gnetVoiceSelectLayout) {
    this.rootView = rootView;
    this.gnetCancelDrawable = gnetCancelDrawable;
    this.gnetVoiceBottomLayout = gnetVoiceBottomLayout;
    this.gnetVoiceBtnPstn = gnetVoiceBtnPstn;
    this.gnetVoiceBtnPstnLayout = gnetVoiceBtnPstnLayout;
    this.gnetVoiceBtnVoip = gnetVoiceBtnVoip;
    this.gnetVoiceBtnVoipLayout = gnetVoiceBtnVoipLayout;
    this.gnetVoiceChoiceTitle = gnetVoiceChoiceTitle;
    this.gnetVoiceSelectLayout = gnetVoiceSelectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogVoiceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogVoiceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout parameters only. Attachment is decided
    // separately by attachToParent, so a false flag leaves the root detached even when a parent is
    // given.
    View root = inflater.inflate(R.layout.gnet_dialog_voice_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogVoiceChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven lookups, so at a break it names the failing one.
    // If the first six resolve but gnet_voice_choice_title does not, the message names
    // gnet_voice_choice_title.
    missingId: {
      id = R.id.gnet_cancel_drawable;
      View gnetCancelDrawable = ViewBindings.findChildViewById(rootView, id);
      if (gnetCancelDrawable == null) {
        break missingId;
      }

      id = R.id.gnet_voice_bottom_layout;
      LinearLayout gnetVoiceBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceBottomLayout == null) {
        break missingId;
      }

      id = R.id.gnet_voice_btn_pstn;
      // Every lookup assigns the result to a typed variable. A view with the right ID but a
      // different class fails here with ClassCastException instead of reaching the missing-ID
      // path.
      TextView gnetVoiceBtnPstn = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceBtnPstn == null) {
        break missingId;
      }

      id = R.id.gnet_voice_btn_pstn_layout;
      LinearLayout gnetVoiceBtnPstnLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceBtnPstnLayout == null) {
        break missingId;
      }

      id = R.id.gnet_voice_btn_voip;
      TextView gnetVoiceBtnVoip = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceBtnVoip == null) {
        break missingId;
      }

      id = R.id.gnet_voice_btn_voip_layout;
      LinearLayout gnetVoiceBtnVoipLayout = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceBtnVoipLayout == null) {
        break missingId;
      }

      id = R.id.gnet_voice_choice_title;
      TextView gnetVoiceChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnetVoiceChoiceTitle == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed. A root of the wrong type is therefore
      // reported as ClassCastException after the missing-ID checks, not before.
      RelativeLayout gnetVoiceSelectLayout = (RelativeLayout) rootView;

      return new GnetDialogVoiceChoiceBinding((RelativeLayout) rootView, gnetCancelDrawable,
          gnetVoiceBottomLayout, gnetVoiceBtnPstn, gnetVoiceBtnPstnLayout, gnetVoiceBtnVoip,
          gnetVoiceBtnVoipLayout, gnetVoiceChoiceTitle, gnetVoiceSelectLayout);
    }
    // Reached only by a break. The missing view is reported as a NullPointerException whose
    // message carries the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
