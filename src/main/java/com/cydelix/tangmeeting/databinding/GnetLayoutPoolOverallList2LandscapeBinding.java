/*
 * Holds two child views of a landscape pool overview list layout, under a ConstraintLayout root.
 * inflate builds the tree from its layout resource and passes it to bind. bind finds
 * gnet_pool_view_11 and then gnet_pool_view_12, and constructs the holder only when both are
 * present.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolOverallList2LandscapeBinding {
    private final ConstraintLayout rootView;

    /**
     * Never null once the holder exists, and neither is gnetPoolView12, since bind throws on a
     * missing child.
     */
    public final View gnetPoolView11;

    public final View gnetPoolView12;

    private GnetLayoutPoolOverallList2LandscapeBinding(ConstraintLayout rootView,
            View gnetPoolView11, View gnetPoolView12) {
        this.rootView = rootView;
        this.gnetPoolView11 = gnetPoolView11;
        this.gnetPoolView12 = gnetPoolView12;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolOverallList2LandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolOverallList2LandscapeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the inflater never attaches, so the root is what
        // bind receives.
        View root = inflater.inflate(R.layout.gnet_layout_pool_overall_list_2_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolOverallList2LandscapeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.gnet_pool_view_11;
            View gnetPoolView11 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView11 == null) {
                break missingId;
            }

            id = R.id.gnet_pool_view_12;
            View gnetPoolView12 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView12 == null) {
                break missingId;
            }

            return new GnetLayoutPoolOverallList2LandscapeBinding((ConstraintLayout) rootView,
                    gnetPoolView11, gnetPoolView12);
        }
        // If gnet_pool_view_11 is missing, id holds it here and gnet_pool_view_12 is never looked
        // up; the name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
