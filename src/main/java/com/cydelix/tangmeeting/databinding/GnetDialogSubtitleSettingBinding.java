/*
 * Holds typed references to the gnet_dialog_subtitle_setting layout: a LinearLayout root with two
 * text views, a RecyclerView and a confirm text. Both inflate methods inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind checks four children by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so the
 * layout's IDs and view types must match the fields here.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogSubtitleSettingBinding implements ViewBinding {
    /**
     * getRoot returns this; bind passes the same root view as gnetLeaveMeetingDialogContent, so
     * both fields refer to one object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout gnetLeaveMeetingDialogContent;

    @NonNull
    public final TextView gnetLeaveMeetingRecordingDetail;

    @NonNull
    public final TextView gnetLeaveMeetingRecordingTitle;

    /**
     * The list widget is only held here; its adapter and layout manager are set elsewhere, as this
     * class never touches them.
     */
    @NonNull
    public final RecyclerView recyclerSelf;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so every instance comes from bind after all four lookups succeed.
     */
    private GnetDialogSubtitleSettingBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout gnetLeaveMeetingDialogContent,
                                             @NonNull TextView gnetLeaveMeetingRecordingDetail,
                                             @NonNull TextView gnetLeaveMeetingRecordingTitle,
                                             @NonNull RecyclerView recyclerSelf,
                                             @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.gnetLeaveMeetingDialogContent = gnetLeaveMeetingDialogContent;
        this.gnetLeaveMeetingRecordingDetail = gnetLeaveMeetingRecordingDetail;
        this.gnetLeaveMeetingRecordingTitle = gnetLeaveMeetingRecordingTitle;
        this.recyclerSelf = recyclerSelf;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetDialogSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflating with attachToParent false, because
     * inflating with attachment would return the parent instead of the layout root. attachToParent
     * true needs a non-null parent, or addView throws.
     */
    @NonNull
    public static GnetDialogSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_subtitle_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogSubtitleSettingBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the view handed to bind is not a LinearLayout.
        LinearLayout gnetLeaveMeetingDialogContent = (LinearLayout) rootView;

        // Each lookup first stores its ID here, so a break leaves the ID of the missing view ready
        // for the message.
        int id;
        missingId:
        {
            // Checked first, so when several children are missing, this one is reported before the
            // title, the list and the confirm text.
            id = R.id.gnet_leave_meeting_recording_detail;
            TextView gnetLeaveMeetingRecordingDetail = ViewBindings.findChildViewById(rootView, id);
            if (gnetLeaveMeetingRecordingDetail == null) {
                break missingId;
            }

            id = R.id.gnet_leave_meeting_recording_title;
            TextView gnetLeaveMeetingRecordingTitle = ViewBindings.findChildViewById(rootView, id);
            if (gnetLeaveMeetingRecordingTitle == null) {
                break missingId;
            }

            id = R.id.recycler_self;
            RecyclerView recyclerSelf = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSelf == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new GnetDialogSubtitleSettingBinding((LinearLayout) rootView,
                    gnetLeaveMeetingDialogContent, gnetLeaveMeetingRecordingDetail,
                    gnetLeaveMeetingRecordingTitle, recyclerSelf, tvConfirm);
        }
        // The numeric ID is turned into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
