/*
 * Gives typed access to the gnet_layout_comment_background layout, whose root is a RelativeLayout.
 * inflate creates the view tree and hands it to bind, which finds a ShadowLayout, two
 * RecyclerViews and a SharpLinearLayout by id and stores them in final fields through the private
 * constructor; getRoot returns the root. bind returns a binding only when all four views exist,
 * and otherwise throws with the name of the first missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentBackgroundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShadowLayout gnetCommentBackgroundContainer;

    @NonNull
    public final RecyclerView gnetCommentBackgroundRecyclerColor;

    @NonNull
    public final RecyclerView gnetCommentBackgroundRecyclerShape;

    @NonNull
    public final SharpLinearLayout gnetCommentSharp;

    private GnetLayoutCommentBackgroundBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ShadowLayout gnetCommentBackgroundContainer,
                                               @NonNull RecyclerView gnetCommentBackgroundRecyclerColor,
                                               @NonNull RecyclerView gnetCommentBackgroundRecyclerShape,
                                               @NonNull SharpLinearLayout gnetCommentSharp) {
        this.rootView = rootView;
        this.gnetCommentBackgroundContainer = gnetCommentBackgroundContainer;
        this.gnetCommentBackgroundRecyclerColor = gnetCommentBackgroundRecyclerColor;
        this.gnetCommentBackgroundRecyclerShape = gnetCommentBackgroundRecyclerShape;
        this.gnetCommentSharp = gnetCommentSharp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutCommentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutCommentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value the layout's RelativeLayout root rather than
        // the parent, which bind depends on.
        View root = inflater.inflate(R.layout.gnet_layout_comment_background, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutCommentBackgroundBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error below can name the missing one.
        int id;
        // Lookups run in order and the first null one breaks out to the throw; e.g. a missing
        // gnet_comment_sharp lets three lookups pass and is the id reported.
        missingId: {
            id = R.id.gnet_comment_background_container;
            ShadowLayout gnetCommentBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (gnetCommentBackgroundContainer == null) {
                break missingId;
            }

            id = R.id.gnet_comment_background_recycler_color;
            // Both RecyclerViews share a class and are told apart only by id, so swapping the
            // color and shape ids in the layout would not fail here.
            RecyclerView gnetCommentBackgroundRecyclerColor = ViewBindings.findChildViewById(rootView, id);
            if (gnetCommentBackgroundRecyclerColor == null) {
                break missingId;
            }

            id = R.id.gnet_comment_background_recycler_shape;
            RecyclerView gnetCommentBackgroundRecyclerShape = ViewBindings.findChildViewById(rootView, id);
            if (gnetCommentBackgroundRecyclerShape == null) {
                break missingId;
            }

            id = R.id.gnet_comment_sharp;
            SharpLinearLayout gnetCommentSharp = ViewBindings.findChildViewById(rootView, id);
            if (gnetCommentSharp == null) {
                break missingId;
            }

            // bind throws ClassCastException when the root is not a RelativeLayout.
            return new GnetLayoutCommentBackgroundBinding((RelativeLayout) rootView,
                    gnetCommentBackgroundContainer, gnetCommentBackgroundRecyclerColor,
                    gnetCommentBackgroundRecyclerShape, gnetCommentSharp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
