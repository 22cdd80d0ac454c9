/*
 * Binds the document media layout to typed references. These are a status bar view, a media
 * container, two ConstraintLayout groups, and four included settings sections. Each included
 * section is first found as a plain view by id and then handed to its own binding class's bind, so
 * the whole tree of nested bindings is built in one call. Lookups stop at the first missing id,
 * which is either reported here or by a nested bind for a view inside an included section.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutDocumentMediaViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View because bind does not cast it, so any view type carrying this id is
     * accepted.
     */
    @NonNull
    public final View gnetDocStatusBar;

    @NonNull
    public final FrameLayout gnetDocumentMediaContainer;

    @NonNull
    public final ConstraintLayout layoutL;

    @NonNull
    public final ConstraintLayout layoutP;

    /**
     * A nested binding whose root is the included view with id layout_setting_l. Its own children
     * are checked by that binding's bind.
     */
    @NonNull
    public final GnetLayoutDocumentSettingLBinding layoutSettingL;

    @NonNull
    public final GnetLayoutDocumentSettingPBinding layoutSettingP;

    @NonNull
    public final GnetLayoutDocumentViewerSettingLBinding layoutSettingViewerL;

    @NonNull
    public final GnetLayoutDocumentViewerSettingPBinding layoutSettingViewerP;

    private GnetLayoutDocumentMediaViewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull View gnetDocStatusBar, @NonNull FrameLayout gnetDocumentMediaContainer,
                                               @NonNull ConstraintLayout layoutL, @NonNull ConstraintLayout layoutP,
                                               @NonNull GnetLayoutDocumentSettingLBinding layoutSettingL,
                                               @NonNull GnetLayoutDocumentSettingPBinding layoutSettingP,
                                               @NonNull GnetLayoutDocumentViewerSettingLBinding layoutSettingViewerL,
                                               @NonNull GnetLayoutDocumentViewerSettingPBinding layoutSettingViewerP) {
        this.rootView = rootView;
        this.gnetDocStatusBar = gnetDocStatusBar;
        this.gnetDocumentMediaContainer = gnetDocumentMediaContainer;
        this.layoutL = layoutL;
        this.layoutP = layoutP;
        this.layoutSettingL = layoutSettingL;
        this.layoutSettingP = layoutSettingP;
        this.layoutSettingViewerL = layoutSettingViewerL;
        this.layoutSettingViewerP = layoutSettingViewerP;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutDocumentMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutDocumentMediaViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that parent only supplies layout params. It is
        // added explicitly when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.gnet_layout_document_media_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutDocumentMediaViewBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its id before looking it up. After a break, id identifies the first
        // missing top-level view, and the lookups after it are skipped.
        missingId: {
            id = R.id.gnet_doc_status_bar;
            // Unlike the other lookups, this result is not cast, so the status bar may be a view
            // of any type.
            View gnetDocStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (gnetDocStatusBar == null) {
                break missingId;
            }

            id = R.id.gnet_document_media_container;
            FrameLayout gnetDocumentMediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (gnetDocumentMediaContainer == null) {
                break missingId;
            }

            id = R.id.layout_l;
            ConstraintLayout layoutL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutL == null) {
                break missingId;
            }

            id = R.id.layout_p;
            ConstraintLayout layoutP = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutP == null) {
                break missingId;
            }

            id = R.id.layout_setting_l;
            // Only the presence of the included root is checked here. Its inner views are checked
            // on the next line, when it is passed to the nested binding.
            View layoutSettingL = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingL == null) {
                break missingId;
            }
            // This nested bind casts the included view to ConstraintLayout and looks up its
            // fourteen children. If one of them is missing, it throws its own NullPointerException
            // naming that inner id, and the outer lookups that follow never run.
            GnetLayoutDocumentSettingLBinding binding_layoutSettingL = GnetLayoutDocumentSettingLBinding.bind(layoutSettingL);

            id = R.id.layout_setting_p;
            View layoutSettingP = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingP == null) {
                break missingId;
            }
            // Same pattern for the layout_setting_p section. Any check on that section's own
            // children happens inside GnetLayoutDocumentSettingPBinding.bind.
            GnetLayoutDocumentSettingPBinding binding_layoutSettingP = GnetLayoutDocumentSettingPBinding.bind(layoutSettingP);

            id = R.id.layout_setting_viewer_l;
            View layoutSettingViewerL = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingViewerL == null) {
                break missingId;
            }
            // The viewer sections are bound after both setting sections, so a fault in
            // layout_setting_l is reported before any problem with a viewer section.
            GnetLayoutDocumentViewerSettingLBinding binding_layoutSettingViewerL = GnetLayoutDocumentViewerSettingLBinding.bind(layoutSettingViewerL);

            id = R.id.layout_setting_viewer_p;
            View layoutSettingViewerP = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingViewerP == null) {
                break missingId;
            }
            GnetLayoutDocumentViewerSettingPBinding binding_layoutSettingViewerP = GnetLayoutDocumentViewerSettingPBinding.bind(layoutSettingViewerP);

            // The root is cast only at this point, after all eight lookups and four nested binds
            // have succeeded. A root that is not a ConstraintLayout therefore fails last, with a
            // ClassCastException.
            return new GnetLayoutDocumentMediaViewBinding((ConstraintLayout) rootView, gnetDocStatusBar,
                    gnetDocumentMediaContainer, layoutL, layoutP, binding_layoutSettingL, binding_layoutSettingP,
                    binding_layoutSettingViewerL, binding_layoutSettingViewerP);
        }
        // Reached only when a top-level lookup broke out of the block. Errors from nested binds
        // have already propagated and never get here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
