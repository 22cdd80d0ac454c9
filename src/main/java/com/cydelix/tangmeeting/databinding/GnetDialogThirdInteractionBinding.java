/*
 * Holds the views of the gnet_dialog_third_interaction layout: a LinearLayout root and a DWebView
 * found by the web_view ID. The inflate methods inflate detached, optionally add the root to the
 * parent, and then call bind. bind throws a NullPointerException with the resource name when the
 * web view is absent and otherwise builds the holder.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.dsbridge.webview.DWebView;
import com.cydelix.tangmeeting.R;

public final class GnetDialogThirdInteractionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout contentView;

    /**
     * Only held here; this class does not load content into it or configure it.
     */
    @NonNull
    public final DWebView webView;

    private GnetDialogThirdInteractionBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout contentView, @NonNull DWebView webView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetDialogThirdInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false keeps the returned view as the layout root; the root is
     * added to parent afterwards when requested, and a null parent then throws at addView.
     */
    @NonNull
    public static GnetDialogThirdInteractionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_third_interaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogThirdInteractionBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException before any
        // lookup runs.
        LinearLayout contentView = (LinearLayout) rootView;

        // The single required child is checked directly, so no labelled block is needed.
        int id = R.id.web_view;
        DWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new GnetDialogThirdInteractionBinding((LinearLayout) rootView, contentView, webView);
    }
}
