/*
 * Holds the named views of the gnet_dialog_user_info layout under a ConstraintLayout root: a
 * Barrier, a UserAvatarLayout, name and default texts, a loading group with its icon text, a
 * FlexboxLayout and a RecyclerView. Callers inflate through either inflate method or pass an
 * existing view to bind. bind looks up eight children in a fixed order and builds the holder only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 * Unlike some sibling holders, the root has no separate named field and is reached only through
 * getRoot.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

public final class GnetDialogUserInfoBinding implements ViewBinding {
    /**
     * The layout root, reached only through getRoot; no public field refers to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A constraint Barrier is a layout helper and not a drawn view, but it still has an ID, so
     * bind requires it like the others.
     */
    @NonNull
    public final Barrier barrierHeader;

    @NonNull
    public final UserAvatarLayout gnetUserInfoAvatar;

    @NonNull
    public final TextView gnetUserInfoDefault;

    /**
     * gnetUserInfoLoading and gnetUserInfoLoadingIcon are separate lookups; bind does not check
     * that the icon sits inside the loading group.
     */
    @NonNull
    public final LinearLayout gnetUserInfoLoading;

    @NonNull
    public final TextView gnetUserInfoLoadingIcon;

    @NonNull
    public final TextView gnetUserInfoName;

    /**
     * Held only as a container; this class adds no children to it.
     */
    @NonNull
    public final FlexboxLayout gnetUserInfoOperate;

    @NonNull
    public final RecyclerView gnetUserInfoRecycler;

    /**
     * Private, so each instance comes from bind after all eight lookups have succeeded.
     */
    private GnetDialogUserInfoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Barrier barrierHeader,
                                      @NonNull UserAvatarLayout gnetUserInfoAvatar,
                                      @NonNull TextView gnetUserInfoDefault,
                                      @NonNull LinearLayout gnetUserInfoLoading,
                                      @NonNull TextView gnetUserInfoLoadingIcon,
                                      @NonNull TextView gnetUserInfoName,
                                      @NonNull FlexboxLayout gnetUserInfoOperate,
                                      @NonNull RecyclerView gnetUserInfoRecycler) {
        this.rootView = rootView;
        this.barrierHeader = barrierHeader;
        this.gnetUserInfoAvatar = gnetUserInfoAvatar;
        this.gnetUserInfoDefault = gnetUserInfoDefault;
        this.gnetUserInfoLoading = gnetUserInfoLoading;
        this.gnetUserInfoLoadingIcon = gnetUserInfoLoadingIcon;
        this.gnetUserInfoName = gnetUserInfoName;
        this.gnetUserInfoOperate = gnetUserInfoOperate;
        this.gnetUserInfoRecycler = gnetUserInfoRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static GnetDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout root, then adds it to
     * parent when asked; a null parent with attachToParent true throws at addView.
     */
    @NonNull
    public static GnetDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_dialog_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetDialogUserInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // The block is left early on the first missing child; the constructor call at its end runs
        // only when all eight are present.
        missingId:
        {
            // barrierHeader is checked first, so a layout missing both it and the avatar reports
            // only barrierHeader.
            id = R.id.barrierHeader;
            Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
            if (barrierHeader == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_avatar;
            UserAvatarLayout gnetUserInfoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoAvatar == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_default;
            TextView gnetUserInfoDefault = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoDefault == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_loading;
            LinearLayout gnetUserInfoLoading = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoLoading == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_loading_icon;
            TextView gnetUserInfoLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoLoadingIcon == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_name;
            TextView gnetUserInfoName = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoName == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_operate;
            FlexboxLayout gnetUserInfoOperate = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoOperate == null) {
                break missingId;
            }

            id = R.id.gnet_user_info_recycler;
            RecyclerView gnetUserInfoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gnetUserInfoRecycler == null) {
                break missingId;
            }

            // The root is cast here and nowhere earlier, so a view that is not a ConstraintLayout
            // passes all lookups and then throws ClassCastException.
            return new GnetDialogUserInfoBinding((ConstraintLayout) rootView, barrierHeader,
                    gnetUserInfoAvatar, gnetUserInfoDefault, gnetUserInfoLoading, gnetUserInfoLoadingIcon,
                    gnetUserInfoName, gnetUserInfoOperate, gnetUserInfoRecycler);
        }
        // The numeric ID is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
