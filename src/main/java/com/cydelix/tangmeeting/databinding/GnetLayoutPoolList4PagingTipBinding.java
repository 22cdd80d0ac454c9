/*
 * Holds the paging tip layout: a ConstraintLayout root with a PagingTipText child under id
 * pagingTip. inflate builds the tree from its layout resource and passes the root to bind. bind
 * sets gnetPoolPage to the root itself and constructs the holder only when the tip view is found.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.meeting.view.PagingTipText;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolList4PagingTipBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout gnetPoolPage;

    /**
     * Never null in a constructed holder; bind throws instead.
     */
    public final PagingTipText pagingTip;

    private GnetLayoutPoolList4PagingTipBinding(ConstraintLayout rootView,
            ConstraintLayout gnetPoolPage, PagingTipText pagingTip) {
        this.rootView = rootView;
        this.gnetPoolPage = gnetPoolPage;
        this.pagingTip = pagingTip;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolList4PagingTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolList4PagingTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is handled below rather than by the inflater, so the returned view is always
        // the layout root that bind needs.
        View root = inflater.inflate(R.layout.gnet_layout_pool_list_4_paging_tip, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolList4PagingTipBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            ConstraintLayout gnetPoolPage = (ConstraintLayout) rootView;

            id = R.id.pagingTip;
            // The cast requires the view with this id to be a PagingTipText; a view of another
            // type throws ClassCastException here.
            PagingTipText pagingTip = (PagingTipText) ViewBindings.findChildViewById(rootView, id);
            if (pagingTip == null) {
                break missingId;
            }

            return new GnetLayoutPoolList4PagingTipBinding((ConstraintLayout) rootView,
                    gnetPoolPage, pagingTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
