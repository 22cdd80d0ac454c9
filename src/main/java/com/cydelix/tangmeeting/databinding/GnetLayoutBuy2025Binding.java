/*
 * Gives typed access to the views of the gnet_layout_buy_2025 layout. Both inflate overloads lead
 * into bind, which looks up five child views by id and stores them in final fields, while getRoot
 * returns the top ConstraintLayout. A binding exists only once every lookup has succeeded;
 * otherwise bind throws, naming the first id it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutBuy2025Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBuy2025Entry;

    @NonNull
    public final ImageView btnBuy2025EntrySp1;

    @NonNull
    public final ImageView btnBuy2025Icon;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout llBuy2025;

    private GnetLayoutBuy2025Binding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView btnBuy2025Entry, @NonNull ImageView btnBuy2025EntrySp1,
                                     @NonNull ImageView btnBuy2025Icon, @NonNull Guideline guideline,
                                     @NonNull ConstraintLayout llBuy2025) {
        this.rootView = rootView;
        this.btnBuy2025Entry = btnBuy2025Entry;
        this.btnBuy2025EntrySp1 = btnBuy2025EntrySp1;
        this.btnBuy2025Icon = btnBuy2025Icon;
        this.guideline = guideline;
        this.llBuy2025 = llBuy2025;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutBuy2025Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutBuy2025Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build layout params
        // for the root from that parent, and the inflater returns the layout's own root rather
        // than the parent; attaching, when asked, is done below.
        View root = inflater.inflate(R.layout.gnet_layout_buy_2025, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutBuy2025Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error below can name the missing one.
        int id;
        // A failed lookup breaks out of this block, skipping later lookups and the return, and
        // reaches the throw below; e.g. if btn_buy_2025_icon is absent, the first two lookups
        // pass, id stays at R.id.btn_buy_2025_icon and the error names it.
        missingId: {
            id = R.id.btn_buy_2025_entry;
            TextView btnBuy2025Entry = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy2025Entry == null) {
                break missingId;
            }

            id = R.id.btn_buy_2025_entry_sp1;
            ImageView btnBuy2025EntrySp1 = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy2025EntrySp1 == null) {
                break missingId;
            }

            id = R.id.btn_buy_2025_icon;
            ImageView btnBuy2025Icon = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy2025Icon == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ll_buy_2025;
            ConstraintLayout llBuy2025 = ViewBindings.findChildViewById(rootView, id);
            if (llBuy2025 == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
            return new GnetLayoutBuy2025Binding((ConstraintLayout) rootView, btnBuy2025Entry,
                    btnBuy2025EntrySp1, btnBuy2025Icon, guideline, llBuy2025);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
