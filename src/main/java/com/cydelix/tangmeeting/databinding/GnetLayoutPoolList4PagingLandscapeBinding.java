/*
 * Holds the five child views of the landscape pool-list paging layout, under a ConstraintLayout
 * root. inflate builds the tree from its layout resource and passes it to bind. bind finds each
 * child by id in order from gnet_pool_view_1 to gnet_pool_view_5, and constructs the holder only
 * when all are present. These ids are the same ones the portrait paging holder looks up, so the
 * two layouts expose matching fields.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolList4PagingLandscapeBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null in any constructed holder, as are the other four, because a failed lookup throws
     * before the constructor runs.
     */
    public final View gnetPoolView1;

    public final View gnetPoolView2;

    public final View gnetPoolView3;

    public final View gnetPoolView4;

    public final View gnetPoolView5;

    private GnetLayoutPoolList4PagingLandscapeBinding(ConstraintLayout rootView,
            View gnetPoolView1, View gnetPoolView2,
            View gnetPoolView3, View gnetPoolView4,
            View gnetPoolView5) {
        this.rootView = rootView;
        this.gnetPoolView1 = gnetPoolView1;
        this.gnetPoolView2 = gnetPoolView2;
        this.gnetPoolView3 = gnetPoolView3;
        this.gnetPoolView4 = gnetPoolView4;
        this.gnetPoolView5 = gnetPoolView5;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolList4PagingLandscapeBinding inflate(
            LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent-derived layout
        // params; the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolList4PagingLandscapeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_landscape, parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolList4PagingLandscapeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // id is set before each lookup so that, after a break, it names exactly the child that was
        // not found.
        missingId: {
            id = R.id.gnet_pool_view_1;
            View gnetPoolView1 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView1 == null) {
                break missingId;
            }

            id = R.id.gnet_pool_view_2;
            View gnetPoolView2 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView2 == null) {
                break missingId;
            }

            id = R.id.gnet_pool_view_3;
            View gnetPoolView3 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView3 == null) {
                break missingId;
            }

            id = R.id.gnet_pool_view_4;
            View gnetPoolView4 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView4 == null) {
                break missingId;
            }

            id = R.id.gnet_pool_view_5;
            View gnetPoolView5 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolView5 == null) {
                break missingId;
            }

            return new GnetLayoutPoolList4PagingLandscapeBinding((ConstraintLayout) rootView,
                    gnetPoolView1, gnetPoolView2, gnetPoolView3, gnetPoolView4, gnetPoolView5);
        }
        // For example, with views 1 to 4 found and gnet_pool_view_5 missing, id still holds
        // R.id.gnet_pool_view_5 and the exception message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
