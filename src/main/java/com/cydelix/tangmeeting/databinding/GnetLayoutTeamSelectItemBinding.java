/*
 * Binds one row of a team-select list: a ConstraintLayout root plus three TextViews found under
 * it. The container field is not searched for; it is the root itself, so clContainer and getRoot
 * return the same object. inflate creates the row and always hands it to bind. bind either fills
 * every field or throws, naming the first absent id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutTeamSelectItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same reference as rootView, so a change made through one is seen through the other.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTitle;

    private GnetLayoutTeamSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull TextView tvLine,
            @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.tvLine = tvLine;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutTeamSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutTeamSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets a list container supply the row's layout
        // params, while bind still receives the row itself.
        View root = inflater.inflate(R.layout.gnet_layout_team_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutTeamSelectItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Taken from the root rather than looked up, since findChildViewById searches only
            // below the view it is given. This cast runs first, so a root that is not a
            // ConstraintLayout throws ClassCastException before any id is checked.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.tv_line;
            TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new GnetLayoutTeamSelectItemBinding((ConstraintLayout) rootView, clContainer,
                    tvLine, tvSelect, tvTitle);
        }
        // Reached only by break. For example, when tv_line is present but tv_select is not, id is
        // R.id.tv_select and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
