/*
 * Media view for video annotation that supplies its own content layout, starts loading when
 * attached to a window, and exposes the annotation view container and a comment button. It stops
 * video through a VideoService taken from ServiceManager, registering one first if none is
 * present. It also moves or hides the comment button whenever the meeting bar and subtitle
 * visibility change.
 */
package com.cydelix.meeting.pool.video.annotation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.widget.layout.ShadowLayout
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R

open class VideoAnnotationView : BaseMediaView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //获取数据，更新UI
        startLoad()
    }


    fun getARViewContainer(): FrameLayout {
        // The container is looked up by id on each call and returned as its FrameLayout supertype;
        // because it intercepts all touches, views placed inside it do not receive touch input.
        return this.findViewById<VideoAnnotationContainer>(R.id.gnet_ar_view_container)
    }

    override fun stopViewNow() {
        super.stopViewNow()
        // VideoService may not be registered yet; this block fills the map so that the non-null
        // cast below does not fail on a missing entry.
        val streamService = ServiceManager.serviceMap[VideoService::class.java]
        if (streamService == null) {
            ServiceManager.apply {
                if (VideoService::class.java == UserService::class.java || VideoService::class.java == RoomUserService::class.java) {
                    LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                    val userService = userServiceClz.newInstance()
                    serviceMap[UserService::class.java] = userService
                    serviceMap[RoomUserService::class.java] = userService
                } else if (VideoService::class.java == StreamService::class.java || VideoService::class.java == RoomStreamService::class.java) {
                    LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                    val streamService = streamServiceClz.newInstance()
                    serviceMap[StreamService::class.java] = streamService
                    serviceMap[RoomStreamService::class.java] = streamService
                } else {
                    // Creates the service by reflection, which needs an accessible no-argument
                    // constructor and throws otherwise.
                    serviceMap[VideoService::class.java] = VideoService::class.java.newInstance()
                }
            }
        }
        val service = ServiceManager.serviceMap[VideoService::class.java] as VideoService
        // Runs after super.stopViewNow(), so the base class finishes its own stop before the
        // service stops this view's video.
        service.stopViewVideoNow(viewInstance)
    }


    override fun provideContentLayout(): Int {
        return R.layout.gnet_layout_ar_video_view
    }

    /**
     * This view handles no pull gestures, so both pull hooks are left empty.
     */
    override fun onPullDown() {

    }

    override fun onPullUp() {

    }

    override fun onMeetingComponentVisibleChanged(config: MeetingComponentVisibleConfig) {
        if (config.isMeetingBarShow) {
            findViewById<ShadowLayout>(R.id.gnet_ar_view_comment_btn).visibility = View.VISIBLE
            // Lifts the button higher while subtitles are open: 105dp with subtitles, otherwise
            // 75dp. At a density of 2 that is about -210px or -150px, and the negative value moves
            // the button up.
            val offsetDp = if (config.isSubtitleOpen) 105f else 75f
            findViewById<ShadowLayout>(R.id.gnet_ar_view_comment_btn).translationY =
                -DensityUtils.dp2px(context, offsetDp).toFloat()
        } else {
            // Clears the lift as well as hiding the button, so no stale offset remains.
            findViewById<ShadowLayout>(R.id.gnet_ar_view_comment_btn).translationY = 0f
            findViewById<ShadowLayout>(R.id.gnet_ar_view_comment_btn).visibility = View.GONE
        }
    }

    fun setVideoCommentBtnClickListener(clickListener: OnClickListener) {
        val commentBtn = findViewById<ShadowLayout>(R.id.gnet_ar_view_comment_btn)
        // Replaces any listener set on the button earlier.
        commentBtn.setOnClickListener(clickListener)
    }
}
