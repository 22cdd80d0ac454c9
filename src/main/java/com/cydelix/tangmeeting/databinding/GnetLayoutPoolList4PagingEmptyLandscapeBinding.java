/*
 * Holds the views of the landscape empty-state page: the ConstraintLayout root and a
 * SkinCompatTextView with id placeText under it. inflate builds the tree from its layout resource
 * and passes the root to bind. bind constructs the holder only when that text view is found.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.skin.widget.SkinCompatTextView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolList4PagingEmptyLandscapeBinding {
    private final ConstraintLayout rootView;

    /**
     * Set by bind to the root view itself, so it is the same object that getRoot returns.
     */
    public final ConstraintLayout gnetPoolPage;

    public final SkinCompatTextView placeText;

    private GnetLayoutPoolList4PagingEmptyLandscapeBinding(ConstraintLayout rootView,
            ConstraintLayout gnetPoolPage, SkinCompatTextView placeText) {
        this.rootView = rootView;
        this.gnetPoolPage = gnetPoolPage;
        this.placeText = placeText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolList4PagingEmptyLandscapeBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolList4PagingEmptyLandscapeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, if asked for, is done afterwards so
        // bind receives the layout root.
        View root = inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_empty_landscape,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolList4PagingEmptyLandscapeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // Cast before the lookup, so a root of another type throws ClassCastException instead
            // of reporting a missing view.
            ConstraintLayout gnetPoolPage = (ConstraintLayout) rootView;

            id = R.id.placeText;
            // The cast requires the view with this id to be a SkinCompatTextView; null passes
            // through the cast and is caught by the check below.
            SkinCompatTextView placeText = (SkinCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            return new GnetLayoutPoolList4PagingEmptyLandscapeBinding((ConstraintLayout) rootView,
                    gnetPoolPage, placeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
