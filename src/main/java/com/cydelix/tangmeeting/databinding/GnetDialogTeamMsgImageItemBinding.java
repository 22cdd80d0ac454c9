/*
 * Holds the single ShapeableImageView of the gnet_dialog_team_msg_image_item layout under a
 * ConstraintLayout root. The inflate methods inflate without attaching, optionally add the root to
 * the parent, and pass it to bind. With only one child to find, bind checks it directly instead of
 * using a labelled block and throws a NullPointerException with the resource name if it is absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydelix.tangmeeting.R;

public final class GnetDialogTeamMsgImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    private GnetDialogTeamMsgImageItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ShapeableImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent; the caller must add the returned root to a container
     * itself.
     */
    @NonNull
    public static GnetDialogTeamMsgImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added with addView after
     * inflation.
     */
    @NonNull
    public static GnetDialogTeamMsgImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_team_msg_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogTeamMsgImageItemBinding bind(@NonNull View rootView) {
        // If iv_image is not found, the exception below names it; the root is not cast until the
        // lookup has passed.
        int id = R.id.iv_image;
        ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root of the given view is not a
        // ConstraintLayout.
        return new GnetDialogTeamMsgImageItemBinding((ConstraintLayout) rootView, ivImage);
    }
}
