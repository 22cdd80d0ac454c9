/*
 * Shows one participant's avatar over a blurred copy with a role-share view and voice tip, scaling
 * both the avatar and the role-share view by a shared scaleRatio. A size change calls
 * updateScaleRatio, which computes the ratio and then runs resizeView to apply it. startLoad hides
 * the avatar until that resize shows it again. Orientation changes post updateConfig, which
 * refreshes the avatar shape and the role-share name state.
 */
package com.cydelix.meeting.pool.overall

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.meeting.pool.data.QSDataUserView
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_layout_overall_user.view.*

class QSOverallView(context: Context) : QSDataUserView(context) {

    // Kept so onConfigurationChanged can skip configuration changes that leave orientation the
    // same.
    private var currentOrientation = context.resources.configuration.orientation

    private fun isFloatMode(): Boolean {
        return viewInstance?.viewMode == 5
    }

    override fun getPrizeLayout(userId: Long): Pair<View, View>? {
        return if (userId == viewInstance?.userId) {
            gnet_pool_role_share?.getPrizeLayout()
        } else {
            null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val newOrientation = newConfig.orientation
        if (currentOrientation != newOrientation) {
            currentOrientation = newOrientation
            post {
                // The posted block runs later, when the view may already be detached, so it only
                // updates while attached.
                if (isAttachedToWindow) {
                    updateConfig()
                } else {
                    LogUtil.w("DataUserView", "view is not attached to window")
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateScaleRatio {
            resizeView()
        }
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_overall_user
    }

    override fun resizeView() {
        gnet_video_holder_avatar.scaleX = scaleRatio
        gnet_video_holder_avatar.scaleY = scaleRatio
        gnet_video_holder_avatar.visibility = View.VISIBLE

        val userRoleShare = gnet_pool_role_share
        // Scale the role share layout from its bottom-left corner
        userRoleShare?.pivotX = 0f
        // A pivot at the bottom edge keeps the role-share view's bottom-left corner fixed while it
        // scales; before layout the height is 0.
        userRoleShare?.pivotY = userRoleShare?.height?.times(1f) ?: 0f
        userRoleShare?.scaleX = scaleRatio
        userRoleShare?.scaleY = scaleRatio
    }

    override fun startLoad() {
        val avatarUrl = viewInstance?.avatarUrl
        val imageView = gnet_avatar_blur_bg
        UserAvatarHelper.blur(avatarUrl, imageView)

        // Hidden here so the avatar does not appear before resizeView has scaled it.
        gnet_video_holder_avatar.visibility = View.GONE

        super.startLoad()
    }

    override fun updateConfig() {
        gnet_video_holder_avatar.setCircle(!isFloatMode())
        gnet_video_holder_avatar.onConfigChanged()

        viewInstance?.user?.let { user ->
            gnet_pool_role_share?.updateRoleShare(user, hideName = isFloatMode(), hasCameraError = user.hasCameraError)
        }
        super.updateConfig()
    }

    override fun updateName() {
        super.updateName()
        viewInstance?.user?.let { user ->
            gnet_pool_role_share?.updateRoleShare(user, hideName = isFloatMode(), hasCameraError = user.hasCameraError)
        }
    }

    override fun updateScaleRatio(block: () -> Unit) {
        post {
            // Avatar size is the shorter side minus 40dp, measured against 92dp: at density 2, a
            // 200px side gives (200 − 80) / 184 ≈ 0.65. min caps larger views at 1, and Math.abs
            // makes the negative values from sides under 40dp positive.
            val minSize = Math.min(width, height)
            var avatarSize = (minSize - DisplayHelper.dp2px(context, 40)) * 1.0f
            val threshold = DisplayHelper.dp2px(context, 92)

            scaleRatio = Math.abs(Math.min(avatarSize / threshold, 1f))
            block.invoke()
        }
    }

    override fun updateStars(prizeType: Int, prizeCount: Int) {
        gnet_pool_role_share?.updatePrize(prizeType, prizeCount)
    }

    override fun voiceInspire(inspire: Boolean) {
        gnet_voice_tip?.visibility = if (inspire) View.VISIBLE else View.INVISIBLE
    }

}
