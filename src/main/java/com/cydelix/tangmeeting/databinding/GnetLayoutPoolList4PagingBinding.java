/*
 * Holds the five child views of a pool-list paging layout whose root is a ConstraintLayout. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind finds
 * each child by id and constructs the holder only if all five exist. bind can also be called on a
 * tree inflated elsewhere.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolList4PagingBinding {
    private final ConstraintLayout rootView;

    /**
     * Like the other four view fields, never null in a constructed holder, because bind throws
     * before constructing if any lookup fails.
     */
    public final View gnetPoolView1;

    public final View gnetPoolView2;

    public final View gnetPoolView3;

    public final View gnetPoolView4;

    public final View gnetPoolView5;

    private GnetLayoutPoolList4PagingBinding(ConstraintLayout rootView,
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

    /**
     * Inflates with no parent and no attachment, so the root is detached and the caller must add
     * it to a container.
     */
    public static GnetLayoutPoolList4PagingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolList4PagingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so the inflater returns the layout root, not the parent,
        // and bind searches the right tree.
        View root = inflater.inflate(R.layout.gnet_layout_pool_list_4_paging, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolList4PagingBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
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

            return new GnetLayoutPoolList4PagingBinding((ConstraintLayout) rootView, gnetPoolView1,
                    gnetPoolView2, gnetPoolView3, gnetPoolView4, gnetPoolView5);
        }
        // For example, if views 1 and 2 are found but gnet_pool_view_3 is not, id holds
        // R.id.gnet_pool_view_3 here. The message carries that resource's name, and views 4 and 5
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
