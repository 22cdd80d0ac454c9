/*
 * Holds the color item layout, a LinearLayout root with a RelativeLayout and a TextView, which
 * bind resolves after either inflate overload creates the view.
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

public final class GnetLayoutCommentColorItemBinding implements ViewBinding {
    public final RelativeLayout rlBg;
    private final LinearLayout rootView;
    public final TextView tvColor;

    private GnetLayoutCommentColorItemBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView) {
        this.rootView = linearLayout;
        this.rlBg = relativeLayout;
        this.tvColor = textView;
    }

    /**
     * Looks up rl_bg and then tv_color, storing each ID in i before the lookup, so the thrown
     * message names whichever child was not found first.
     */
    public static GnetLayoutCommentColorItemBinding bind(View view) {
        int i = R.id.rl_bg;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.tv_color;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new GnetLayoutCommentColorItemBinding((LinearLayout) view, relativeLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentColorItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach set to false and calls addView itself only when attachToParent is true.
     * viewGroup still supplies layout params, and attachToParent true with a null viewGroup throws
     * NullPointerException.
     */
    public static GnetLayoutCommentColorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_color_item, viewGroup, false);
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
