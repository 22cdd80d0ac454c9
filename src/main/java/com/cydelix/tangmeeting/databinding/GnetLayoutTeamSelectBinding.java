/*
 * Gives typed access to the team-select layout's cv_join text, ll_title row and recycler list,
 * found by id under a ConstraintLayout root. inflate always routes through bind, which checks the
 * three ids in that order. It then either returns a binding holding all of them or throws, naming
 * the first one absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutTeamSelectBinding {
    /**
     * Same object that was passed to bind, after the cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind casts the view under cv_join to TextView, so if the layout puts another widget type
     * under that id, bind fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final TextView cvJoin;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recycler;

    private GnetLayoutTeamSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cvJoin, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.cvJoin = cvJoin;
        this.llTitle = llTitle;
        this.recycler = recycler;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's root rather than parent.
        // Attachment, when requested, is done right after and needs a non-null parent.
        View root = inflater.inflate(R.layout.gnet_layout_team_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutTeamSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.cv_join;
            TextView cvJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cvJoin == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new GnetLayoutTeamSelectBinding((ConstraintLayout) rootView, cvJoin, llTitle,
                    recycler);
        }
        // getResourceName turns the numeric id back into its resource name for the message. A
        // missing recycler, for instance, is reported after cv_join and ll_title were already
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
