/*
 * Holds the laser item layout, a ConstraintLayout root with two TextViews and a RelativeLayout.
 * Either inflate overload creates the view and passes it to bind, which resolves all three
 * children or throws.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentLaserItemBinding implements ViewBinding {
    public final TextView btImg;
    public final RelativeLayout rlBg;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    /**
     * btImg and tvTitle share a type, so the argument order here must match bind's call, with
     * bt_img first and tv_title last.
     */
    private GnetLayoutCommentLaserItemBinding(ConstraintLayout constraintLayout, TextView textView, RelativeLayout relativeLayout, TextView textView2) {
        this.rootView = constraintLayout;
        this.btImg = textView;
        this.rlBg = relativeLayout;
        this.tvTitle = textView2;
    }

    /**
     * Lookups run bt_img, rl_bg, tv_title, and i is set before each. With bt_img and rl_bg found
     * and tv_title missing, the chain falls through with i holding tv_title, and the message names
     * it.
     */
    public static GnetLayoutCommentLaserItemBinding bind(View view) {
        int i = R.id.bt_img;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.rl_bg;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root cast to ConstraintLayout comes after all three lookups, so a root
                    // of another type throws ClassCastException here.
                    return new GnetLayoutCommentLaserItemBinding((ConstraintLayout) view, textView, relativeLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentLaserItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, so attachToParent true
     * requires a non-null viewGroup.
     */
    public static GnetLayoutCommentLaserItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_laser_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
