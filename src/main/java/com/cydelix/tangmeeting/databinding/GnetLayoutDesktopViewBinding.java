/*
 * Binds one inflated desktop-view layout, which is a RelativeLayout root, to typed references for
 * its required children. These include the desktop-and-comment view, a loading overlay with its
 * icon, name and tip texts, and a scalable fling desktop view. inflate creates the view hierarchy
 * and then defers to bind. bind looks up every required child in a fixed order and builds the
 * object only if all of them exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.components.ScaleFlingDeskTopView;
import com.cydelix.meeting.pool.desktop.DesktopAndCommentView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDesktopViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DesktopAndCommentView desktopAndCommentView;

    /**
     * Holds the root view itself, cast to RelativeLayout in bind, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout desktopLayout;

    @NonNull
    public final TextView gnetDesktopLoadingIcon;

    @NonNull
    public final ConstraintLayout gnetDesktopLoadingLayout;

    @NonNull
    public final TextView gnetDesktopLoadingName;

    @NonNull
    public final TextView gnetDesktopLoadingTip;

    @NonNull
    public final ScaleFlingDeskTopView gnetDesktopViewFling;

    private GnetLayoutDesktopViewBinding(@NonNull RelativeLayout rootView,
                                         @NonNull DesktopAndCommentView desktopAndCommentView,
                                         @NonNull RelativeLayout desktopLayout, @NonNull TextView gnetDesktopLoadingIcon,
                                         @NonNull ConstraintLayout gnetDesktopLoadingLayout, @NonNull TextView gnetDesktopLoadingName,
                                         @NonNull TextView gnetDesktopLoadingTip,
                                         @NonNull ScaleFlingDeskTopView gnetDesktopViewFling) {
        this.rootView = rootView;
        this.desktopAndCommentView = desktopAndCommentView;
        this.desktopLayout = desktopLayout;
        this.gnetDesktopLoadingIcon = gnetDesktopLoadingIcon;
        this.gnetDesktopLoadingLayout = gnetDesktopLoadingLayout;
        this.gnetDesktopLoadingName = gnetDesktopLoadingName;
        this.gnetDesktopLoadingTip = gnetDesktopLoadingTip;
        this.gnetDesktopViewFling = gnetDesktopViewFling;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutDesktopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutDesktopViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that parent can still provide layout params.
        // When attachToParent is true it is added explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.gnet_layout_desktop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutDesktopViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from top to bottom and each one records its id first. A break therefore
        // leaves id pointing at the view that caused the failure, and no later lookup is
        // attempted.
        missingId: {
            // This lookup runs before the root is cast, so a missing desktop_and_comment_view is
            // reported before the root's type is ever checked.
            id = R.id.desktop_and_comment_view;
            DesktopAndCommentView desktopAndCommentView = (DesktopAndCommentView) ViewBindings.findChildViewById(rootView, id);
            if (desktopAndCommentView == null) {
                break missingId;
            }

            // desktopLayout is taken from the root instead of by id. A root that is not a
            // RelativeLayout throws a ClassCastException at this point.
            RelativeLayout desktopLayout = (RelativeLayout) rootView;

            id = R.id.gnet_desktop_loading_icon;
            TextView gnetDesktopLoadingIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopLoadingIcon == null) {
                break missingId;
            }

            id = R.id.gnet_desktop_loading_layout;
            ConstraintLayout gnetDesktopLoadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopLoadingLayout == null) {
                break missingId;
            }

            id = R.id.gnet_desktop_loading_name;
            TextView gnetDesktopLoadingName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopLoadingName == null) {
                break missingId;
            }

            id = R.id.gnet_desktop_loading_tip;
            TextView gnetDesktopLoadingTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopLoadingTip == null) {
                break missingId;
            }

            // This is the last of the six child lookups. The constructor below is reached only
            // after all six returned non-null views.
            id = R.id.gnet_desktop_view_fling;
            ScaleFlingDeskTopView gnetDesktopViewFling = (ScaleFlingDeskTopView) ViewBindings.findChildViewById(rootView, id);
            if (gnetDesktopViewFling == null) {
                break missingId;
            }

            return new GnetLayoutDesktopViewBinding((RelativeLayout) rootView, desktopAndCommentView,
                    desktopLayout, gnetDesktopLoadingIcon, gnetDesktopLoadingLayout, gnetDesktopLoadingName,
                    gnetDesktopLoadingTip, gnetDesktopViewFling);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, if only gnet_desktop_loading_tip is absent, the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
