/*
 * Binds one settings section layout to typed references for fourteen required children under its
 * ConstraintLayout root. These are a guideline, four image views, five nested ConstraintLayout
 * groups, three text views and a separator view. The class is used directly through inflate or
 * bind, and also through bind alone when the document media binding passes it an included view. In
 * every path bind checks all fourteen ids in a fixed order. It returns a filled instance only if
 * none is missing, and otherwise throws naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDocumentSettingLBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline, so bind casts the view with id gl to Guideline rather than to
     * a general view type.
     */
    @NonNull
    public final Guideline gl;

    @NonNull
    public final ImageView imgSettingL;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ConstraintLayout layoutDocumentL;

    @NonNull
    public final ConstraintLayout layoutShare;

    @NonNull
    public final ConstraintLayout layoutShareViewerL;

    @NonNull
    public final ConstraintLayout layoutStopL;

    @NonNull
    public final ConstraintLayout layoutToolbarL;

    @NonNull
    public final TextView settingL01;

    @NonNull
    public final TextView settingL02;

    @NonNull
    public final TextView settingL03;

    /**
     * Kept as a plain View because its lookup result is not cast.
     */
    @NonNull
    public final View viewLine;

    private GnetLayoutDocumentSettingLBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
                                              @NonNull ImageView imgSettingL, @NonNull ImageView iv1, @NonNull ImageView iv2,
                                              @NonNull ImageView iv3, @NonNull ConstraintLayout layoutDocumentL,
                                              @NonNull ConstraintLayout layoutShare,
                                              @NonNull ConstraintLayout layoutShareViewerL,
                                              @NonNull ConstraintLayout layoutStopL, @NonNull ConstraintLayout layoutToolbarL,
                                              @NonNull TextView settingL01, @NonNull TextView settingL02, @NonNull TextView settingL03,
                                              @NonNull View viewLine) {
        this.rootView = rootView;
        this.gl = gl;
        this.imgSettingL = imgSettingL;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.layoutDocumentL = layoutDocumentL;
        this.layoutShare = layoutShare;
        this.layoutShareViewerL = layoutShareViewerL;
        this.layoutStopL = layoutStopL;
        this.layoutToolbarL = layoutToolbarL;
        this.settingL01 = settingL01;
        this.settingL02 = settingL02;
        this.settingL03 = settingL03;
        this.viewLine = viewLine;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutDocumentSettingLBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutDocumentSettingLBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so parent only provides layout params. When
        // attachToParent is true it is added explicitly, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.gnet_layout_document_setting_l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutDocumentSettingLBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order gl, img_setting_l, iv1 to iv3, the five layout groups,
        // setting_l_01 to setting_l_03, and view_line. Each id is stored before its lookup, so a
        // break leaves id on the first one missing. For example, if both iv2 and view_line are
        // absent, only iv2 is reported.
        missingId: {
            id = R.id.gl;
            // A view with id gl that is not a Guideline throws a ClassCastException here before
            // any later id is checked.
            Guideline gl = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gl == null) {
                break missingId;
            }

            id = R.id.img_setting_l;
            ImageView imgSettingL = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSettingL == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.layout_document_l;
            ConstraintLayout layoutDocumentL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDocumentL == null) {
                break missingId;
            }

            id = R.id.layout_share;
            ConstraintLayout layoutShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layout_share_viewer_l;
            ConstraintLayout layoutShareViewerL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutShareViewerL == null) {
                break missingId;
            }

            id = R.id.layout_stop_l;
            ConstraintLayout layoutStopL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStopL == null) {
                break missingId;
            }

            id = R.id.layout_toolbar_l;
            ConstraintLayout layoutToolbarL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarL == null) {
                break missingId;
            }

            id = R.id.setting_l_01;
            TextView settingL01 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingL01 == null) {
                break missingId;
            }

            id = R.id.setting_l_02;
            TextView settingL02 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingL02 == null) {
                break missingId;
            }

            id = R.id.setting_l_03;
            TextView settingL03 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingL03 == null) {
                break missingId;
            }

            id = R.id.view_line;
            // This is the final lookup. Its result is left uncast, so any view type with id
            // view_line passes.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fourteen children were found.
            // When this class is bound from an included view, that included view must therefore be
            // a ConstraintLayout.
            return new GnetLayoutDocumentSettingLBinding((ConstraintLayout) rootView, gl, imgSettingL, iv1, iv2,
                    iv3, layoutDocumentL, layoutShare, layoutShareViewerL, layoutStopL, layoutToolbarL, settingL01,
                    settingL02, settingL03, viewLine);
        }
        // getResourceName converts the recorded numeric id into its resource name, so the
        // exception message names the layout entry that was absent rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
