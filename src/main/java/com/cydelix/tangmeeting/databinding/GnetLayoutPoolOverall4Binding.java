/*
 * Holds the four child views of a pool overview layout under a ConstraintLayout root. inflate
 * builds the tree from its layout resource and passes it to bind. bind finds the children in order
 * by the ids gnet_pool_view_1 to gnet_pool_view_4, and constructs the holder only when all four
 * are present. A tree inflated elsewhere can also be passed to bind directly.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutPoolOverall4Binding {
    private final ConstraintLayout rootView;

    /**
     * Never null once the holder is built, like the other three view fields, since bind throws on
     * any missing child.
     */
    public final View gnetPoolView1;

    public final View gnetPoolView2;

    public final View gnetPoolView3;

    public final View gnetPoolView4;

    private GnetLayoutPoolOverall4Binding(ConstraintLayout rootView,
            View gnetPoolView1, View gnetPoolView2,
            View gnetPoolView3, View gnetPoolView4) {
        this.rootView = rootView;
        this.gnetPoolView1 = gnetPoolView1;
        this.gnetPoolView2 = gnetPoolView2;
        this.gnetPoolView3 = gnetPoolView3;
        this.gnetPoolView4 = gnetPoolView4;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GnetLayoutPoolOverall4Binding inflate(LayoutInflater inflater) {
        // Inflates detached: no parent, no attachment, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    public static GnetLayoutPoolOverall4Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_layout_pool_overall_4, parent, false);
        // attachToParent true with a null parent makes this call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GnetLayoutPoolOverall4Binding bind(View rootView) {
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

            // Reached only after all four lookups succeed; the root cast throws ClassCastException
            // if it is not a ConstraintLayout.
            return new GnetLayoutPoolOverall4Binding((ConstraintLayout) rootView, gnetPoolView1,
                    gnetPoolView2, gnetPoolView3, gnetPoolView4);
        }
        // With gnet_pool_view_1 missing, for instance, id is R.id.gnet_pool_view_1 here and none
        // of the other three lookups run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
