/*
 * Holds the two named children of the gnet_dialog_team_msg_item layout: a FrameLayout content slot
 * and a text view, under a ConstraintLayout root. Inflation paths end in bind, which finds both
 * children by ID and builds the holder only when both exist. If either one is missing, it throws a
 * NullPointerException naming the first one that failed.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogTeamMsgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An empty FrameLayout slot; this class only exposes it and adds no child views to it.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView tvFrom;

    private GnetDialogTeamMsgItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout flContent, @NonNull TextView tvFrom) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.tvFrom = tvFrom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetDialogTeamMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout root, then adds it to
     * parent only when asked; passing true with a null parent throws at addView.
     */
    @NonNull
    public static GnetDialogTeamMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_team_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogTeamMsgItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path knows which ID was missing.
        int id;
        // A break from this block means a child was not found; the only normal exit is the return
        // at its end.
        missingId:
        {
            // fl_content is checked before tv_from, so if both are missing, the message names
            // fl_content.
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            return new GnetDialogTeamMsgItemBinding((ConstraintLayout) rootView, flContent, tvFrom);
        }
        // The resource name of the missing ID is used so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
