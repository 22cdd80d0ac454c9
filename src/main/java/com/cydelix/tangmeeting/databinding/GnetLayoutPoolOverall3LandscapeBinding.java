/*
 * Holds three child views of a landscape pool overview layout under a ConstraintLayout root.
 * inflate builds the tree from its layout resource and passes the root to bind. bind looks up
 * gnet_pool__item1, then item2, then item3, and constructs the holder only when all three exist.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolOverall3LandscapeBinding {
    private final ConstraintLayout rootView;

    /**
     * Found under id gnet_pool__item1; this and the other two item fields are never null once the
     * holder exists.
     */
    public final View gnetPoolItem1;

    public final View gnetPoolItem2;

    public final View gnetPoolItem3;

    private GnetLayoutPoolOverall3LandscapeBinding(ConstraintLayout rootView,
            View gnetPoolItem1, View gnetPoolItem2,
            View gnetPoolItem3) {
        this.rootView = rootView;
        this.gnetPoolItem1 = gnetPoolItem1;
        this.gnetPoolItem2 = gnetPoolItem2;
        this.gnetPoolItem3 = gnetPoolItem3;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolOverall3LandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolOverall3LandscapeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; adding to it happens in the
        // next step.
        View root = inflater.inflate(R.layout.gnet_layout_pool_overall_3_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolOverall3LandscapeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks to the error path with id still holding the id being searched
        // for.
        missingId: {
            id = R.id.gnet_pool__item1;
            View gnetPoolItem1 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolItem1 == null) {
                break missingId;
            }

            id = R.id.gnet_pool__item2;
            View gnetPoolItem2 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolItem2 == null) {
                break missingId;
            }

            id = R.id.gnet_pool__item3;
            View gnetPoolItem3 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolItem3 == null) {
                break missingId;
            }

            return new GnetLayoutPoolOverall3LandscapeBinding((ConstraintLayout) rootView,
                    gnetPoolItem1, gnetPoolItem2, gnetPoolItem3);
        }
        // For example, if item1 is found but gnet_pool__item2 is not, the message names that id
        // and item3 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
