/*
 * Holds the more-options panel layout, a RelativeLayout root containing four TextViews, a
 * ShadowLayout and a SharpLinearLayout. Both inflate overloads inflate the layout without
 * attaching and pass the root to bind, which resolves all six children by ID and returns a holder
 * only when every one is found. The holder exposes the children as final fields and keeps no other
 * state.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentMoreBinding implements ViewBinding {
    public final TextView gnetCommentClear;
    public final TextView gnetCommentInput;
    public final TextView gnetCommentInputLine;
    public final ShadowLayout gnetCommentMoreContainer;
    public final TextView gnetCommentOutput;
    public final SharpLinearLayout gnetCommentSharp;
    private final RelativeLayout rootView;

    /**
     * Four parameters are TextViews, so bind must pass them in the order clear, input, input_line,
     * output, because a swap would compile and bind the wrong views to the fields.
     */
    private GnetLayoutCommentMoreBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, ShadowLayout shadowLayout, TextView textView4, SharpLinearLayout sharpLinearLayout) {
        this.rootView = relativeLayout;
        this.gnetCommentClear = textView;
        this.gnetCommentInput = textView2;
        this.gnetCommentInputLine = textView3;
        this.gnetCommentMoreContainer = shadowLayout;
        this.gnetCommentOutput = textView4;
        this.gnetCommentSharp = sharpLinearLayout;
    }

    /**
     * Resolves the six children in the order clear, input, input_line, more_container, output,
     * sharp, setting i to each ID first. Example: if gnet_comment_output is absent, the first four
     * checks pass, i becomes that ID, the lookup returns null and the throw names
     * gnet_comment_output.
     */
    public static GnetLayoutCommentMoreBinding bind(View view) {
        int i = R.id.gnet_comment_clear;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.gnet_comment_input;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.gnet_comment_input_line;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.gnet_comment_more_container;
                    ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                    if (shadowLayout != null) {
                        i = R.id.gnet_comment_output;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.gnet_comment_sharp;
                            SharpLinearLayout sharpLinearLayout = (SharpLinearLayout) ViewBindings.findChildViewById(view, i);
                            if (sharpLinearLayout != null) {
                                // The root is cast to RelativeLayout only here, after all six
                                // lookups succeed, so a root of another type throws
                                // ClassCastException rather than the missing-view error.
                                return new GnetLayoutCommentMoreBinding((RelativeLayout) view, textView, textView2, textView3, shadowLayout, textView4, sharpLinearLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentMoreBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach false, addView is never called and no container supplies
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached only through addView when attachToParent is true. Passing attachToParent
     * true with a null viewGroup throws NullPointerException.
     */
    public static GnetLayoutCommentMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
