/*
 * Binds the toolbar item layout: an ImageView, a nested ConstraintLayout container and a TextView,
 * all under a ConstraintLayout root. inflate hands the new tree to bind, which looks up the image,
 * the container and the text in that order. It returns a binding holding all three or throws
 * naming the first absent id.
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

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutToolbarItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gnetToolbarItemImg;

    /**
     * Found by id below the root, so it is a different object from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout gnetToolbarItemImgCtn;

    @NonNull
    public final TextView gnetToolbarItemTxt;

    private GnetLayoutToolbarItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView gnetToolbarItemImg,
            @NonNull ConstraintLayout gnetToolbarItemImgCtn,
            @NonNull TextView gnetToolbarItemTxt) {
        this.rootView = rootView;
        this.gnetToolbarItemImg = gnetToolbarItemImg;
        this.gnetToolbarItemImgCtn = gnetToolbarItemImgCtn;
        this.gnetToolbarItemTxt = gnetToolbarItemTxt;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but never attached by the inflater. A true
        // attachToParent then needs parent to be non-null.
        View root = inflater.inflate(R.layout.gnet_layout_toolbar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutToolbarItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.gnet_toolbar_item_img;
            ImageView gnetToolbarItemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gnetToolbarItemImg == null) {
                break missingId;
            }

            id = R.id.gnet_toolbar_item_img_ctn;
            // If the layout changes this container to another ViewGroup type, the lookup still
            // finds it but the cast throws ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout gnetToolbarItemImgCtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gnetToolbarItemImgCtn == null) {
                break missingId;
            }

            id = R.id.gnet_toolbar_item_txt;
            TextView gnetToolbarItemTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gnetToolbarItemTxt == null) {
                break missingId;
            }

            return new GnetLayoutToolbarItemBinding((ConstraintLayout) rootView,
                    gnetToolbarItemImg, gnetToolbarItemImgCtn, gnetToolbarItemTxt);
        }
        // For example, when gnet_toolbar_item_img and gnet_toolbar_item_img_ctn are found but
        // gnet_toolbar_item_txt is not, id holds R.id.gnet_toolbar_item_txt and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
