/*
 * Shows one meeting participant as an avatar over a blurred copy of it, with a role-share view for
 * name and prizes and a voice tip. Size changes and updateConfig both run resizeAvatar, which
 * scales the avatar to the view and makes it visible. updateConfig and updateName push the current
 * user into the role-share view. They hide the name when viewMode is 5 or when custom data turns
 * attendee names off.
 */
package com.cydelix.meeting.pool.overall

import android.content.Context
import android.view.View
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.pool.PlaceHolderView
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_layout_overall_user.view.*

class OverallUserView(context: Context) : PlaceHolderView(context) {
    private fun isFloatMode() : Boolean = viewInstance?.viewMode == 5

    private fun resizeAvatar() {
        val minSize = Math.min(width, height)
        // Views whose shorter side is under 90dp get a scale of 0.6 times their share of it: with
        // a threshold of 270px and a 180px side, 180 × 0.6 / 270 = 0.4. A side of 0, before
        // layout, keeps full scale.
        val threshold = DisplayHelper.dp2px(context, 90)
        // Shrink the avatar when the view is smaller than the threshold
        if (minSize in 1..(threshold - 1)) {
            val abs = Math.abs(minSize * 0.6f / threshold)
            gnet_video_holder_avatar.scaleX = abs
            gnet_video_holder_avatar.scaleY = abs
        } else {
            gnet_video_holder_avatar.scaleX = 1f
            gnet_video_holder_avatar.scaleY = 1f
        }
        gnet_video_holder_avatar.visibility = View.VISIBLE
    }

    override fun getPrizeLayout(userId: Long): Pair<View, View>? {
        return if (userId == viewInstance?.userId) {
            gnet_pool_role_share?.let {
                it.getPrizeLayout()
            }
        } else {
            null
        }
    }

    override fun onMeetingComponentVisibleChanged(config: MeetingComponentVisibleConfig) {
        gnet_pool_role_share?.run {
            // The role-share view is hidden while the meeting bar shows and shown otherwise.
            if (config.isMeetingBarShow) {
                gnet_pool_role_share.setVisibility(View.GONE)
            } else {
                gnet_pool_role_share.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resizeAvatar()
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_overall_user
    }

    override fun showCrown(duration: Long) {
        if (isFloatMode()){
            return
        }
        super.showCrown(duration)
    }

    override fun startLoad() {
        val avatarUrl = viewInstance?.avatarUrl
        val imageView = gnet_avatar_blur_bg
        UserAvatarHelper.blur(avatarUrl, imageView)
        super.startLoad()
    }

    override fun updateConfig() {
        gnet_video_holder_avatar.setCircle(!isFloatMode())
        gnet_video_holder_avatar.onConfigChanged()

        // Names stay visible unless isShowAttendeeName is explicitly false; any null along the
        // chain counts as visible.
        val nameVisible = !(viewInstance?.customData?.customData?.isShowAttendeeName == false)
        viewInstance?.user?.let { user ->
            gnet_pool_role_share?.updateRoleShare(user, hideName = isFloatMode() || !nameVisible, hasCameraError = user.hasCameraError)
        }
        super.updateConfig()
        // Reapplies the avatar scale and visibility after the base update has run.
        resizeAvatar()
    }

    override fun updateName() {
        super.updateName()
        val nameVisible = !(viewInstance?.customData?.customData?.isShowAttendeeName == false)
        viewInstance?.user?.let { user ->
            gnet_pool_role_share?.updateRoleShare(user, hideName = isFloatMode() || !nameVisible, hasCameraError = user.hasCameraError)
        }

        gnet_pool_role_share?.setNameVisible(nameVisible)
    }

    override fun updateStars(prizeType: Int, prizeCount: Int) {
        gnet_pool_role_share?.updatePrize(prizeType, prizeCount)
    }

    override fun voiceInspire(inspire: Boolean) {
        // INVISIBLE keeps the tip's layout space, so neighbouring views do not shift when it
        // toggles.
        gnet_voice_tip?.visibility = if (inspire) View.VISIBLE else View.INVISIBLE
    }

}
