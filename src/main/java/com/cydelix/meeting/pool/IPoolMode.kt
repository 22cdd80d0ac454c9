package com.cydelix.meeting.pool

import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.bean.StreamInfo

import java.util.Arrays

/**
 * description: 宫格对外定义的接口，方便业务处理与宫格之间的逻辑
 */
interface IPoolMode {

    /**
     * The default orientation is 1 when callers omit it.
     */
    fun initList(
        instanceInitializer: ViewInstanceInitializer,
        screenOrientation: Int = 1
    )

    /**
     * description: 刷新列表的数据
     */
    fun refresh(
        viewInstanceInitializer: ViewInstanceInitializer,
        screenOrientation: Int = 1
    )

    /**
     * description: 增加视图化的初始化逻辑。 添加到宫格里面
     *
     * @param viewInstance
     */
    fun addMedia(viewInstance: ViewInstance)

    /**
     * description 增加用户的自定义布局
     * @param viewInstance
     */
    fun addViewInstanceManual( viewInstance: ViewInstance)

    /**
     * description 是否显示自定义view
     * @return default false
     */
    fun acceptViewInstanceManual() = false

    /**
     * description: 重新排序宫格视图
     * @param list
     */
    fun sort(list: MutableList<ViewInstance>) {
        // Sorts a copy and writes it back, so the caller's list object keeps its identity.
        // Arrays.sort on objects is stable, so items the comparator treats as equal keep their
        // order.
        val array: Array<ViewInstance> = list.toTypedArray()
        Arrays.sort(array, ViewInstanceComparator())
        // The list size equals the array size, so every slot is overwritten.
        repeat(list.size) {
            list[it] = array[it]
        }
    }

    /**
     * description: 从宫格里面移除
     *
     * @param viewInstance
     */
    fun removeMedia(viewInstance: ViewInstance)

    /**
     * This overload does nothing by default. Only implementations that override it honour
     * interceptDataModeChange.
     */
    fun removeMedia(viewInstance: ViewInstance, interceptDataModeChange: Boolean) {}

    /**
     * description 移动媒体
     *
     * @param viewInstance1 当前正在播放视频源
     * @param viewInstance2 即将移动到的媒体实例
     */
    fun changeMediaPosition(
            viewInstance1: ViewInstance?,
            viewInstance2: ViewInstance?
    )

    fun getViewPage(): ViewPage

    fun notifyConferenceVips(vips: List<Long>)

    /**
     * description 是否包含共享
     * @return true share in media list；false otherwise
     */
    fun containShareInstance(): Boolean

    /**
     * description 是否包含文档共享
     * @return true otherwise， default false
     */
    fun containDocumentShareInstance(): Boolean {
        // Modes without document sharing inherit false.
        return false
    }

    /**
     * description 是否有重排序功能
     * @return true ， default false
     */
    fun needRemoveOverall(): Boolean {
        // Modes inherit false unless they override it.
        return false
    }

    /**
     * descripiton 更新窗口视图的页码 viewPage
     * @param viewPage
     * @return layout index： current layout index
     */
    fun updateLayoutType( viewPage: ViewPage): Int

    /**
     * description change
     * @param viewInstance to drop a video stream to display
     */
    fun hideVideo(viewInstance: ViewInstance?)

    /**
     * description 是否显示自己共享媒体数据
     * @return true otherwise false
     */
    fun acceptSelfDesktop() = false

    fun changeLayoutType(target: ViewInstance?)

    fun updateViewConfig(user: GNetUser)


    /**
     * description 更新语音激励的实例排序
     */
    fun addVoiceInspire(viewInstances: List<ViewInstance>)

    /**
     * description 观察UserInfo 中的 检入时间 用户数据变化
     * @param oldVIndex: old conferenceInfo by data change
     */
    fun onUserStageIndexChanged(user: GNetUser, oldVIndex: Int) {}

    /**
     * description 屏幕方向发生变化，是否横屏方向
     */
    fun onScreenOrientationChanged(isLandscape: Boolean){}

    fun addUpdateHandler(handler: MediaListUpdateHandler)

    /**
     * description 分页器滚动到下一页
     *
     */
    fun fetchNextPage()

    /**
     * description 分页器滚动到上一页
     */
    fun fetchPrevPage()

    /**
     * description 分页器是否可以向前滚动
     * @return true, otherwise false
     */
    fun canLoadPrevPage(): Boolean

    /**
     * description 分页器是否可以向后滚动
     * @return true, otherwise false
     */
    fun canLoadNextPage(): Boolean

    /**
     * description 媒体列表数目
     */
    fun getRealMediaCount(): Int

    /**
     * description 获取媒体列表数目；不同宫格媒体列表数目不一样。
     */
    fun getMediaCount(): Int

    /**
     * description 释放媒体列表资源，释放可复用view holder
     */
    fun release()

    /**
     * description 准备就绪操作
     * @see[com.cydelix.meeting.pool.MediaListUpdateHandler.needNotifyViewInstanceListChanged]
     */
    fun afterInit()

    /**
     * description 发送自己的媒体数据到房间成员
     */
    fun sendSyncMessage(){}

    /**
     * description 发送其他的媒体数据到房间成员
     */
    fun sendSyncMessage(mode:Int, viewPage: ViewPage){}

    /**
     * Defaults to the global ConfigService setting. A mode may override it per layout.
     */
    fun isHandUpUserShowPlaceHolder() = ConfigService.isHandUpUserShowPlaceHolder()

    fun switchView()

    /**
     * 视频流所属成员：在当前页的视频视图里按流 id 查，查不到为 0
     */
    fun getSourceIdByStreamId(streamId: Long): Long =
        getViewPage().mediaList.firstOrNull { it.isVideo && it.groupId == streamId }?.userId ?: 0L

    /**
     * 成员的视频流显示或隐藏：隐藏（stream 为 null）时移除该成员的视频视图，显示时加入该流的视频视图
     */
    fun updateViewInstance(userId: Long, stream: StreamInfo?, user: GNetUser?) {
        if (stream == null) {
            getViewPage().mediaList.firstOrNull { it.isVideo && it.userId == userId }?.let { removeMedia(it) }
        } else {
            addMedia(ViewInstance.newVideoInstance(user, stream.streamId ?: 0L))
        }
    }

    /**
     * description 是否需要参考窗口列表模式切换窗口显示模式；默认false 不需要
     */
    fun needFollowUserListShowSetting(): Boolean {
        // By default the window list display setting is ignored.
        return false
    }


}

/** Property form of [IPoolMode.getViewPage] for Kotlin callers. */
val IPoolMode.viewPage: ViewPage get() = getViewPage()
