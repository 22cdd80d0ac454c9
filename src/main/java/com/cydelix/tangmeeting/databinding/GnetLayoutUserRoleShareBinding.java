/*
 * Holds typed references to the twelve required child views of the gnet_layout_user_role_share
 * layout and to its ConstraintLayout root, so callers can reach them without repeated id lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds each child
 * by id in a fixed order and calls the private constructor only once every lookup has succeeded.
 * If a view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding. Every field is final and set once, so a binding always points
 * at the same views.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutUserRoleShareBinding {
   /**
    * Top-level view of the inflated layout; it is kept private and exposed only through getRoot
    * and getRootLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clName;

   @NonNull
   public final LinearLayout expandCollapse;

   @NonNull
   public final Flow gnetFlow;

   @NonNull
   public final AppCompatImageView gnetPoolUserCameraError;

   @NonNull
   public final ImageView gnetPoolUserShare;

   @NonNull
   public final AppCompatImageView gnetVideoUserAudioView;

   @NonNull
   public final AppCompatImageView ivGNETMeetingHub;

   @NonNull
   public final ImageView prizeImg;

   @NonNull
   public final ConstraintLayout prizeLayout;

   @NonNull
   public final TextView prizeText;

   @NonNull
   public final TextView roleText;

   @NonNull
   public final TextView tvName;

   /**
    * Private, so instances come only from bind, which has already null-checked every argument.
    */
   private GnetLayoutUserRoleShareBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clName, @NonNull LinearLayout expandCollapse, @NonNull Flow gnetFlow,
       @NonNull AppCompatImageView gnetPoolUserCameraError, @NonNull ImageView gnetPoolUserShare,
       @NonNull AppCompatImageView gnetVideoUserAudioView, @NonNull AppCompatImageView ivGNETMeetingHub,
       @NonNull ImageView prizeImg, @NonNull ConstraintLayout prizeLayout,
       @NonNull TextView prizeText, @NonNull TextView roleText, @NonNull TextView tvName) {
     this.rootView = rootView;
     this.clName = clName;
     this.expandCollapse = expandCollapse;
     this.gnetFlow = gnetFlow;
     this.gnetPoolUserCameraError = gnetPoolUserCameraError;
     this.gnetPoolUserShare = gnetPoolUserShare;
     this.gnetVideoUserAudioView = gnetVideoUserAudioView;
     this.ivGNETMeetingHub = ivGNETMeetingHub;
     this.prizeImg = prizeImg;
     this.prizeLayout = prizeLayout;
     this.prizeText = prizeText;
     this.roleText = roleText;
     this.tvName = tvName;
   }

   @NonNull
   public View getRoot() {
     // Returns the same object as getRootLayout, typed as View for callers that need no
     // ConstraintLayout methods.
     return getRootLayout();
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
     return rootView;
   }

   @NonNull
   public static GnetLayoutUserRoleShareBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and no attach, so the root gets no layout params from a parent and
     // the caller must add it to a hierarchy.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GnetLayoutUserRoleShareBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent lets the root's layout attributes resolve against it, but attaching is
     // always false here and is done below under this method's own flag; attachToParent true
     // therefore needs a non-null parent for addView.
     View root = inflater.inflate(R.layout.gnet_layout_user_role_share, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // bind runs after any attach, so if a view is missing the exception comes after the root has
     // already been added to parent.
     return bind(root);
   }

   @NonNull
   public static GnetLayoutUserRoleShareBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     missingId: {
       // Each step sets id before its lookup, so when a lookup returns null, id still holds that
       // id as control leaves the block. With several views missing, only the first in this order
       // is reported, so clName is named before tvName.
       id = R.id.clName;
       // The cast means a view that has this id but belongs to another class throws
       // ClassCastException here rather than breaking out.
       ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (clName == null) {
         break missingId;
       }

       id = R.id.expandCollapse;
       LinearLayout expandCollapse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (expandCollapse == null) {
         break missingId;
       }

       id = R.id.gnetFlow;
       Flow gnetFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
       if (gnetFlow == null) {
         break missingId;
       }

       id = R.id.gnet_pool_user_camera_error;
       AppCompatImageView gnetPoolUserCameraError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetPoolUserCameraError == null) {
         break missingId;
       }

       id = R.id.gnet_pool_user_share;
       ImageView gnetPoolUserShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetPoolUserShare == null) {
         break missingId;
       }

       id = R.id.gnet_video_user_audio_view;
       AppCompatImageView gnetVideoUserAudioView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoUserAudioView == null) {
         break missingId;
       }

       id = R.id.ivGNETMeetingHub;
       AppCompatImageView ivGNETMeetingHub = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       if (ivGNETMeetingHub == null) {
         break missingId;
       }

       id = R.id.prize_img;
       ImageView prizeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (prizeImg == null) {
         break missingId;
       }

       id = R.id.prize_layout;
       ConstraintLayout prizeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (prizeLayout == null) {
         break missingId;
       }

       id = R.id.prize_text;
       TextView prizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (prizeText == null) {
         break missingId;
       }

       id = R.id.roleText;
       TextView roleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (roleText == null) {
         break missingId;
       }

       id = R.id.tvName;
       TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       // Reached only when all twelve lookups succeeded; the root is cast to ConstraintLayout, so
       // a layout with a differently typed top element fails here with ClassCastException.
       return new GnetLayoutUserRoleShareBinding((ConstraintLayout) rootView, clName,
           expandCollapse, gnetFlow, gnetPoolUserCameraError, gnetPoolUserShare,
           gnetVideoUserAudioView, ivGNETMeetingHub, prizeImg, prizeLayout, prizeText, roleText,
           tvName);
     }
     // Resolves the id left by the failed lookup to its full resource name for the message, so a
     // missing tvName produces a message ending in the tvName resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
