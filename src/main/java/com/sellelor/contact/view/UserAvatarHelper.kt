/*
 * Fills user avatar views. A zero id shows the phone avatar. Any other id gets a name avatar whose
 * background colour is picked from the user name in a repeatable way. blur adds an optional
 * blurred backdrop tinted with the skin's white colour.
 */
package com.sellelor.contact.view

import android.graphics.Color
import android.widget.ImageView
import com.sellelor.common.utils.ResUtils
import com.sellelor.contact.R
import com.sellelor.imageloader.ImageLoader
import com.sellelor.skin.SkinManager
import kotlin.math.abs

object UserAvatarHelper {
    /**
     * 名称头像的背景色
     */
    private var colors = arrayOf("#4f8bff", "#01b896", "#fe9162")

    /**
     * 更新头像
     */
    fun updateAvatar(id: Long, imagePath: String?, username: String?, avatarLayout: UserAvatarLayout) {
        if (id == 0L) {
            avatarLayout.showPhoneAvatar()
        } else {
            avatarLayout.setNameAvatarColor(getNameAvatarColor(username))
            avatarLayout.updateAvatar(imagePath, username)
        }
    }

    /**
     * 通过人员名称获取颜色
     */
    private fun getNameAvatarColor(username: String?): Int {
        // The hash can be negative, so the remainder lies in -2..2 and abs turns it into an index
        // 0..2. For "A" the hash is 65, and 65 % 3 = 2 selects #fe9162.
        return Color.parseColor(colors[abs(hashCode(username) % colors.size)])
    }

    /**
     * 获取名称的hashCode
     * @param str 名称
     */
    private fun hashCode(str: String?): Int {
        val len = str?.length ?: 0
        var h = 0
        val text = str ?: ""
        for (i in 0 until len) {
            // Same 31-multiplier recurrence as String.hashCode, wrapping on Int overflow. A null
            // or empty name hashes to 0 and takes the first colour.
            h = h * 31 + text[i].toInt()
            if (h > Int.MAX_VALUE || h < Int.MIN_VALUE) {
                h = h and 0xFFFFFFFF.toInt()
            }
        }
        return h
    }

    /**
     * 给毛玻璃设置背景图
     */
    fun blur(imagePath: String?, imageView: ImageView) {
        if (imagePath.isNullOrEmpty()) {
            return
        }
        val ratio = if (SkinManager.isDark()) 0.6F else 0.8F
        ImageLoader.with(imageView.context)
                .asBitmap()
                .dontAnimate()
                .blurRadius(30)
                .blurFilterColor(getColorWithAlpha(ratio, ResUtils.getColor(imageView.context, R.color.gnet_skin_bg_whiteColor)))
                .load(imagePath)
                .into(imageView)
    }

    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Clamps alpha*255 to 0..255, moves it into the top byte, then adds the base colour's RGB.
        // An alpha of 0.8 gives 204, so white becomes 0xCCFFFFFF.
        val a = 255.coerceAtMost(0.coerceAtLeast((alpha * 255).toInt())) shl 24
        val rgbColor = 0x00ffffff and baseColor
        return a + rgbColor
    }
}
