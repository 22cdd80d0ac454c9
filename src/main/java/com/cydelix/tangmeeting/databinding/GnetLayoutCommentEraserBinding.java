/*
 * Holds the eraser panel layout, a LinearLayout root with a SharpLinearLayout and a SeekBar.
 * inflate creates the view, and bind resolves both children and throws if either ID has no
 * matching view.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentEraserBinding implements ViewBinding {
    public final SharpLinearLayout gnetCommentSharp;
    public final SeekBar gnetEraserSeekbar;
    private final LinearLayout rootView;

    private GnetLayoutCommentEraserBinding(LinearLayout linearLayout, SharpLinearLayout sharpLinearLayout, SeekBar seekBar) {
        this.rootView = linearLayout;
        this.gnetCommentSharp = sharpLinearLayout;
        this.gnetEraserSeekbar = seekBar;
    }

    /**
     * Looks up gnet_comment_sharp before gnet_eraser_seekbar. Example: with the SharpLinearLayout
     * present and the SeekBar absent, i holds gnet_eraser_seekbar's ID when the chain falls
     * through, and the exception names it.
     */
    public static GnetLayoutCommentEraserBinding bind(View view) {
        int i = R.id.gnet_comment_sharp;
        SharpLinearLayout sharpLinearLayout = (SharpLinearLayout) ViewBindings.findChildViewById(view, i);
        if (sharpLinearLayout != null) {
            i = R.id.gnet_eraser_seekbar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
            if (seekBar != null) {
                // The root is cast to LinearLayout here, after both lookups, so a root of another
                // type fails with ClassCastException only when both children exist.
                return new GnetLayoutCommentEraserBinding((LinearLayout) view, sharpLinearLayout, seekBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentEraserBinding inflate(LayoutInflater layoutInflater) {
        // Supplies no parent and no attach, so addView is never reached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup provides layout params even when attachToParent is false. It receives the view only
     * when attachToParent is true.
     */
    public static GnetLayoutCommentEraserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment_eraser, viewGroup, false);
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
