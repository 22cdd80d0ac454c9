/*
 * Binds the Bluetooth permission confirm dialog: a RelativeLayout root holding a LinearLayout
 * check container, a CheckBox, and cancel and confirm TextViews. bind resolves the four children
 * by ID in that order, stopping at the first missing one with an exception that names it. The
 * inflate overloads build the layout and hand its root to bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogBluetoothPermissionConfirmBinding {
    private final RelativeLayout rootView;

    public final LinearLayout gnetBluetoothCheckContainer;

    public final CheckBox gnetBluetoothCheckbox;

    public final TextView gnetBluetoothTvCancel;

    public final TextView gnetBluetoothTvConfirm;

    private GnetDialogBluetoothPermissionConfirmBinding(RelativeLayout relativeLayout,
            LinearLayout linearLayout, CheckBox checkBox, TextView textView,
            TextView textView2) {
        this.rootView = relativeLayout;
        this.gnetBluetoothCheckContainer = linearLayout;
        this.gnetBluetoothCheckbox = checkBox;
        this.gnetBluetoothTvCancel = textView;
        this.gnetBluetoothTvConfirm = textView2;
    }

    public static GnetDialogBluetoothPermissionConfirmBinding bind(View view) {
        // Each lookup assigns i first, so the throw below can report exactly which ID failed. For
        // example, it names gnet_bluetooth_tv_confirm when only that view is absent.
        int i = R.id.gnet_bluetooth_check_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.gnet_bluetooth_checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = R.id.gnet_bluetooth_tv_cancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.gnet_bluetooth_tv_confirm;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast to RelativeLayout only here, after every child is
                        // found. A different root type throws ClassCastException rather than the
                        // missing-view exception.
                        return new GnetDialogBluetoothPermissionConfirmBinding(
                                (RelativeLayout) view, linearLayout, checkBox, textView,
                                textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetDialogBluetoothPermissionConfirmBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root receives no layout params from a container, and the view
        // stays unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true attaches the view to viewGroup after binding succeeds, and viewGroup must
     * then be non-null.
     */
    public static GnetDialogBluetoothPermissionConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_dialog_bluetooth_permission_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the RelativeLayout root that bind received, whether from the caller or from inflate.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
