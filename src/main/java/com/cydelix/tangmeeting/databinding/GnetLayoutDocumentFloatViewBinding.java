/*
 * Gives typed access to a small floating-document layout: a ConstraintLayout root and one required
 * image view. Callers either inflate the layout or bind a view that already exists, and both paths
 * end in bind. bind either returns a complete instance or throws a NullPointerException naming the
 * missing image id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDocumentFloatViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView docFloatImg;

    private GnetLayoutDocumentFloatViewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView docFloatImg) {
        this.rootView = rootView;
        this.docFloatImg = docFloatImg;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutDocumentFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutDocumentFloatViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent only provides layout params. It
        // is added afterwards when attachToParent is true, and that case requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.gnet_layout_document_float_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutDocumentFloatViewBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child, a break here can only mean that doc_float_img was not
        // found, so id always names that view.
        missingId: {
            id = R.id.doc_float_img;
            ImageView docFloatImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (docFloatImg == null) {
                break missingId;
            }

            // The root is cast only after the image is found, so a root that is not a
            // ConstraintLayout throws a ClassCastException here rather than the missing-view
            // error.
            return new GnetLayoutDocumentFloatViewBinding((ConstraintLayout) rootView, docFloatImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
