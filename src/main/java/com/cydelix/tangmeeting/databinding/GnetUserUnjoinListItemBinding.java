/*
 * Binds the views of the gnet_user_unjoin_list_item layout to typed fields. inflate builds the
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up twelve
 * child views by id and casts each one to the type of its field. If any lookup comes back null,
 * bind throws a NullPointerException that names the missing resource, so a binding is only ever
 * built with every field set.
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

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so callers can read the public
 * final fields without null checks.
 */
public final class GnetUserUnjoinListItemBinding {
  /**
   * The inflated layout root. getRoot and getRootLayout both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gnetCallClientIv;

  @NonNull
  public final ConstraintLayout gnetCallClientLayout;

  @NonNull
  public final View gnetCallClientOverlay;

  @NonNull
  public final TextView gnetCallClientTv;

  @NonNull
  public final ImageView gnetCallPhoneIv;

  @NonNull
  public final ConstraintLayout gnetCallPhoneLayout;

  @NonNull
  public final View gnetCallPhoneOverlay;

  @NonNull
  public final TextView gnetCallPhoneTv;

  @NonNull
  public final ConstraintLayout gnetNameLayout;

  @NonNull
  public final UserAvatarLayout gnetUserUnjoinItemAvatar;

  @NonNull
  public final TextView gnetUserUnjoinItemCallResult;

  @NonNull
  public final TextView gnetUserUnjoinItemName;

  /**
   * Private, so bind's lookups are the only way to supply these views.
   */
  private GnetUserUnjoinListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gnetCallClientIv, @NonNull ConstraintLayout gnetCallClientLayout,
      @NonNull View gnetCallClientOverlay, @NonNull TextView gnetCallClientTv,
      @NonNull ImageView gnetCallPhoneIv, @NonNull ConstraintLayout gnetCallPhoneLayout,
      @NonNull View gnetCallPhoneOverlay, @NonNull TextView gnetCallPhoneTv,
      @NonNull ConstraintLayout gnetNameLayout, @NonNull UserAvatarLayout gnetUserUnjoinItemAvatar,
      @NonNull TextView gnetUserUnjoinItemCallResult, @NonNull TextView gnetUserUnjoinItemName) {
    this.rootView = rootView;
    this.gnetCallClientIv = gnetCallClientIv;
    this.gnetCallClientLayout = gnetCallClientLayout;
    this.gnetCallClientOverlay = gnetCallClientOverlay;
    this.gnetCallClientTv = gnetCallClientTv;
    this.gnetCallPhoneIv = gnetCallPhoneIv;
    this.gnetCallPhoneLayout = gnetCallPhoneLayout;
    this.gnetCallPhoneOverlay = gnetCallPhoneOverlay;
    this.gnetCallPhoneTv = gnetCallPhoneTv;
    this.gnetNameLayout = gnetNameLayout;
    this.gnetUserUnjoinItemAvatar = gnetUserUnjoinItemAvatar;
    this.gnetUserUnjoinItemCallResult = gnetUserUnjoinItemCallResult;
    this.gnetUserUnjoinItemName = gnetUserUnjoinItemName;
  }

  @NonNull
  public View getRoot() {
    // Delegates so that both root accessors return the same object, typed as View here and as
    // ConstraintLayout there.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GnetUserUnjoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetUserUnjoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // rather than the layout root when it attaches. Passing the parent still lets the root's
    // layout params be resolved against it.
    View root = inflater.inflate(R.layout.gnet_user_unjoin_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetUserUnjoinListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Code that reaches the end of the block falls through to the throw below.
    missingId: {
      id = R.id.gnet_call_client_iv;
      // A view that exists but has another type fails at this cast with a ClassCastException, not
      // with the missing-view error.
      ImageView gnetCallClientIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallClientIv == null) {
        break missingId;
      }

      id = R.id.gnet_call_client_layout;
      ConstraintLayout gnetCallClientLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallClientLayout == null) {
        break missingId;
      }

      id = R.id.gnet_call_client_overlay;
      View gnetCallClientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gnetCallClientOverlay == null) {
        break missingId;
      }

      id = R.id.gnet_call_client_tv;
      TextView gnetCallClientTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallClientTv == null) {
        break missingId;
      }

      id = R.id.gnet_call_phone_iv;
      ImageView gnetCallPhoneIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallPhoneIv == null) {
        break missingId;
      }

      id = R.id.gnet_call_phone_layout;
      ConstraintLayout gnetCallPhoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallPhoneLayout == null) {
        break missingId;
      }

      id = R.id.gnet_call_phone_overlay;
      View gnetCallPhoneOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gnetCallPhoneOverlay == null) {
        break missingId;
      }

      id = R.id.gnet_call_phone_tv;
      TextView gnetCallPhoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallPhoneTv == null) {
        break missingId;
      }

      id = R.id.gnet_name_layout;
      ConstraintLayout gnetNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetNameLayout == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_item_avatar;
      UserAvatarLayout gnetUserUnjoinItemAvatar = (UserAvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinItemAvatar == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_item_call_result;
      TextView gnetUserUnjoinItemCallResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinItemCallResult == null) {
        break missingId;
      }

      id = R.id.gnet_user_unjoin_item_name;
      TextView gnetUserUnjoinItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetUserUnjoinItemName == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new GnetUserUnjoinListItemBinding((ConstraintLayout) rootView, gnetCallClientIv,
          gnetCallClientLayout, gnetCallClientOverlay, gnetCallClientTv, gnetCallPhoneIv,
          gnetCallPhoneLayout, gnetCallPhoneOverlay, gnetCallPhoneTv, gnetNameLayout,
          gnetUserUnjoinItemAvatar, gnetUserUnjoinItemCallResult, gnetUserUnjoinItemName);
    }
    // Turns the int id into its resource name for the message. This line is reached only after one
    // of the lookups above has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
