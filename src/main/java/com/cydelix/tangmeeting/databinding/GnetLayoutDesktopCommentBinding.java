/*
 * Wraps one inflated desktop-comment layout and gives typed access to its root and its two
 * required children. Callers get an instance in one of two ways: inflate the layout through
 * inflate, which passes the new view to bind, or hand an already inflated view to bind directly.
 * An instance exists only if every required view was found, and its fields never change
 * afterwards.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.comment.view.DesktopCommentWebView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDesktopCommentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root itself
     * rather than by looking up an id.
     */
    @NonNull
    public final ConstraintLayout gnetDesktopCommentLayout;
    @NonNull
    public final  FrameLayout gnetDesktopFrame;

    @NonNull
    public final  DesktopCommentWebView gnetDesktopViewComment;

    private GnetLayoutDesktopCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gnetDesktopCommentLayout,
                                            @NonNull FrameLayout gnetDesktopFrame, @NonNull DesktopCommentWebView gnetDesktopViewComment) {
        this.rootView = rootView;
        this.gnetDesktopCommentLayout = gnetDesktopCommentLayout;
        this.gnetDesktopFrame = gnetDesktopFrame;
        this.gnetDesktopViewComment = gnetDesktopViewComment;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutDesktopCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutDesktopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. Adding happens on the next line only when asked, and then parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.gnet_layout_desktop_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutDesktopCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. When a break leaves this block, id
        // still holds the first required view that was not found, and the code after the block
        // reports it.
        missingId: {
            // The root must be a ConstraintLayout. Any other type fails here with a
            // ClassCastException before either child is checked.
            ConstraintLayout gnetDesktopCommentLayout = (ConstraintLayout) rootView;

            id = R.id.gnet_desktop_frame;
            FrameLayout gnetDesktopFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopFrame == null) {
                break missingId;
            }

            id = R.id.gnet_desktop_view_comment;
            DesktopCommentWebView gnetDesktopViewComment = (DesktopCommentWebView) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopViewComment == null) {
                break missingId;
            }

            return new GnetLayoutDesktopCommentBinding((ConstraintLayout) rootView, gnetDesktopCommentLayout, gnetDesktopFrame,
                    gnetDesktopViewComment);
        }
        // If gnet_desktop_frame is present but gnet_desktop_view_comment is absent, id holds the
        // second id here, so only that view's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
