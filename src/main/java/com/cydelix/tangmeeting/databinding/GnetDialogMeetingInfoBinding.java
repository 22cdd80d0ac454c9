/*
 * Keeps one final reference to each view of the gnet_dialog_meeting_info layout, so callers reach
 * its children without repeated id lookups. Callers get an instance in one of two ways. The first
 * is inflate, which inflates the layout detached, adds it to a parent only on request and passes
 * the root to bind. The second is calling bind directly on a root that is already inflated. bind
 * resolves the children in a fixed order and builds the object only after all are found, throwing
 * on the first absent id. The root must be a ConstraintLayout, because bind casts it and stores
 * the same object both as rootView and as gnetMeetingDialogContent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the root it was built from.
 */
public final class GnetDialogMeetingInfoBinding {
  /**
   * This field is private and is reached through getRoot; it is the same object as
   * gnetMeetingDialogContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ayakaContent;

  @NonNull
  public final LinearLayout ayakaContentSip;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copyInfo;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView date;

  /**
   * This view is not found by id: bind fills it with the cast root view, so it and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout gnetMeetingDialogContent;

  /**
   * It is typed as a plain View, so code that needs a more specific type has to cast it.
   */
  @NonNull
  public final View guideline;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references and a whole section can be shown or hidden in one call. pwdGroup and sipGroup work
   * the same way.
   */
  @NonNull
  public final Group h323Group;

  @NonNull
  public final TextView host;

  @NonNull
  public final TextView joinWord;

  @NonNull
  public final TextView live;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final Group pwdGroup;

  @NonNull
  public final Group sipGroup;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleH323;

  @NonNull
  public final TextView titleHost;

  @NonNull
  public final TextView titleJoinWord;

  @NonNull
  public final TextView titleLive;

  @NonNull
  public final TextView titlePwd;

  @NonNull
  public final TextView titleSip;

  @NonNull
  public final TextView titleTime;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument for null.
   */
  private GnetDialogMeetingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ayakaContent, @NonNull LinearLayout ayakaContentSip,
      @NonNull ConstraintLayout btnContainer, @NonNull ImageView close, @NonNull TextView copyInfo,
      @NonNull TextView copyLink, @NonNull TextView date,
      @NonNull ConstraintLayout gnetMeetingDialogContent, @NonNull View guideline,
      @NonNull Group h323Group, @NonNull TextView host, @NonNull TextView joinWord,
      @NonNull TextView live, @NonNull LinearLayout llExtra, @NonNull TextView pwd,
      @NonNull Group pwdGroup, @NonNull Group sipGroup, @NonNull ScrollView sv,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView titleH323,
      @NonNull TextView titleHost, @NonNull TextView titleJoinWord, @NonNull TextView titleLive,
      @NonNull TextView titlePwd, @NonNull TextView titleSip, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.ayakaContent = ayakaContent;
    this.ayakaContentSip = ayakaContentSip;
    this.btnContainer = btnContainer;
    this.close = close;
    this.copyInfo = copyInfo;
    this.copyLink = copyLink;
    this.date = date;
    this.gnetMeetingDialogContent = gnetMeetingDialogContent;
    this.guideline = guideline;
    this.h323Group = h323Group;
    this.host = host;
    this.joinWord = joinWord;
    this.live = live;
    this.llExtra = llExtra;
    this.pwd = pwd;
    this.pwdGroup = pwdGroup;
    this.sipGroup = sipGroup;
    this.sv = sv;
    this.time = time;
    this.title = title;
    this.titleH323 = titleH323;
    this.titleHost = titleHost;
    this.titleJoinWord = titleJoinWord;
    this.titleLive = titleLive;
    this.titlePwd = titlePwd;
    this.titleSip = titleSip;
    this.titleTime = titleTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach even when there is a parent, because inflate with attach set to
    // true returns the parent rather than the new root. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.gnet_dialog_meeting_info, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogMeetingInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that
    // failed. Success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.ayaka_content;
      // findChildViewById looks among the views under rootView, so children nested in the
      // ScrollView or the LinearLayouts are found, but the root itself is not matched.
      LinearLayout ayakaContent = ViewBindings.findChildViewById(rootView, id);
      if (ayakaContent == null) {
        break missingId;
      }

      id = R.id.ayaka_content_sip;
      LinearLayout ayakaContentSip = ViewBindings.findChildViewById(rootView, id);
      if (ayakaContentSip == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy_info;
      TextView copyInfo = ViewBindings.findChildViewById(rootView, id);
      if (copyInfo == null) {
        break missingId;
      }

      id = R.id.copy_link;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout gnetMeetingDialogContent = (ConstraintLayout) rootView;

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.h323Group;
      Group h323Group = ViewBindings.findChildViewById(rootView, id);
      if (h323Group == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.join_word;
      TextView joinWord = ViewBindings.findChildViewById(rootView, id);
      if (joinWord == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.pwd;
      TextView pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwdGroup;
      Group pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }

      id = R.id.sipGroup;
      Group sipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sipGroup == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_h323;
      TextView titleH323 = ViewBindings.findChildViewById(rootView, id);
      if (titleH323 == null) {
        break missingId;
      }

      id = R.id.title_host;
      TextView titleHost = ViewBindings.findChildViewById(rootView, id);
      if (titleHost == null) {
        break missingId;
      }

      id = R.id.title_join_word;
      TextView titleJoinWord = ViewBindings.findChildViewById(rootView, id);
      if (titleJoinWord == null) {
        break missingId;
      }

      id = R.id.title_live;
      TextView titleLive = ViewBindings.findChildViewById(rootView, id);
      if (titleLive == null) {
        break missingId;
      }

      id = R.id.title_pwd;
      TextView titlePwd = ViewBindings.findChildViewById(rootView, id);
      if (titlePwd == null) {
        break missingId;
      }

      id = R.id.title_sip;
      TextView titleSip = ViewBindings.findChildViewById(rootView, id);
      if (titleSip == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // This line is reached only when all 26 lookups succeeded; the root is passed twice, once as
      // rootView and once as gnetMeetingDialogContent.
      return new GnetDialogMeetingInfoBinding((ConstraintLayout) rootView, ayakaContent,
          ayakaContentSip, btnContainer, close, copyInfo, copyLink, date, gnetMeetingDialogContent,
          guideline, h323Group, host, joinWord, live, llExtra, pwd, pwdGroup, sipGroup, sv, time,
          title, titleH323, titleHost, titleJoinWord, titleLive, titlePwd, titleSip, titleTime);
    }
    // Example: if ayaka_content is present but ayaka_content_sip is not, id holds
    // R.id.ayaka_content_sip here, and getResourceName yields its full
    // package:id/ayaka_content_sip name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
