/*
 * Binds the views of the gnet_layout_chat_action layout to typed final fields. inflate creates the
 * view tree and calls bind; bind finds six child views by id in a fixed order, throws on the first
 * one missing, and otherwise builds the binding around the root ConstraintLayout that getRoot
 * returns. The class keeps no state beyond these references, which are set once in the private
 * constructor.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutChatActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText gnetChatBarInput;

    @NonNull
    public final CardView gnetChatBarSend;

    @NonNull
    public final TextView sendTo;

    @NonNull
    public final Group sendToGroup;

    @NonNull
    public final TextView sendToName;

    @NonNull
    public final View triangle;

    private GnetLayoutChatActionBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull EditText gnetChatBarInput, @NonNull CardView gnetChatBarSend,
                                        @NonNull TextView sendTo, @NonNull Group sendToGroup,
                                        @NonNull TextView sendToName, @NonNull View triangle) {
        this.rootView = rootView;
        this.gnetChatBarInput = gnetChatBarInput;
        this.gnetChatBarSend = gnetChatBarSend;
        this.sendTo = sendTo;
        this.sendToGroup = sendToGroup;
        this.sendToName = sendToName;
        this.triangle = triangle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutChatActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unparented, unattached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutChatActionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, which keeps the returned root as the inflated
        // layout's top view rather than the parent.
        View root = inflater.inflate(R.layout.gnet_layout_chat_action, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutChatActionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error below can name the missing one.
        int id;
        // Lookups run top to bottom and the first null one breaks out to the throw; e.g. a layout
        // lacking sendToGroup passes the first three checks and reports R.id.sendToGroup.
        missingId: {
            id = R.id.gnet_chat_bar_input;
            EditText gnetChatBarInput = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatBarInput == null) {
                break missingId;
            }

            id = R.id.gnet_chat_bar_send;
            CardView gnetChatBarSend = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatBarSend == null) {
                break missingId;
            }

            id = R.id.sendTo;
            TextView sendTo = ViewBindings.findChildViewById(rootView, id);
            if (sendTo == null) {
                break missingId;
            }

            id = R.id.sendToGroup;
            Group sendToGroup = ViewBindings.findChildViewById(rootView, id);
            if (sendToGroup == null) {
                break missingId;
            }

            id = R.id.sendToName;
            TextView sendToName = ViewBindings.findChildViewById(rootView, id);
            if (sendToName == null) {
                break missingId;
            }

            id = R.id.triangle;
            View triangle = ViewBindings.findChildViewById(rootView, id);
            if (triangle == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a ConstraintLayout makes
            // bind throw ClassCastException.
            return new GnetLayoutChatActionBinding((ConstraintLayout) rootView, gnetChatBarInput,
                    gnetChatBarSend, sendTo, sendToGroup, sendToName, triangle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
