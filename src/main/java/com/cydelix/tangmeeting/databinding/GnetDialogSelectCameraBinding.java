/*
 * Holds typed references to the views of the gnet_dialog_select_camera layout: back, front and USB
 * camera rows, each with a check image, plus a title and a USB camera name label. Callers get an
 * instance either from one of the two inflate methods or by passing an existing view to bind. Both
 * paths end in bind, which looks up every required child by ID and builds the holder only when all
 * of them are found. A missing child ends in a NullPointerException that names the resource, so
 * the layout and this class must keep the same IDs and view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetDialogSelectCameraBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the root for both this field and clContainer, so the two
     * are the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clItemBackCam;

    @NonNull
    public final ConstraintLayout clItemFrontCam;

    @NonNull
    public final ConstraintLayout clItemUsbCam;

    /**
     * The three check images and the row layouts are only stored here; this class never changes
     * their visibility or state.
     */
    @NonNull
    public final ImageView ivCheckBack;

    @NonNull
    public final ImageView ivCheckFront;

    @NonNull
    public final ImageView ivCheckUsb;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsbCamName;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private GnetDialogSelectCameraBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clContainer,
                                          @NonNull ConstraintLayout clItemBackCam,
                                          @NonNull ConstraintLayout clItemFrontCam,
                                          @NonNull ConstraintLayout clItemUsbCam,
                                          @NonNull ImageView ivCheckBack,
                                          @NonNull ImageView ivCheckFront,
                                          @NonNull ImageView ivCheckUsb,
                                          @NonNull TextView tvTitle,
                                          @NonNull TextView tvUsbCamName) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.clItemBackCam = clItemBackCam;
        this.clItemFrontCam = clItemFrontCam;
        this.clItemUsbCam = clItemUsbCam;
        this.ivCheckBack = ivCheckBack;
        this.ivCheckFront = ivCheckFront;
        this.ivCheckUsb = ivCheckUsb;
        this.tvTitle = tvTitle;
        this.tvUsbCamName = tvUsbCamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached;
     * the caller decides where it goes.
     */
    @NonNull
    public static GnetDialogSelectCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root itself afterwards, so bind
     * receives the layout root rather than the parent that LayoutInflater returns when it
     * attaches. Passing parent still lets the inflater build layout params that suit it.
     * attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static GnetDialogSelectCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_select_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogSelectCameraBinding bind(@NonNull View rootView) {
        // The root is the container; the cast throws ClassCastException if the view passed in is
        // not a ConstraintLayout.
        ConstraintLayout clContainer = (ConstraintLayout) rootView;

        // id is set before each lookup so that, after a break, it still holds the ID of the first
        // view that was not found.
        int id;
        // Breaking out skips the constructor and falls through to the error below; reaching the
        // return means all eight children exist.
        missingId:
        {
            // Lookups run in this fixed order, so if both the back and front rows are missing,
            // only cl_item_back_cam is reported.
            id = R.id.cl_item_back_cam;
            ConstraintLayout clItemBackCam = ViewBindings.findChildViewById(rootView, id);
            if (clItemBackCam == null) {
                break missingId;
            }

            id = R.id.cl_item_front_cam;
            ConstraintLayout clItemFrontCam = ViewBindings.findChildViewById(rootView, id);
            if (clItemFrontCam == null) {
                break missingId;
            }

            id = R.id.cl_item_usb_cam;
            ConstraintLayout clItemUsbCam = ViewBindings.findChildViewById(rootView, id);
            if (clItemUsbCam == null) {
                break missingId;
            }

            id = R.id.iv_check_back;
            ImageView ivCheckBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBack == null) {
                break missingId;
            }

            id = R.id.iv_check_front;
            ImageView ivCheckFront = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckFront == null) {
                break missingId;
            }

            id = R.id.iv_check_usb;
            ImageView ivCheckUsb = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckUsb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_usb_cam_name;
            TextView tvUsbCamName = ViewBindings.findChildViewById(rootView, id);
            if (tvUsbCamName == null) {
                break missingId;
            }

            return new GnetDialogSelectCameraBinding((ConstraintLayout) rootView, clContainer, clItemBackCam,
                    clItemFrontCam, clItemUsbCam, ivCheckBack, ivCheckFront, ivCheckUsb, tvTitle,
                    tvUsbCamName);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name such as the one for tv_title rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
