/*
 * Binds the tool item layout: three TextViews and three ImageViews under a ConstraintLayout root.
 * inflate always ends in bind, which looks up six ids in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws NullPointerException naming the first id absent.
 * The six fields are final and are all set in one constructor call, so a binding never holds only
 * some of them.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutToolItemViewBinding {
    /**
     * Exposed only through getRoot; every public field is a descendant of this view, found by
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemToolMsgCount;

    @NonNull
    public final TextView toolItemFree;

    @NonNull
    public final ImageView toolItemImg;

    @NonNull
    public final ImageView toolItemRedDot;

    @NonNull
    public final ImageView toolItemTip;

    @NonNull
    public final TextView toolItemTxt;

    private GnetLayoutToolItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemToolMsgCount, @NonNull TextView toolItemFree,
            @NonNull ImageView toolItemImg, @NonNull ImageView toolItemRedDot,
            @NonNull ImageView toolItemTip, @NonNull TextView toolItemTxt) {
        this.rootView = rootView;
        this.itemToolMsgCount = itemToolMsgCount;
        this.toolItemFree = toolItemFree;
        this.toolItemImg = toolItemImg;
        this.toolItemRedDot = toolItemRedDot;
        this.toolItemTip = toolItemTip;
        this.toolItemTxt = toolItemTxt;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutToolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout params from a container. Use the
        // three-argument form when the target parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutToolItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does it afterwards, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.gnet_layout_tool_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutToolItemViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // The labelled block lets each failed check jump past the constructor call straight to the
        // throw, with id left at the value that failed.
        missingId: {
            id = R.id.item_tool_msg_count;
            TextView itemToolMsgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemToolMsgCount == null) {
                break missingId;
            }

            id = R.id.tool_item_free;
            TextView toolItemFree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolItemFree == null) {
                break missingId;
            }

            id = R.id.tool_item_img;
            ImageView toolItemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolItemImg == null) {
                break missingId;
            }

            id = R.id.tool_item_red_dot;
            ImageView toolItemRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolItemRedDot == null) {
                break missingId;
            }

            id = R.id.tool_item_tip;
            ImageView toolItemTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolItemTip == null) {
                break missingId;
            }

            id = R.id.tool_item_txt;
            TextView toolItemTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolItemTxt == null) {
                break missingId;
            }

            // Arguments are matched by position, and several neighbours share a type (two
            // ImageViews after toolItemImg, TextViews at both ends). Swapping two of the same type
            // would still compile but would wire the wrong views.
            return new GnetLayoutToolItemViewBinding((ConstraintLayout) rootView, itemToolMsgCount,
                    toolItemFree, toolItemImg, toolItemRedDot, toolItemTip, toolItemTxt);
        }
        // Example: if the layout has item_tool_msg_count, tool_item_free, tool_item_img and
        // tool_item_red_dot but not tool_item_tip, id is R.id.tool_item_tip here and tool_item_txt
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
