/*
 * Binds the user avatar layout, whose root is a FrameLayout, so the constructor, field and getRoot
 * use that type. Five descendants are looked up: a CircleImageView, a TextView and three
 * ImageViews. inflate always ends in bind, which checks the ids in declaration order and returns
 * only when every one is found. Otherwise it throws NullPointerException naming the first id
 * absent.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelor.common.widget.view.CircleImageView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetLayoutUserAvatarBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only field typed as CircleImageView; the cast in bind requires the layout to declare
     * that class, or a subclass, under gnet_user_avatar.
     */
    @NonNull
    public final CircleImageView gnetUserAvatar;

    @NonNull
    public final TextView gnetUserFirstName;

    @NonNull
    public final ImageView gnetUserMcuAvatar;

    @NonNull
    public final ImageView gnetUserPhoneAvatar;

    @NonNull
    public final ImageView gnetUserRectAvatar;

    private GnetLayoutUserAvatarBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView gnetUserAvatar, @NonNull TextView gnetUserFirstName,
            @NonNull ImageView gnetUserMcuAvatar, @NonNull ImageView gnetUserPhoneAvatar,
            @NonNull ImageView gnetUserRectAvatar) {
        this.rootView = rootView;
        this.gnetUserAvatar = gnetUserAvatar;
        this.gnetUserFirstName = gnetUserFirstName;
        this.gnetUserMcuAvatar = gnetUserMcuAvatar;
        this.gnetUserPhoneAvatar = gnetUserPhoneAvatar;
        this.gnetUserRectAvatar = gnetUserRectAvatar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root FrameLayout gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a requested attachment is done by addView afterwards and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.gnet_layout_user_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutUserAvatarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Lookups run in field order, so an earlier absent id hides any later ones from the
        // exception message.
        missingId: {
            id = R.id.gnet_user_avatar;
            CircleImageView gnetUserAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (gnetUserAvatar == null) {
                break missingId;
            }

            id = R.id.gnet_user_first_name;
            TextView gnetUserFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gnetUserFirstName == null) {
                break missingId;
            }

            id = R.id.gnet_user_mcu_avatar;
            ImageView gnetUserMcuAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gnetUserMcuAvatar == null) {
                break missingId;
            }

            id = R.id.gnet_user_phone_avatar;
            ImageView gnetUserPhoneAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gnetUserPhoneAvatar == null) {
                break missingId;
            }

            id = R.id.gnet_user_rect_avatar;
            ImageView gnetUserRectAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gnetUserRectAvatar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the root passed to bind is not a FrameLayout.
            return new GnetLayoutUserAvatarBinding((FrameLayout) rootView, gnetUserAvatar,
                    gnetUserFirstName, gnetUserMcuAvatar, gnetUserPhoneAvatar, gnetUserRectAvatar);
        }
        // For example, if gnet_user_avatar and gnet_user_first_name are found but
        // gnet_user_mcu_avatar is not, id is R.id.gnet_user_mcu_avatar. The phone and rect lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
