/*
 * Holds the views of the gnet_layout_video_view layout: a ConstraintLayout root and ten final
 * fields. Nine of them are found by id, and gnetVideoViewCtn is the root itself. Control runs from
 * either inflate overload to bind and then to the private constructor. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first missing one. The children include
 * a UserRoleShareLayout, a ShadowLayout and a Lottie LottieAnimationView, so the layout must
 * declare those exact classes for the casts to hold.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.sellelor.common.widget.layout.ShadowLayout;
import com.cydelix.components.UserRoleShareLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutVideoViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView gnetCommetStatusImg;

   @NonNull
   public final ImageView gnetVideoCloseBtn;

   @NonNull
   public final UserRoleShareLayout gnetVideoRoleShare;

   @NonNull
   public final ImageView gnetVideoToggleCameraBtn;

   @NonNull
   public final ShadowLayout gnetVideoViewCommentBtn;

   /**
    * Refers to the same object as rootView; bind assigns it from the root instead of an id lookup,
    * so changes through either reference affect one view.
    */
   @NonNull
   public final ConstraintLayout gnetVideoViewCtn;

   @NonNull
   public final LottieAnimationView gnetVideoViewLoading;

   @NonNull
   public final FrameLayout gnetVideoViewSurfaceContainer;

   @NonNull
   public final View gnetVideoVoiceInspire;

   @NonNull
   public final TextView videoInfo;

   /**
    * Receives the root twice: once as rootView and once as gnetVideoViewCtn.
    */
   private GnetLayoutVideoViewBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView gnetCommetStatusImg, @NonNull ImageView gnetVideoCloseBtn,
       @NonNull UserRoleShareLayout gnetVideoRoleShare, @NonNull ImageView gnetVideoToggleCameraBtn,
       @NonNull ShadowLayout gnetVideoViewCommentBtn, @NonNull ConstraintLayout gnetVideoViewCtn,
       @NonNull LottieAnimationView gnetVideoViewLoading,
       @NonNull FrameLayout gnetVideoViewSurfaceContainer, @NonNull View gnetVideoVoiceInspire,
       @NonNull TextView videoInfo) {
     this.rootView = rootView;
     this.gnetCommetStatusImg = gnetCommetStatusImg;
     this.gnetVideoCloseBtn = gnetVideoCloseBtn;
     this.gnetVideoRoleShare = gnetVideoRoleShare;
     this.gnetVideoToggleCameraBtn = gnetVideoToggleCameraBtn;
     this.gnetVideoViewCommentBtn = gnetVideoViewCommentBtn;
     this.gnetVideoViewCtn = gnetVideoViewCtn;
     this.gnetVideoViewLoading = gnetVideoViewLoading;
     this.gnetVideoViewSurfaceContainer = gnetVideoViewSurfaceContainer;
     this.gnetVideoVoiceInspire = gnetVideoVoiceInspire;
     this.videoInfo = videoInfo;
   }

   @NonNull
   public View getRoot() {
     return getRootLayout();
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
     return rootView;
   }

   @NonNull
   public static GnetLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent and no attach; the caller must add the returned root.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GnetLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated against parent without attaching; addView below attaches only when asked and then
     // needs a non-null parent.
     View root = inflater.inflate(R.layout.gnet_layout_video_view, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static GnetLayoutVideoViewBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     missingId: {
       // Lookups run in this order, so with several views missing the comment status image is
       // named first and videoInfo last.
       id = R.id.gnet_commet_status_img;
       ImageView gnetCommetStatusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetCommetStatusImg == null) {
         break missingId;
       }

       id = R.id.gnet_video_close_btn;
       ImageView gnetVideoCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoCloseBtn == null) {
         break missingId;
       }

       id = R.id.gnet_video_role_share;
       // Cast to UserRoleShareLayout: a view of another class with this id throws
       // ClassCastException rather than the missing-view error.
       UserRoleShareLayout gnetVideoRoleShare = (UserRoleShareLayout) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoRoleShare == null) {
         break missingId;
       }

       id = R.id.gnet_video_toggle_camera_btn;
       ImageView gnetVideoToggleCameraBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoToggleCameraBtn == null) {
         break missingId;
       }

       id = R.id.gnet_video_view_comment_btn;
       ShadowLayout gnetVideoViewCommentBtn = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoViewCommentBtn == null) {
         break missingId;
       }

       // Taken from the root directly with no lookup, so this view can never be reported missing.
       // Its cast runs before the remaining lookups, so a root of another type fails here with
       // ClassCastException even if later views are also missing.
       ConstraintLayout gnetVideoViewCtn = (ConstraintLayout) rootView;

       id = R.id.gnet_video_view_loading;
       LottieAnimationView gnetVideoViewLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoViewLoading == null) {
         break missingId;
       }

       id = R.id.gnet_video_view_surface_container;
       FrameLayout gnetVideoViewSurfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoViewSurfaceContainer == null) {
         break missingId;
       }

       id = R.id.gnet_video_voice_inspire;
       // Kept as a plain View with no cast, so only this id's absence can stop bind.
       View gnetVideoVoiceInspire = ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoVoiceInspire == null) {
         break missingId;
       }

       id = R.id.videoInfo;
       TextView videoInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (videoInfo == null) {
         break missingId;
       }

       // Reached only after all nine lookups passed; the root cast repeats the one made for
       // gnetVideoViewCtn.
       return new GnetLayoutVideoViewBinding((ConstraintLayout) rootView, gnetCommetStatusImg,
           gnetVideoCloseBtn, gnetVideoRoleShare, gnetVideoToggleCameraBtn, gnetVideoViewCommentBtn,
           gnetVideoViewCtn, gnetVideoViewLoading, gnetVideoViewSurfaceContainer,
           gnetVideoVoiceInspire, videoInfo);
     }
     // id holds the id of the lookup that broke out; the root step never assigns it, so it cannot
     // be what is named.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
