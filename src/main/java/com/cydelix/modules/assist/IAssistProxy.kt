/*
 * Contract for the annotation engine that Modules keeps as assistProxy. Its lifecycle runs init
 * before join, and later leave and release. Annotation starts with an asynchronous result callback
 * and stops with stopAssistant. Listeners attach through add/removeAssistEvent. The host also
 * forwards meeting, network and waiting-room events into it and asks it to attach views, start
 * activities and record.
 */
package com.cydelix.modules.assist

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.cydelix.service.ConfigService

interface IAssistProxy {

    /**
     * 初始化
     * 入会之前调用
     */
    fun init(context: Context, uid: Int, conferenceId: String)

    /**
     * 入会
     */
    fun join(conferenceId: String = ConfigService.cmdline?.confId ?: "")

    /**
     * 离开房间
     */
    fun leave()

    /**
     * 释放
     */
    fun release()

    /**
     * 开始批注
     */
    fun startAssistant(result: (result: Boolean, errCode: Int, errMsg: String) -> Unit)

    /**
     * 停止批注
     */
    fun stopAssistant()

    /**
     * 添加批注事件监听
     */
    fun addAssistEvent(assistEvent: AssistEvent)

    /**
     * 移除批注事件监听
     */
    fun removeAssistEvent(assistEvent: AssistEvent)

    /**
     * 判断流ID是否无效
     */
    fun isInvalidStreamId(streamId: Long): Boolean

    /**
     * Same signature as the AssistEvent callback; the host calls it to push waiting-room status
     * into the proxy.
     */
    fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean)

    /**
     * 批注初始化是否完成
     */
    fun isReady(): Boolean

    /**
     * 是否是发起者
     */
    fun isSender(): Boolean

    fun getShareId(): Int

    /**
     * 当前批注模式
     * public_assist 公共批注
     * private_assist 私密批注
     */
    fun currAssistType(): String

    fun onMeetingNetChanged(isConnected: Boolean)

    fun onMeetingEnd()

    /**
     *  批注是否进行中
     */
    fun isAssiting(): Boolean

    /**
     * The default error handler drops failures; callers who need them pass a lambda that receives
     * the exception and an assist id.
     */
    fun attachAssistView(
        activity: AppCompatActivity, container: FrameLayout,
        error: (error: Exception, assistId: String) -> Unit = { _, _ -> }
    )

    fun onVideoCommentClosed(streamId: Long)

    /**
     * Pairs with onVideoCommentClosed; both take the stream id.
     */
    fun onVideoCommentOpened(shareId: Int, name: String, streamId: Long)

    fun startAssistActivity(activity: Activity)

    fun isSupportAR(): Boolean

    fun startRecord()

    fun stopRecord()
}
