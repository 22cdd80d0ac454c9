/*
 * Wraps the gnet_dialog_team_msg_text_item layout, whose root is itself the only TextView. bind
 * finds no children: it casts the root and exposes the same view both as getRoot and as tvText.
 * Both inflate methods end in bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydelix.tangmeeting.R;

public final class GnetDialogTeamMsgTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView; bind passes the root for both constructor arguments.
     */
    @NonNull
    public final TextView tvText;

    private GnetDialogTeamMsgTextItemBinding(@NonNull TextView rootView,
                                             @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetDialogTeamMsgTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the TextView root is returned, and adds it to parent only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static GnetDialogTeamMsgTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_team_msg_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogTeamMsgTextItemBinding bind(@NonNull View rootView) {
        // bind does no ID lookup, so this explicit check is what rejects a null view, with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        TextView tvText = (TextView) rootView;

        return new GnetDialogTeamMsgTextItemBinding((TextView) rootView, tvText);
    }
}
