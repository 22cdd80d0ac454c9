/*
 * Binds the bordered user avatar layout under a FrameLayout root. It casts the same five ids to
 * the same widget types as GnetLayoutUserAvatarBinding but inflates
 * gnet_layout_user_avatar_border, so this layout must declare those ids with those types. inflate
 * always ends in bind, which returns a binding only when all five are present. Otherwise it throws
 * NullPointerException naming the first id absent.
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

public final class GnetLayoutUserAvatarBorderBinding {
    /**
     * Held privately and returned by getRoot; it is the FrameLayout bind cast from its argument,
     * not one of the looked-up children.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind requires a CircleImageView, or a subclass, under gnet_user_avatar in this layout, or
     * the cast fails.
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

    private GnetLayoutUserAvatarBorderBinding(@NonNull FrameLayout rootView,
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
    public static GnetLayoutUserAvatarBorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the bordered root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutUserAvatarBorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. When attachToParent is true, addView runs
        // afterwards and parent must not be null.
        View root = inflater.inflate(R.layout.gnet_layout_user_avatar_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutUserAvatarBorderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Each lookup sets id before searching, so whichever check breaks out leaves id naming the
        // view it could not find.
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

            // The cast to FrameLayout throws ClassCastException if bind is given a root of another
            // type.
            return new GnetLayoutUserAvatarBorderBinding((FrameLayout) rootView, gnetUserAvatar,
                    gnetUserFirstName, gnetUserMcuAvatar, gnetUserPhoneAvatar, gnetUserRectAvatar);
        }
        // For example, when gnet_user_phone_avatar is absent but the three ids before it are
        // found, id is R.id.gnet_user_phone_avatar and gnet_user_rect_avatar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
