/*
 * Holds the views of the gnet_dialog_user_group layout: a LinearLayout root, an inner container, a
 * SkinCompactRecyclerView list, a title row and a cancel text. Both inflate methods inflate
 * detached, optionally add the root to the parent, and then call bind. bind requires four children
 * by ID, checked in a fixed order, and throws a NullPointerException naming the first one it
 * cannot find. When all are present, it returns a holder whose fields point straight at those
 * views.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.skin.widget.SkinCompactRecyclerView;
import com.cydelix.tangmeeting.R;

public final class GnetDialogUserGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself under its layout ID name; bind passes the same view for rootView and this
     * field.
     */
    @NonNull
    public final LinearLayout gnetUserGroupBlank;

    /**
     * A child layout distinct from the root; the root and this container are separate views.
     */
    @NonNull
    public final LinearLayout gnetUserGroupContainer;

    @NonNull
    public final SkinCompactRecyclerView gnetUserGroupRecycler;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView userCancelBtn;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private GnetDialogUserGroupBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout gnetUserGroupBlank,
                                       @NonNull LinearLayout gnetUserGroupContainer,
                                       @NonNull SkinCompactRecyclerView gnetUserGroupRecycler,
                                       @NonNull LinearLayout llTitle, @NonNull TextView userCancelBtn) {
        this.rootView = rootView;
        this.gnetUserGroupBlank = gnetUserGroupBlank;
        this.gnetUserGroupContainer = gnetUserGroupContainer;
        this.gnetUserGroupRecycler = gnetUserGroupRecycler;
        this.llTitle = llTitle;
        this.userCancelBtn = userCancelBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetDialogUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after a detached inflation, so bind always gets the layout
     * root; attachToParent true with a null parent throws.
     */
    @NonNull
    public static GnetDialogUserGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_user_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogUserGroupBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given view is not a LinearLayout.
        LinearLayout gnetUserGroupBlank = (LinearLayout) rootView;

        // Each lookup stores its ID here first, so a break leaves the missing view's ID for the
        // error.
        int id;
        // A break skips the constructor; only when all four lookups succeed is the holder built.
        missingId:
        {
            // Order matters for the error only: with both the container and the recycler missing,
            // gnet_user_group_container is reported.
            id = R.id.gnet_user_group_container;
            LinearLayout gnetUserGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserGroupContainer == null) {
                break missingId;
            }

            id = R.id.gnet_user_group_recycler;
            SkinCompactRecyclerView gnetUserGroupRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserGroupRecycler == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.user_cancel_btn;
            TextView userCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (userCancelBtn == null) {
                break missingId;
            }

            return new GnetDialogUserGroupBinding((LinearLayout) rootView, gnetUserGroupBlank,
                    gnetUserGroupContainer, gnetUserGroupRecycler, llTitle, userCancelBtn);
        }
        // getResourceName turns the numeric ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
