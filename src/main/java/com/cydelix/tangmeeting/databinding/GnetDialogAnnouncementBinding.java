/*
 * Binds the announcement dialog layout. bind looks up a DialogWebView child and a ConstraintLayout
 * child by ID and wraps them together with the root. Both inflate overloads build the layout and
 * hand its root to bind. Lookups stop at the first miss, so an incomplete layout throws rather
 * than producing a binding with null fields.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.meeting.announcement.DialogWebView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogAnnouncementBinding {
    private final ConstraintLayout rootView;

    public final DialogWebView qsDialogAnnouncementWebview;

    public final ConstraintLayout qsDialogAnnouncementWebviewCtn;

    private GnetDialogAnnouncementBinding(ConstraintLayout constraintLayout, DialogWebView dialogWebView,
            ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.qsDialogAnnouncementWebview = dialogWebView;
        this.qsDialogAnnouncementWebviewCtn = constraintLayout2;
    }

    public static GnetDialogAnnouncementBinding bind(View view) {
        // i is overwritten before each lookup, so on a miss it still holds the failing ID that the
        // exception names.
        int i = R.id.qs_dialog_announcement_webview;
        DialogWebView dialogWebView = (DialogWebView) ViewBindings.findChildViewById(view, i);
        if (dialogWebView != null) {
            i = R.id.qs_dialog_announcement_webview_ctn;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                return new GnetDialogAnnouncementBinding((ConstraintLayout) view, dialogWebView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetDialogAnnouncementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GnetDialogAnnouncementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind expects;
        // when attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.gnet_dialog_announcement, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
