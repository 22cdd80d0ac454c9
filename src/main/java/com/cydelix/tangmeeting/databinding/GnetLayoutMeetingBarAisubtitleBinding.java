/*
 * Binds the six children of the AI subtitle status bar layout into final fields: three icons, a
 * label, an inner ConstraintLayout and a Guideline. inflate builds the view tree and hands its
 * root to bind. bind checks each child in a fixed order and either returns a complete binding or
 * throws an exception that names the first absent id. Each binding refers only to the views under
 * its own root, and no state is shared between instances.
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
import androidx.constraintlayout.widget.Guideline;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutMeetingBarAisubtitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetAisubtitleStatusAudio;

  @NonNull
  public final ConstraintLayout gnetAisubtitleStatusLayout;

  @NonNull
  public final ImageView gnetAisubtitleStatusMenu;

  @NonNull
  public final ImageView gnetAisubtitleStatusTimbre;

  @NonNull
  public final TextView gnetAisubtitleStatusTxt;

  @NonNull
  public final Guideline guideline;

  /**
   * Private constructor; the seven references are assigned once and never change, so one binding
   * stays tied to one inflated tree.
   */
  private GnetLayoutMeetingBarAisubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetAisubtitleStatusAudio,
      @NonNull ConstraintLayout gnetAisubtitleStatusLayout,
      @NonNull ImageView gnetAisubtitleStatusMenu, @NonNull ImageView gnetAisubtitleStatusTimbre,
      @NonNull TextView gnetAisubtitleStatusTxt, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.gnetAisubtitleStatusAudio = gnetAisubtitleStatusAudio;
    this.gnetAisubtitleStatusLayout = gnetAisubtitleStatusLayout;
    this.gnetAisubtitleStatusMenu = gnetAisubtitleStatusMenu;
    this.gnetAisubtitleStatusTimbre = gnetAisubtitleStatusTimbre;
    this.gnetAisubtitleStatusTxt = gnetAisubtitleStatusTxt;
    this.guideline = guideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutMeetingBarAisubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout attributes until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutMeetingBarAisubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Passing parent while leaving
    // attachment false lets the root's LayoutParams match that parent type before it is added.
    View root = inflater.inflate(R.layout.gnet_layout_meeting_bar_aisubtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutMeetingBarAisubtitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup so that, after any break, it still names the child that
    // was not found.
    missingId: {
      id = R.id.gnet_aisubtitle_status_audio;
      ImageView gnetAisubtitleStatusAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAisubtitleStatusAudio == null) {
        break missingId;
      }

      id = R.id.gnet_aisubtitle_status_layout;
      // The lookup searches every level below rootView, so this inner ConstraintLayout is found,
      // and any views nested inside it are found too.
      ConstraintLayout gnetAisubtitleStatusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetAisubtitleStatusLayout == null) {
        break missingId;
      }

      id = R.id.gnet_aisubtitle_status_menu;
      ImageView gnetAisubtitleStatusMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAisubtitleStatusMenu == null) {
        break missingId;
      }

      id = R.id.gnet_aisubtitle_status_timbre;
      ImageView gnetAisubtitleStatusTimbre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAisubtitleStatusTimbre == null) {
        break missingId;
      }

      id = R.id.gnet_aisubtitle_status_txt;
      TextView gnetAisubtitleStatusTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetAisubtitleStatusTxt == null) {
        break missingId;
      }

      // The Guideline is looked up like any other view and must carry the id guideline inside this
      // layout. The same id name used in other layouts does not affect this lookup, because only
      // this root is searched.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's root to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new GnetLayoutMeetingBarAisubtitleBinding((ConstraintLayout) rootView,
          gnetAisubtitleStatusAudio, gnetAisubtitleStatusLayout, gnetAisubtitleStatusMenu,
          gnetAisubtitleStatusTimbre, gnetAisubtitleStatusTxt, guideline);
    }
    // Example: if only gnet_aisubtitle_status_menu is absent, the audio and layout lookups pass
    // and the third one breaks, so the message ends with id/gnet_aisubtitle_status_menu. The
    // timbre, text and guideline lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
