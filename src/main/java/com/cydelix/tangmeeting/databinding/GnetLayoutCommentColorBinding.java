/*
 * Holds the color panel layout, a LinearLayout root with a RecyclerView and a SharpLinearLayout.
 * The inflate overloads create the layout and pass its root to bind, which resolves both children
 * or throws.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentColorBinding implements ViewBinding {
    public final RecyclerView gnetCommentColorRecycler;
    public final SharpLinearLayout gnetCommentSharp;
    private final LinearLayout rootView;

    private GnetLayoutCommentColorBinding(LinearLayout linearLayout, RecyclerView recyclerView, SharpLinearLayout sharpLinearLayout) {
        this.rootView = linearLayout;
        this.gnetCommentColorRecycler = recyclerView;
        this.gnetCommentSharp = sharpLinearLayout;
    }

    /**
     * Finds the RecyclerView first and the SharpLinearLayout second, updating i before each
     * lookup. If the RecyclerView is missing, the message names gnet_comment_color_recycler and
     * the second lookup never runs.
     */
    public static GnetLayoutCommentColorBinding bind(View view) {
        int i = R.id.gnet_comment_color_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.gnet_comment_sharp;
            SharpLinearLayout sharpLinearLayout = (SharpLinearLayout) ViewBindings.findChildViewById(view, i);
            if (sharpLinearLayout != null) {
                // The root is cast only after both children are found, so a root of another type
                // raises ClassCastException at this point.
                return new GnetLayoutCommentColorBinding((LinearLayout) view, recyclerView, sharpLinearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentColorBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, which never reaches addView.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached only through addView when attachToParent is true. A null viewGroup with
     * attachToParent true throws NullPointerException.
     */
    public static GnetLayoutCommentColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_color, viewGroup, false);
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
