/*
 * Binds one Ayaka info item row: an ImageView tvCopy and two TextViews, tvKey and tvValue, inside
 * a ConstraintLayout root. bind resolves the three children by ID in that order and throws on the
 * first one that is missing. The inflate overloads inflate the row layout and pass its root to
 * bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogAyakaInfoItemBinding {
    private final ConstraintLayout rootView;

    public final ImageView tvCopy;

    public final TextView tvKey;

    public final TextView tvValue;

    private GnetDialogAyakaInfoItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView,
            TextView textView2) {
        this.rootView = constraintLayout;
        this.tvCopy = imageView;
        this.tvKey = textView;
        this.tvValue = textView2;
    }

    public static GnetDialogAyakaInfoItemBinding bind(View view) {
        int i = R.id.tv_copy;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_key;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout only after all three lookups succeed,
                    // so a missing child is reported before a wrong root type would be.
                    return new GnetDialogAyakaInfoItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // i holds whichever ID was assigned last, which is the lookup that returned null;
        // getResourceName turns it into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetDialogAyakaInfoItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so bind runs on the layout's own root. When attachToParent is
     * true the view is added afterwards, and viewGroup must then be non-null.
     */
    public static GnetDialogAyakaInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_dialog_ayaka_info_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
