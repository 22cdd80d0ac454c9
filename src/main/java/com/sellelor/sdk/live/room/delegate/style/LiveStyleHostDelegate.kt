/*
 * Builds the host-style live room screen. On bind it sets a dark status bar font, inflates the
 * host layout into the given container and looks up the chat list, announcement and barrage views.
 * It then observes the room view model's room info, and only when the value is 3 does it bind the
 * chat and barrage child delegates, so those views must be found before observing starts.
 * Unbinding removes the inflated layout from the container.
 */
package com.sellelor.sdk.live.room.delegate.style

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.announcement.LiveAnnouncementView
import com.sellelor.sdk.live.room.component.barrage.LiveBarrageView
import com.sellelor.sdk.live.room.delegate.barrage.LiveBarrageViewDelegate
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.delegate.chat.LiveChatViewDelegate
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 直播间主持人UI控制器
 *
 */

internal class LiveStyleHostDelegate(private val container: ViewGroup) : BaseViewDelegate() {
    /**
     * Lazy, so the view model is first fetched inside onBind rather than when the delegate is
     * constructed.
     */
    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) }

    private lateinit var rootView: ConstraintLayout

    // 聊天
    private lateinit var chatView: LiveBarrageRecyclerView

    // 公告
    private lateinit var announcementView: LiveAnnouncementView

    // 弹幕
    private lateinit var barrageView: LiveBarrageView

    // context
    private val mContext = container.context

    /**
     * 加载代理
     */
    private fun loadDelegate() {
        // Runs each time the live data emits 3, and each run constructs fresh chat and barrage
        // delegate instances.
        bindDelegate(LiveChatViewDelegate(chatView))
        bindDelegate(LiveBarrageViewDelegate(barrageView))
    }

    /**
     * on back pressed
     *
     */
    fun onBackPressed() {
        QSLiveSDK.exitLive()
    }

    /**
     * 绑定代理生命周期方法
     */
    override fun onBind() {
        // Throws ClassCastException if the container's context is not a FragmentActivity.
        ImmersionBar.with(mContext as FragmentActivity).statusBarDarkFont(true).init()

        // Inflated with attachToRoot false and then added by hand. The cast requires the layout's
        // root to be a ConstraintLayout.
        rootView = LayoutInflater.from(container.context).inflate(R.layout.qs_layout_style_host, container, false) as ConstraintLayout
        container.addView(rootView)

        // 基础视图初始化
        chatView = rootView.findViewById(R.id.qs_host_chat_recycler)
        announcementView = rootView.findViewById(R.id.qs_host_announcement)
        barrageView = rootView.findViewById(R.id.qs_host_barrage)


        //订阅直播间状态监听
        roomViewModel.liveRoomInfoLiveData.observe(this) {
            when (it) {
                // Any value other than 3 leaves the UI unchanged.
                2 -> {

                }
                3 -> {
                    // 加载直播间UI
                    loadDelegate()
                }
            }
        }
    }

    /**
     * 解绑代理生命周期方法
     */
    override fun onUnbind() {
        // rootView is lateinit, so calling onUnbind before onBind throws
        // UninitializedPropertyAccessException.
        container.removeView(rootView)
    }
}
