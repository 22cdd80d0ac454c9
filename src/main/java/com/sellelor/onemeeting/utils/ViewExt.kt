package com.sellelor.onemeeting.utils

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sellelor.common.widget.avatar.GnetAvatarFactoty

/**
 * Shows the user's avatar, or the text avatar made from the name when there is no avatar URL or it
 * fails to load, and runs onClick on a tap.
 */
fun ImageView.bind(activity: Activity, name: String?, avatar: String?, isSmall: Boolean = false, onClick: () -> Unit) {
    val textAvatar = GnetAvatarFactoty.getTextAvatarFile(activity, name ?: "", isSmall)
    if (avatar.isNullOrEmpty()) {
        Glide.with(activity).load(textAvatar).into(this)
    } else {
        Glide.with(activity).load(avatar).error(Glide.with(activity).load(textAvatar)).into(this)
    }
    setOnClickListener { onClick() }
}
