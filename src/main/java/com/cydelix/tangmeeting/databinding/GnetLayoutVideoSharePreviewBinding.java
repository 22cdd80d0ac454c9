/*
 * Wraps gnet_layout_video_share_preview, a ConstraintLayout root holding a FrameLayout, a
 * Chronometer and a TextView. inflate creates the tree and passes it to bind. bind checks the
 * three ids in order and builds the binding only if each one resolves. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutVideoSharePreviewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout previewContainer;

   @NonNull
   public final Chronometer previewCountdownTxt;

   @NonNull
   public final TextView previewTipTxt;

   private GnetLayoutVideoSharePreviewBinding(@NonNull ConstraintLayout rootView,
       @NonNull FrameLayout previewContainer, @NonNull Chronometer previewCountdownTxt,
       @NonNull TextView previewTipTxt) {
     this.rootView = rootView;
     this.previewContainer = previewContainer;
     this.previewCountdownTxt = previewCountdownTxt;
     this.previewTipTxt = previewTipTxt;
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
   public static GnetLayoutVideoSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent and no attach: the caller places the returned root itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GnetLayoutVideoSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent only supplies layout params here; the root is attached afterwards, and only when
     // attachToParent is true.
     View root = inflater.inflate(R.layout.gnet_layout_video_share_preview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static GnetLayoutVideoSharePreviewBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     missingId: {
       // Checked first, so if this container and a later view are both missing, the message names
       // preview_container.
       id = R.id.preview_container;
       FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
       if (previewContainer == null) {
         break missingId;
       }

       id = R.id.preview_countdown_txt;
       // Cast to Chronometer: a view with this id but of another class throws ClassCastException
       // here instead of breaking out.
       Chronometer previewCountdownTxt = (Chronometer) ViewBindings.findChildViewById(rootView, id);
       if (previewCountdownTxt == null) {
         break missingId;
       }

       id = R.id.preview_tip_txt;
       TextView previewTipTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (previewTipTxt == null) {
         break missingId;
       }

       return new GnetLayoutVideoSharePreviewBinding((ConstraintLayout) rootView, previewContainer,
           previewCountdownTxt, previewTipTxt);
     }
     // id still holds the failing id because each step assigns it before its lookup.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
