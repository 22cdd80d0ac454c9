/*
 * Shows a participant's avatar and loads it each time the view attaches. With a non-empty avatar
 * URL it loads that image along with the user name; otherwise it draws a name avatar from the
 * upper-cased user name. onPullDown and onPullUp do nothing.
 */
package com.cydelix.meeting.pool.data

import android.content.Context

import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.tangmeeting.R

open class UserAvatarView : BaseMediaView {

    /**
     * Set in init from the inflated layout. startLoad must run only after init, or this lateinit
     * access throws.
     */
    private lateinit var mAvatarView: UserAvatarLayout

    constructor(context: Context) : super(context)

    override fun init(context: Context) {
        super.init(context)
        mAvatarView = mRootView.findViewById(R.id.gnet_avatar)
    }

    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_avatar_view
    }

    override fun onAttachedToWindow() {
        startLoad()
        super.onAttachedToWindow()
    }

    override fun startLoad() {
        if (viewInstance?.avatarUrl.isNullOrEmpty()) {
            mAvatarView.setNameAvatar(viewInstance!!.userName.uppercase())
        } else {
            mAvatarView.updateAvatar(viewInstance!!.avatarUrl, viewInstance!!.userName)
        }
    }

    override fun onPullDown() {
    }

    override fun onPullUp() {
    }
}
