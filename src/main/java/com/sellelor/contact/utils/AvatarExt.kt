/*
 * Shows an avatar in a CircleImageView: a text avatar file is built from the name on the IO
 * dispatcher, then Glide loads the URL on the main thread with that drawable as placeholder and
 * error image. Failures are printed by the tryLaunch error handler.
 */
package com.sellelor.contact.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.widget.avatar.GnetAvatarFactoty
import com.sellelor.common.widget.view.CircleImageView

fun CircleImageView.display(url: String?, name: String?, isGroup: Boolean = false) {
    MainScope().tryLaunch({
        var finalUrl = ""
        var path = ""
        // path is set inside this IO block and read in the Main block below, so the two
        // withContext calls must keep this order.
        val avatarDrawable = withContext(Dispatchers.IO) {
            // A null name becomes an empty string, so a text avatar file is still produced.
            val avatarFile = GnetAvatarFactoty.getTextAvatarFile(context, name ?: "", isGroup)
            path = avatarFile.absolutePath
            Drawable.createFromPath(path)
        }
        withContext(Dispatchers.Main) {
            // A null or empty url falls back to the generated file's path, so Glide still loads
            // something.
            finalUrl = if (!url.isNullOrEmpty()) url!! else path
            Glide.with(context)
                .asDrawable()
                .placeholder(avatarDrawable)
                .error(avatarDrawable)
                .load(finalUrl)//此处为显示替换默认之后，新的图像请求路径
                .dontAnimate()
                .into(this@display)
        }
    }, error = {
        it.printStackTrace()
    })
}
