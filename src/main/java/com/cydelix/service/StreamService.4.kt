package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.DefaultPoolMode
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.SpeakerPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.custom.CustomLayoutPoolMode
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.meeting.pool.overall.OverallViewPoolMode2
import com.cydelix.meeting.pool.stage.OnStagePoolMode
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.pool.sync.SyncPoolMode
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.VideoResolutionConfig
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

// This excerpt of StreamService covers media on the current pool page: resolution changes,
// view type switches, page queries and pool mode checks. It uses these members, declared elsewhere in the class:
//   private fun generateViewInstance(type: Int, streamId: Long, userId: Long): ViewInstance?
//   private fun getStreamManager(): StreamManager?
//   private fun resetPoolModeStatus(force: Boolean = false)
//   fun canLoadNextPage(): Boolean
open class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener,
    IUserExtService.UserExtCallback, UserServiceCallBack {
    private var currentViewPage: ViewPage? = null

    protected val userService: UserService? by lazy {
        ServiceManager.getService<UserService>()
    }

    val desktopService: DesktopService? by lazy {
        ServiceManager.getService<DesktopService>()
    }

    protected val documentService: DocumentService? by lazy {
        ServiceManager.getService<DocumentService>()
    }

    val deviceService: DeviceService? by lazy {
        ServiceManager.getService<DeviceService>()
    }

    val videoService: VideoService? by lazy {
        ServiceManager.getService<VideoService>()
    }

    val whiteboardService: WhiteboardService? by lazy {
        ServiceManager.getService<WhiteboardService>()
    }

    protected val userVideoMap by lazy {
        ConcurrentHashMap<Long, Long>()
    }

    private val dataPoolStatus = DataPoolStatus()

    protected var streamMap: Map<Long, StreamInfo> = LinkedHashMap<Long, StreamInfo>()

    var poolMode: IPoolMode? = null

    fun fetchNextPage() {
        poolMode?.fetchNextPage()
    }

    fun fetchPrevPage() {
        poolMode?.fetchPrevPage()
    }

    /**
     * Any mode not listed, and a null mode, reports 0, the same code as DefaultPoolMode.
     */
    fun getCurrentPoolMode(): Int = when (poolMode) {
        is DataPoolMode -> 4
        is DefaultPoolMode -> 0
        is SyncPoolMode -> 5// 跟随主持人视图
        is OverallViewPoolMode2 -> 3
        is CustomLayoutPoolMode -> 7
        is OnStagePoolMode -> 9 //舞台素材查看
        else -> 0
    }

    // Hook方法 子类重写
    open fun filterVoiceInspire(user: GNetUser): Boolean  = ConfigService.isMeetingMax() && !user.isMySelf() && !user.isRoleMaster()&& !user.isJointHost()&& !user.isRoleMainSpeaker()

    open fun checkShareBoard(): Long {
        return 0L
    }

    /**
     * 当前页面是否分配共享素材
     */
    fun containShareInstance(): Boolean {
        return poolMode?.containShareInstance() ?: false
    }
    /**
     * 流列表中是否有共享素材（桌面、白板、文档）
     */
    fun hasShareInstance(): Boolean {
        // Checks every known stream, not just the current page as containShareInstance does.
        return getStreamList().any {
            it.streamType == QSStreamType.desktop || it.streamType ==  QSStreamType.whiteboard || it.streamType == QSStreamType.document
        }
    }

    /**
     * 获取页面上共享素材的类型
     * 0 没有
     */
    fun getShareType(): Int {
        // CustomLayoutPoolMode keeps its page media in landscapeMediaList. Returns the type of the
        // first share instance, or 0 when there is no page, the list is empty or no instance is
        // shared.
        val instances = if (poolMode is CustomLayoutPoolMode) {
            currentViewPage?.landscapeMediaList
        } else {
            currentViewPage?.mediaList
        }
        if (instances?.isNotEmpty() == true) {
            instances.forEach{
                if (it.isShare()) {
                    return it.type
                }
            }
        }
        return 0
    }

    /**
     * With no self user this looks up key 0.
     */
    fun hasMyVideoStream(): Boolean = userVideoMap.containsKey(ConfigService.getSelf()?.userId ?: 0L)

    @get:JvmName("isLastPageValue") val isLastPage get() = isLastPage()
    fun isLastPage(): Boolean {
        // Only these modes page their media. Any other mode, or no mode, never reports the last
        // page.
        return when(poolMode) {
            is DefaultPoolMode ,is OverallViewPoolMode2 ,is SpeakerPoolMode, is OnStagePoolMode, is DataPoolMode-> {
                !canLoadNextPage()
            }
            else -> {
                false
            }
        }
    }

    fun isDesktopShareBySelf(): Boolean {
        return desktopService?.isDesktopShareBySelf()?:false
    }

    fun disableDataPoolMode() {
        // The status is changed before the reset, so resetPoolModeStatus runs with the new state
        // in place.
        dataPoolStatus.inActive()
        resetPoolModeStatus()
    }

    fun enableDataPoolMode() {
        dataPoolStatus.active()
        resetPoolModeStatus()
    }

    fun findGroupId(userId: Long): Long {
        // An unknown user gives 0 here, while findStreamId gives null.
        return userVideoMap[userId] ?: 0L
    }

    fun findStreamId(userId: Long): Long? {
        return userVideoMap[userId]
    }

    fun changeVideoResolution(videoResolutionConfig: VideoResolutionConfig) {
        currentViewPage?.let { viewPage ->
            LogUtil.i("StreamService", "changeVideoResolution()")
            for (instance in viewPage.mediaList) {
                LogUtil.i("StreamService", "change resolution, ${instance?.groupId}  normal:${videoResolutionConfig.normal} box:${videoResolutionConfig.box}")
                // Only video instances with a user are changed. Box and rooms clients, and any
                // instance with viewMode 4, get the box resolution; the rest get normal.
                if (instance.isVideo() && instance.user != null) {
                    if (instance.user.clientType.let { it == GNetUser.ClientType.box || it == GNetUser.ClientType.rooms })
                        videoService?.changeVideoResolution(instance.groupId, videoResolutionConfig.box)
                    else if (instance.viewMode == 4)
                        videoService?.changeVideoResolution(instance.groupId, videoResolutionConfig.box)
                    else
                        videoService?.changeVideoResolution(instance.groupId, videoResolutionConfig.normal)
                }
            }
        }
    }

    /**
     * Replaces the share user's view of fromType with one of toType. The old instance is built
     * from the group id currently mapped to shareUserId, or 0 if none. Ids of zero or below are
     * ignored.
     */
    fun changeViewType(streamId: Long, shareUserId: Long, fromType: Int, toType: Int) {
        if (shareUserId <= 0 || streamId <= 0) return
        val lastInstance = generateViewInstance(fromType, findGroupId(shareUserId), shareUserId)
        val currentInstance = generateViewInstance(toType, streamId, shareUserId)
        if (lastInstance == null || currentInstance == null) return
        // The old media is removed right away, but the new media is added later in a coroutine.
        poolMode?.removeMedia(lastInstance, true)
        // With no current page this stays false, so the old video is never stopped in that case.
        val videoNotInSelectPage = currentViewPage?.mediaList?.none {
            it.groupId == streamId
        } ?: false
        if (videoNotInSelectPage) { // 当前页面不包含选中的标注人员视频, 需要停止该视频
            LogUtil.i("StreamService", "current page does not contains annotation video, stop it right now")
            videoService?.stopViewVideoNow(lastInstance)
        }
        launch {
            poolMode?.addMedia(currentInstance)
        }
    }

    fun initPoolModel(force: Boolean) {
        LogUtil.i("StreamService", "initPoolModel()")
        resetPoolModeStatus(force)
    }

    open fun getAllStreamMap(): Map<Long, StreamInfo> {
        return streamMap
    }

    fun getCurrentPage(): ViewPage? {
        return currentViewPage
    }

    open fun getStreamList(): List<StreamInfo> {
        // Returns a copy, so changes by callers do not reach streamMap.
        return streamMap.values.toMutableList()
    }

    fun getVideoStreamInfoByGroupId(groupId: Long): StreamInfo? {
        val videoStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.video, groupId)
        val deviceId = getStreamManager()?.getStreamDeviceId(QSStreamType.video, groupId)
        LogUtil.i("StreamService", "get deviceId: $deviceId")
        return if (videoStreamInfo != null) {
            // The device id "DivImmersiveView" marks the video as Immersive_video. The result is
            // always a new StreamInfo built from the manager's ids.
            if (deviceId == "DivImmersiveView")
                StreamInfo(QSStreamType.Immersive_video, videoStreamInfo.streamId, videoStreamInfo.sourceId)
            else
                StreamInfo(QSStreamType.video, videoStreamInfo.streamId, videoStreamInfo.sourceId)  
        }
        else null
    }

    fun getDesktopStreamInfoByGroupId(groupId: Long): StreamInfo? {
        val desktopStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.desktop, groupId)
        return if (desktopStreamInfo != null) StreamInfo(desktopStreamInfo.streamType, desktopStreamInfo.streamId, desktopStreamInfo.sourceId) else null
    }

    fun getDocumentStreamInfoByGroupId(groupId: Long): StreamInfo? {
        val documentStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.document, groupId)
        return if (documentStreamInfo != null) StreamInfo(QSStreamType.document, documentStreamInfo.streamId, documentStreamInfo.sourceId) else null
    }

    fun getWhiteboardStreamInfoByGroupId(groupId: Long): StreamInfo? {
        val whiteboardStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.whiteboard, groupId)
        return if (whiteboardStreamInfo != null) StreamInfo(QSStreamType.desktop, whiteboardStreamInfo.streamId, whiteboardStreamInfo.sourceId) else null
    }

    protected fun getSelf(): GNetUser {
        return userService?.self ?: GNetUser()
    }

    protected fun getUser(userId: Long): GNetUser? {
        return userService?.findUser(userId)
    }

    /**
     * Each call inserts the self-shared desktop instance at index 0 of the pool's own page lists
     * when the mode returns false from acceptSelfDesktop. A null pool mode returns null there, so
     * nothing is inserted.
     */
    fun getViewPage(): ViewPage? {
        val viewPage = poolMode?.viewPage
        val list = viewPage?.mediaList ?: mutableListOf()
        if (desktopService?.isDesktopShareBySelf() == true) {
            // 自己共享桌面时，把桌面素材加到页面最前
            if(poolMode is DataPoolMode){
                list?.clear()
            }
            val groupId = ServiceManager.getService<DesktopService>().desktopStreamId
            val userId = ServiceManager.getService<DesktopService>().desktopShareUserId
            if (poolMode?.acceptSelfDesktop() == false) {
                val instance = ViewInstance.newDesktopViewInstance(userService?.findUser(userId), groupId)
                viewPage?.mediaList?.add(0, instance)
                if (poolMode is CustomLayoutPoolMode) {
                    viewPage?.landscapeMediaList?.add(0, instance)
                }
            }
        }
        return viewPage
    }

    fun hideVideo(viewInstance: ViewInstance?) {
        poolMode?.hideVideo(viewInstance)
    }

}
