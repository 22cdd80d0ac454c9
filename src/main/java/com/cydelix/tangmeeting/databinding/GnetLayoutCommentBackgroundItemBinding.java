/*
 * Holds the comment background item layout, a LinearLayout root with one RelativeLayout and three
 * TextViews, and exposes each child as a final field. Either inflate overload inflates the layout
 * and hands the root to bind, which looks up every child by ID and builds the holder only when all
 * of them are present.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentBackgroundItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout rlBg;
    public final TextView tvBg;
    public final TextView tvNone;
    public final TextView tvSelect;

    private GnetLayoutCommentBackgroundItemBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.rlBg = relativeLayout;
        this.tvBg = textView;
        this.tvNone = textView2;
        this.tvSelect = textView3;
    }

    /**
     * Looks the children up in a fixed order and sets i to each ID before its lookup, so on
     * failure i holds the first ID not found. For example, with rl_bg and tv_bg present but
     * tv_none absent, the chain stops at tv_none and the exception names that resource.
     */
    public static GnetLayoutCommentBackgroundItemBinding bind(View view) {
        int i = R.id.rl_bg;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.tv_bg;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_none;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_select;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root is cast only after all lookups succeed, so a root that is not a
                        // LinearLayout throws ClassCastException instead of the missing-view
                        // error.
                        return new GnetLayoutCommentBackgroundItemBinding((LinearLayout) view, relativeLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentBackgroundItemBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the inflater builds no layout params for the root from a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is used only for layout params during inflation. When attachToParent is true it
     * also receives the view, so attachToParent true with a null viewGroup throws
     * NullPointerException.
     */
    public static GnetLayoutCommentBackgroundItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_background_item, viewGroup, false);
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
