/*
 * Holds the laser panel layout, a LinearLayout root with a single RecyclerView that bind finds
 * after inflation.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentLaserBinding implements ViewBinding {
    public final RecyclerView gnetCommentLaserRecycler;
    private final LinearLayout rootView;

    private GnetLayoutCommentLaserBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.gnetCommentLaserRecycler = recyclerView;
    }

    /**
     * With one required child the chain has a single check. A null result throws with the
     * RecyclerView's resource name, and a non-null result is paired with the root cast to
     * LinearLayout, which throws ClassCastException for another root type.
     */
    public static GnetLayoutCommentLaserBinding bind(View view) {
        int i = R.id.gnet_comment_laser_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new GnetLayoutCommentLaserBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentLaserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attach false and adds the view itself when attachToParent is true, so a
     * null viewGroup is allowed only with attachToParent false.
     */
    public static GnetLayoutCommentLaserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_laser, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
