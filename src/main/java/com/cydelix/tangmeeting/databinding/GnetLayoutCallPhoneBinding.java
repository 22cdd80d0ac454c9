/*
 * Wraps the gnet_layout_call_phone layout in typed view references: inflate builds the view tree
 * and passes it to bind, which looks up six child views by id, reuses the root itself as
 * gnetCallLayout, and stores all of them in final fields. getRoot returns that same root. bind
 * checks the ids in a fixed order and stops at the first missing one, throwing
 * NullPointerException with its resource name, so no partly filled binding is returned.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.components.UserAvatarLayout;
import com.cydelix.tangmeeting.R;

import skin.support.widget.SkinCompatButton;

public final class GnetLayoutCallPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UserAvatarLayout gnetCallImgHead;

    @NonNull
    public final ConstraintLayout gnetCallLayout;

    @NonNull
    public final TextView gnetCallNetworkTip;

    @NonNull
    public final TextView gnetCallTextAnim;

    @NonNull
    public final TextView gnetCallTextNum;

    @NonNull
    public final TextView gnetCallTextTip;

    @NonNull
    public final SkinCompatButton gnetJoinBtnCancel;

    private GnetLayoutCallPhoneBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull UserAvatarLayout gnetCallImgHead,
                                       @NonNull ConstraintLayout gnetCallLayout,
                                       @NonNull TextView gnetCallNetworkTip,
                                       @NonNull TextView gnetCallTextAnim,
                                       @NonNull TextView gnetCallTextNum, @NonNull TextView gnetCallTextTip,
                                       @NonNull SkinCompatButton gnetJoinBtnCancel) {
        this.rootView = rootView;
        this.gnetCallImgHead = gnetCallImgHead;
        this.gnetCallLayout = gnetCallLayout;
        this.gnetCallNetworkTip = gnetCallNetworkTip;
        this.gnetCallTextAnim = gnetCallTextAnim;
        this.gnetCallTextNum = gnetCallTextNum;
        this.gnetCallTextTip = gnetCallTextTip;
        this.gnetJoinBtnCancel = gnetJoinBtnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gnet_layout_call_phone, parent, false);
        if (attachToParent) {
            // The inflater never attaches, so when attachToParent is true the root is added here;
            // a null parent on this path throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutCallPhoneBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error below can name the missing one.
        int id;
        // Each missing view breaks out of this block to the throw below, so later lookups do not
        // run.
        missingId: {
            id = R.id.gnet_call_img_head;
            UserAvatarLayout gnetCallImgHead = ViewBindings.findChildViewById(rootView, id);
            if (gnetCallImgHead == null) {
                break missingId;
            }

            // findChildViewById searches only the views below rootView, never rootView itself, so
            // the root cannot be found by id and is cast directly; a root that is not a
            // ConstraintLayout throws ClassCastException here, once the avatar lookup has passed.
            ConstraintLayout gnetCallLayout = (ConstraintLayout) rootView;

            id = R.id.gnet_call_network_tip;
            TextView gnetCallNetworkTip = ViewBindings.findChildViewById(rootView, id);
            if (gnetCallNetworkTip == null) {
                break missingId;
            }

            id = R.id.gnet_call_text_anim;
            TextView gnetCallTextAnim = ViewBindings.findChildViewById(rootView, id);
            if (gnetCallTextAnim == null) {
                break missingId;
            }

            id = R.id.gnet_call_text_num;
            TextView gnetCallTextNum = ViewBindings.findChildViewById(rootView, id);
            if (gnetCallTextNum == null) {
                break missingId;
            }

            id = R.id.gnet_call_text_tip;
            TextView gnetCallTextTip = ViewBindings.findChildViewById(rootView, id);
            if (gnetCallTextTip == null) {
                break missingId;
            }

            id = R.id.gnet_join_btn_cancel;
            SkinCompatButton gnetJoinBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (gnetJoinBtnCancel == null) {
                break missingId;
            }

            return new GnetLayoutCallPhoneBinding((ConstraintLayout) rootView, gnetCallImgHead,
                    gnetCallLayout, gnetCallNetworkTip, gnetCallTextAnim, gnetCallTextNum, gnetCallTextTip,
                    gnetJoinBtnCancel);
        }
        // Reached only through a break with id still on the failed lookup, e.g.
        // R.id.gnet_call_text_num when the avatar, network tip and anim lookups passed;
        // getResourceName turns it into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
