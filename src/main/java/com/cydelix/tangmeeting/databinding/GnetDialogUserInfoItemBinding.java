/*
 * Holds the two text views of the gnet_dialog_user_info_item layout, a content text and a title
 * text, under a LinearLayout root. Both inflate methods inflate without attaching, optionally add
 * the root to the parent, and then call bind. bind finds both children by ID and throws a
 * NullPointerException naming the first missing one; otherwise it builds the holder.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogUserInfoItemBinding implements ViewBinding {
    /**
     * The layout root, reached only through getRoot; no public field refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with both text views already found.
     */
    private GnetDialogUserInfoItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params until
     * the caller adds it.
     */
    @NonNull
    public static GnetDialogUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after a detached inflation, so bind always gets the layout
     * root; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static GnetDialogUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_user_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogUserInfoItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves the missing view's ID for the message.
        int id;
        missingId:
        {
            // tv_content is checked before tv_title, so if both are missing, only tv_content is
            // reported.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass; a root that is not a LinearLayout
            // then throws ClassCastException.
            return new GnetDialogUserInfoItemBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        // getResourceName gives the readable name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
