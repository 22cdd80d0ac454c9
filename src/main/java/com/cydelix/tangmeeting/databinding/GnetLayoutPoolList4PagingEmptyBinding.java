/*
 * Holds the views of the empty-state page of the pool-list paging layout: the ConstraintLayout
 * root plus an ImageView and a TextView found under it. inflate builds the tree from its layout
 * resource and hands the root to bind. bind looks up the icon first and then the text, and
 * constructs the holder only if both are found.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolList4PagingEmptyBinding {
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root itself, so it and getRoot return the same
     * object.
     */
    public final ConstraintLayout gnetPoolPage;

    public final ImageView gnetPoolPageIcon;

    public final TextView gnetPoolPageText;

    private GnetLayoutPoolList4PagingEmptyBinding(ConstraintLayout rootView,
            ConstraintLayout gnetPoolPage, ImageView gnetPoolPageIcon,
            TextView gnetPoolPageText) {
        this.rootView = rootView;
        this.gnetPoolPage = gnetPoolPage;
        this.gnetPoolPageIcon = gnetPoolPageIcon;
        this.gnetPoolPageText = gnetPoolPageText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolList4PagingEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolList4PagingEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolList4PagingEmptyBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The root is cast here, before any lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view error.
            ConstraintLayout gnetPoolPage = (ConstraintLayout) rootView;

            id = R.id.gnet_pool_page_icon;
            // The cast requires the view with this id to be an ImageView; a null result passes
            // through the cast and is caught by the check below.
            ImageView gnetPoolPageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolPageIcon == null) {
                break missingId;
            }

            id = R.id.gnet_pool_page_text;
            TextView gnetPoolPageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolPageText == null) {
                break missingId;
            }

            return new GnetLayoutPoolList4PagingEmptyBinding((ConstraintLayout) rootView,
                    gnetPoolPage, gnetPoolPageIcon, gnetPoolPageText);
        }
        // If both children are missing, only the icon's id is reported, since its lookup runs
        // first and breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
