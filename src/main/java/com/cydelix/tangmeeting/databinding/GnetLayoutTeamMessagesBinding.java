/*
 * Wraps the team-messages layout so callers reach its title, list and empty-page views as typed
 * fields instead of repeated id lookups. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated root straight to bind. bind resolves five
 * descendants and the constructor stores them once, so a binding always points at the views of a
 * single inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutTeamMessagesBinding {
    /**
     * Kept private and reached only through getRoot, which returns the same object bind cast from
     * its argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEmptyPage;

    @NonNull
    public final ImageView ivEmptyImage;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvEmptyTip;

    @NonNull
    public final TextView tvTitle;

    private GnetLayoutTeamMessagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEmptyPage, @NonNull ImageView ivEmptyImage,
            @NonNull RecyclerView rv, @NonNull TextView tvEmptyTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clEmptyPage = clEmptyPage;
        this.ivEmptyImage = ivEmptyImage;
        this.rv = rv;
        this.tvEmptyTip = tvEmptyTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutTeamMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root
        // gets none from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutTeamMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so bind receives the layout's own root.
        // Passing parent still lets it create layout params that suit that container.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.gnet_layout_team_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutTeamMessagesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.cl_empty_page;
            ConstraintLayout clEmptyPage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmptyPage == null) {
                break missingId;
            }

            id = R.id.iv_empty_image;
            ImageView ivEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyImage == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_empty_tip;
            TextView tvEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the passed root is not a ConstraintLayout, which is a different failure from the
            // missing-view exception.
            return new GnetLayoutTeamMessagesBinding((ConstraintLayout) rootView, clEmptyPage,
                    ivEmptyImage, rv, tvEmptyTip, tvTitle);
        }
        // For example, if cl_empty_page and iv_empty_image are found but rv is not, id still holds
        // R.id.rv here, so the message names that entry and tv_empty_tip and tv_title are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
