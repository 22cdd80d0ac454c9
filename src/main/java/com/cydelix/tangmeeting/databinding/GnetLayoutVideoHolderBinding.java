/*
 * Binds the gnet_layout_video_holder layout: a ConstraintLayout root and six required children,
 * among them a UserAvatarBorderLayout and a Guideline, each kept in a final field. inflate builds
 * the view tree and delegates to bind. bind looks each child up by id and builds the instance only
 * when all six are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first id that was not found.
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

import com.cydelix.components.UserAvatarBorderLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutVideoHolderBinding {
   /**
    * Root of the inflated tree; getRoot and getRootLayout both return it.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final UserAvatarBorderLayout gnetVideoHolderAvatar;

   @NonNull
   public final Guideline gnetVideoHolderGuideline;

   @NonNull
   public final TextView gnetVideoHolderName;

   @NonNull
   public final ImageView prizeImg;

   @NonNull
   public final ConstraintLayout prizeLayout;

   @NonNull
   public final TextView prizeText;

   /**
    * Only bind calls this, after checking that every view was found.
    */
   private GnetLayoutVideoHolderBinding(@NonNull ConstraintLayout rootView,
       @NonNull UserAvatarBorderLayout gnetVideoHolderAvatar,
       @NonNull Guideline gnetVideoHolderGuideline, @NonNull TextView gnetVideoHolderName,
       @NonNull ImageView prizeImg, @NonNull ConstraintLayout prizeLayout,
       @NonNull TextView prizeText) {
     this.rootView = rootView;
     this.gnetVideoHolderAvatar = gnetVideoHolderAvatar;
     this.gnetVideoHolderGuideline = gnetVideoHolderGuideline;
     this.gnetVideoHolderName = gnetVideoHolderName;
     this.prizeImg = prizeImg;
     this.prizeLayout = prizeLayout;
     this.prizeText = prizeText;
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
   public static GnetLayoutVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
     // One-argument form: no parent and no attach, so the returned root must be added to a
     // hierarchy by the caller.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GnetLayoutVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attach false keeps attaching under the flag below; attachToParent true with
     // a null parent fails at addView.
     View root = inflater.inflate(R.layout.gnet_layout_video_holder, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static GnetLayoutVideoHolderBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     missingId: {
       // Lookup order decides which id is named when several are missing: the avatar is checked
       // first and prize_text last.
       id = R.id.gnet_video_holder_avatar;
       UserAvatarBorderLayout gnetVideoHolderAvatar = (UserAvatarBorderLayout) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoHolderAvatar == null) {
         break missingId;
       }

       id = R.id.gnet_video_holder_guideline;
       // The Guideline is looked up like any other child, so a layout without it makes bind fail
       // even though it draws nothing.
       Guideline gnetVideoHolderGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoHolderGuideline == null) {
         break missingId;
       }

       id = R.id.gnet_video_holder_name;
       TextView gnetVideoHolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoHolderName == null) {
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

       // The root is cast only after every lookup has passed, so a wrong root type throws
       // ClassCastException, not the missing-view error.
       return new GnetLayoutVideoHolderBinding((ConstraintLayout) rootView, gnetVideoHolderAvatar,
           gnetVideoHolderGuideline, gnetVideoHolderName, prizeImg, prizeLayout, prizeText);
     }
     // id still holds the id of the lookup that broke out, because each step assigns it before
     // searching.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
