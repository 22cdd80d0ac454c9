/*
 * Handles avatar display in two ways. It loads a blurred, tinted background image through
 * ImageLoader. It also picks the avatar on a UserAvatarLayout by user type, with name-based colors
 * from GnetAvatarFactoty.
 */
package com.cydelix.common.utils

import android.widget.ImageView

import com.sellelor.common.utils.ResUtils
import com.sellelor.common.widget.avatar.GnetAvatarFactoty
import com.cydelix.components.UserAvatarLayout
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

import com.sellelor.imageloader.ImageLoader
import skin.SkinManager

object UserAvatarHelper {
    /**
     * Replaces the top byte of baseColor with alpha scaled to 0–255 and clamped, keeping the RGB
     * bits: 0.8 gives 204 (0xCC) and 0.6 gives 153 (0x99).
     */
    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        val a = (alpha * 255).toInt().coerceAtLeast(0).coerceAtMost(255)
        return a shl 24 or (baseColor and 0x00ffffff)
    }

    /**
     * A null or empty path returns without touching imageView, so any image already shown stays.
     */
    fun blur(imagePath: String?, imageView: ImageView) {
        if (imagePath.isNullOrEmpty()) {
            return
        }
        // The chosen alpha is 0.6 with the night skin and 0.8 otherwise.
        val alpha = if (SkinManager.isNightSkin()) 0.6F else 0.8F
        ImageLoader.with(imageView.context).asBitmap()
            .centerCrop()
            .blurRadius(30)
            .blurFilterColor(getColorWithAlpha(alpha, ResUtils.getColor(imageView.context, R.color.gnet_skin_bg_whiteColor)))
            .load(imagePath)
            .into(imageView)
    }

    fun getNameAvatarColor(username: String?): Int = GnetAvatarFactoty.generateAvatarColor(username)

    /**
     * 更新用户头像（同时会计算用户名的颜色）
     *
     * @param imagePath 用于指定头像url
     * @param username  用户名
     */
    fun updateAvatar(imagePath: String?, username: String?, avatarLayout: UserAvatarLayout) {
        avatarLayout.setNameAvatarColor(getNameAvatarColor(username))
        avatarLayout.updateAvatar(imagePath, username)
    }

    /**
     * 更新用户头像
     *
     * @param user         用户信息
     */
    fun updateUserAvatar(user: GNetUser, avatarLayout: UserAvatarLayout) {
        // The checks run in order, so a phone user gets the phone avatar even when also flagged as
        // a room or MCU; only the remaining users get an image and a name color.
        when {
            user.isPhoneUser() -> avatarLayout.setPhoneAvatar()
            user.isMtgRoom || user.isTeamsHubRoom -> {
                // Falls back to type 0 when customStr is null or getMtgType returns null.
                val mtg = user.customStr?.getMtgType() ?: 0
                avatarLayout.setMTGAvatar(mtg)
            }
            user.isMcu -> {
                avatarLayout.setMcuAvatar()
            }
            else -> {
                updateAvatar(user.getImagePath(), user.getUserName(), avatarLayout)
            }
        }
    }
}
