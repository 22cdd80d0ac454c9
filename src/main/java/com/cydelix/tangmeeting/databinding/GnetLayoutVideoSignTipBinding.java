/*
 * Binds gnet_layout_video_sign_tip, whose root is a LinearLayout holding four required children: a
 * plain View, a TextView, a ConstraintLayout and an ImageView. inflate creates the tree and passes
 * its root to bind. bind resolves the children by id in a fixed order and constructs the binding
 * only if none is missing. Otherwise it throws a NullPointerException that names the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutVideoSignTipBinding {
   /**
    * Typed LinearLayout, so getRootLayout returns a LinearLayout rather than a ConstraintLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final View gnetVideoSignArrow;

   @NonNull
   public final TextView gnetVideoSignText;

   @NonNull
   public final ConstraintLayout gnetVideoSignTipCtn;

   @NonNull
   public final ImageView gnetVideoSignVideoImg;

   private GnetLayoutVideoSignTipBinding(@NonNull LinearLayout rootView,
       @NonNull View gnetVideoSignArrow, @NonNull TextView gnetVideoSignText,
       @NonNull ConstraintLayout gnetVideoSignTipCtn, @NonNull ImageView gnetVideoSignVideoImg) {
     this.rootView = rootView;
     this.gnetVideoSignArrow = gnetVideoSignArrow;
     this.gnetVideoSignText = gnetVideoSignText;
     this.gnetVideoSignTipCtn = gnetVideoSignTipCtn;
     this.gnetVideoSignVideoImg = gnetVideoSignVideoImg;
   }

   @NonNull
   public View getRoot() {
     return getRootLayout();
   }

   @NonNull
   public LinearLayout getRootLayout() {
     return rootView;
   }

   @NonNull
   public static GnetLayoutVideoSignTipBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and leaves the root unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static GnetLayoutVideoSignTipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attach is false here so that attaching is governed only by attachToParent below; true with
     // a null parent fails at addView.
     View root = inflater.inflate(R.layout.gnet_layout_video_sign_tip, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static GnetLayoutVideoSignTipBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     missingId: {
       id = R.id.gnet_video_sign_arrow;
       // No cast: the field is a plain View, so a view of any class with this id is accepted and
       // only its absence stops bind.
       View gnetVideoSignArrow = ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoSignArrow == null) {
         break missingId;
       }

       id = R.id.gnet_video_sign_text;
       TextView gnetVideoSignText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoSignText == null) {
         break missingId;
       }

       id = R.id.gnet_video_sign_tip_ctn;
       // The inner ConstraintLayout is a child found by id, unlike the root, which is the
       // LinearLayout.
       ConstraintLayout gnetVideoSignTipCtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoSignTipCtn == null) {
         break missingId;
       }

       id = R.id.gnet_video_sign_video_img;
       ImageView gnetVideoSignVideoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (gnetVideoSignVideoImg == null) {
         break missingId;
       }

       // Root cast to LinearLayout happens only after all four lookups, so a root of another type
       // fails here with ClassCastException.
       return new GnetLayoutVideoSignTipBinding((LinearLayout) rootView, gnetVideoSignArrow,
           gnetVideoSignText, gnetVideoSignTipCtn, gnetVideoSignVideoImg);
     }
     // id keeps the value of the failed lookup because every step sets it before searching.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
