/*
 * Binds gnet_layout_video_sign_container: a ConstraintLayout root with a Guideline, a TextView and
 * an ImageView, all required. inflate produces the view tree and calls bind. bind searches the
 * three ids in a fixed order and either returns a binding whose final fields all point at found
 * views or throws a NullPointerException naming the first id it could not find.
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

public final class GnetLayoutVideoSignContainerBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Guideline gnetVideoRollCallGuideline;

   @NonNull
   public final TextView gnetVideoRollCallHolderText;

   @NonNull
   public final ImageView gnetVideoRollCallImg;

   /**
    * Private constructor; bind passes only views it has confirmed to be non-null.
    */
   private GnetLayoutVideoSignContainerBinding(@NonNull ConstraintLayout rootView,
       @NonNull Guideline gnetVideoRollCallGuideline,
       @NonNull TextView gnetVideoRollCallHolderText, @NonNull ImageView gnetVideoRollCallImg) {
     this.rootView = rootView;
     this.gnetVideoRollCallGuideline = gnetVideoRollCallGuideline;
     this.gnetVideoRollCallHolderText = gnetVideoRollCallHolderText;
     this.gnetVideoRollCallImg = gnetVideoRollCallImg;
   }

   @NonNull
   public View getRoot() {
     // Same object as getRootLayout, typed as View.
     return getRootLayout();
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
     return rootView;
   }

   @NonNull
   public static GnetLayoutVideoSignContainerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GnetLayoutVideoSignContainerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The layout is inflated against parent but not attached by the inflater; addView below
     // attaches it only on request, and that path needs a non-null parent.
     View root = inflater.inflate(R.layout.gnet_layout_video_sign_container, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static GnetLayoutVideoSignContainerBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     missingId: {
       // The guideline is checked first, so it is the id reported if it and later views are all
       // missing.
       id = R.id.gnet_video_roll_call_guideline;
       Guideline gnetVideoRollCallGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoRollCallGuideline == null) {
         break missingId;
       }

       id = R.id.gnet_video_roll_call_holder_text;
       TextView gnetVideoRollCallHolderText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoRollCallHolderText == null) {
         break missingId;
       }

       id = R.id.gnet_video_roll_call_img;
       // Last lookup; passing it means all three children exist and the block runs on to the
       // return.
       ImageView gnetVideoRollCallImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoRollCallImg == null) {
         break missingId;
       }

       // Casting the root here means a root that is not a ConstraintLayout throws
       // ClassCastException after the children were found.
       return new GnetLayoutVideoSignContainerBinding((ConstraintLayout) rootView,
           gnetVideoRollCallGuideline, gnetVideoRollCallHolderText, gnetVideoRollCallImg);
     }
     // Looks up the resource name of the id left by the failed step to build the exception text.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
