/*
 * Holds four child views of a landscape pool overview layout under a ConstraintLayout root.
 * inflate builds the tree from its layout resource and passes the root to bind. bind looks up
 * gnet_pool__item1 through gnet_pool__item4 in order, and constructs the holder only when all four
 * exist. It uses the same item ids as the three-item landscape holder plus gnet_pool__item4.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolOverall4LandscapeBinding {
    private final ConstraintLayout rootView;

    /**
     * Never null in a constructed holder, like the other item fields, because bind throws first on
     * any missing child.
     */
    public final View gnetPoolItem1;

    public final View gnetPoolItem2;

    public final View gnetPoolItem3;

    public final View gnetPoolItem4;

    private GnetLayoutPoolOverall4LandscapeBinding(ConstraintLayout rootView,
            View gnetPoolItem1, View gnetPoolItem2,
            View gnetPoolItem3, View gnetPoolItem4) {
        this.rootView = rootView;
        this.gnetPoolItem1 = gnetPoolItem1;
        this.gnetPoolItem2 = gnetPoolItem2;
        this.gnetPoolItem3 = gnetPoolItem3;
        this.gnetPoolItem4 = gnetPoolItem4;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolOverall4LandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolOverall4LandscapeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater here, so the returned view is the layout root
        // and bind searches under it.
        View root = inflater.inflate(R.layout.gnet_layout_pool_overall_4_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolOverall4LandscapeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each failed lookup exits this labelled block with id set to the id that was not found.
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

            id = R.id.gnet_pool__item4;
            View gnetPoolItem4 = ViewBindings.findChildViewById(rootView, id);
            if (gnetPoolItem4 == null) {
                break missingId;
            }

            return new GnetLayoutPoolOverall4LandscapeBinding((ConstraintLayout) rootView,
                    gnetPoolItem1, gnetPoolItem2, gnetPoolItem3, gnetPoolItem4);
        }
        // For example, items 1 to 3 found and gnet_pool__item4 missing leaves id at
        // R.id.gnet_pool__item4, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
