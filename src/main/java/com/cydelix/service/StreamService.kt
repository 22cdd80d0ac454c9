package com.cydelix.service

import ah.p1_2
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.status.CustomLayoutPoolStatus
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.pool.status.DefaultPoolStatus
import com.cydelix.meeting.pool.status.LivePoolStatus
import com.cydelix.meeting.pool.status.OnStagePoolStatus
import com.cydelix.meeting.pool.status.OverallViewPoolStatus
import com.cydelix.meeting.pool.status.PoolStatus
import com.cydelix.meeting.pool.status.SpeakerPoolStatus
import com.cydelix.meeting.pool.status.SyncPoolStatus
import com.cydelix.meeting.record.RecordUserInfo
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.bean.StreamInfo

/**
 * The service itself is the tap, user-extension and user-service listener, so it can be passed
 * directly wherever those callbacks are registered.
 */
class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener, IUserExtService.UserExtCallback,
    UserServiceCallBack {
    companion object {
        const val TAG = "StreamService"
    }

    /**
     * Each lazy service is built by its init function on first read, not at construction; Kotlin's
     * default lazy is synchronized, so concurrent first reads still get one shared instance.
     */
    val streamManager: StreamManager by lazy { initStreamManager()}//取流

    val userService by lazy { initUserService()}//用户service

    val userExtService by lazy { initUserExtService() }//用户扩展service

    val desktopService by lazy { initDesktopService() }//共享

    val documentService by lazy { initDocumentService() } //文档

    val deviceService by lazy { initDeviceService() } //设备

    val videoService by lazy { initVideoService() } //视频大窗

    val whiteboardService by lazy { initWhiteboardService() } //白板

    val meetingService by lazy { initMeetingService() } //返回会议基本信息

    val callbackList by lazy { initCallbackList() } //返回事件回调列表

    val userVideoMap by lazy { initUserVideoMap() } //用户是否打开视屏map

    internal var poolMode: IPoolMode? = null //当前页面初始化模式

    /**
     * Null until a job is stored.
     */
    private var initPoolJob: p1_2? = null //页面初始化任务

    private var needRefresh: Boolean = false // 记录切换布局时需不需要刷新页面

    private var currentViewPage: ViewPage? = null//当前的 view page

    private var currentFiltering: Boolean = false//当前是否在进行筛选

    private var recordUserInfo: RecordUserInfo? = null

    private var activePoolStatus: PoolStatus? = null //记录当前布局

    private val defaultPoolStatus = DefaultPoolStatus()//默认布局

    private val speakerPoolStatus = SpeakerPoolStatus()

    private val dataPoolStatus = DataPoolStatus()

    private val overallViewPoolStatus = OverallViewPoolStatus()

    private val syncPoolStatus = SyncPoolStatus()

    private val livePoolStatus = LivePoolStatus()//直播布局

    private val customPoolStatus = CustomLayoutPoolStatus()//自定义布局

    private val onStagePoolStatus = OnStagePoolStatus()//台上布局

    /**
     * The eight layout objects are created once with the service and never reassigned, so this
     * list holds the very same instances as the fields above.
     */
    private val poolStatusList: List<PoolStatus> =
        listOf(
            defaultPoolStatus, speakerPoolStatus, dataPoolStatus, overallViewPoolStatus,
            syncPoolStatus, livePoolStatus, customPoolStatus, onStagePoolStatus
        )

    // 布局与其页面模式类的对应关系
    private val poolStatusClassMap: MutableMap<PoolStatus, Class<out IPoolMode>> = mutableMapOf()

    /**
     * Starts empty; being a var, the whole map can be replaced rather than only edited.
     */
    private var streamMap: MutableMap<Long, StreamInfo> = mutableMapOf()//当前正在取流的map

    private var showVideoCloseAttendee = false

    private val mediaListChangeObservable: MediaListChangeObservable by lazy { initMediaListChangeObservable() }

    private var currentOrientation: Int = 0


    /**
     * Reading any of these lateinit callbacks before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var whiteboardCallBack: WhiteboardCallBack//白板事件回调

    private lateinit var desktopServiceCallBack: DesktopServiceCallBack //桌面共享事件回调

    private lateinit var documentServiceCallBack: DocumentService.DocumentServiceCallBack //文档事件回调

    private lateinit var videoServiceCallBack: VideoService.VideoServiceCallBack //视频大窗事件回调

    private lateinit var configSyncCallback: ConfigSyncCallback

    private lateinit var mediaListUpdateHandler: MediaListUpdateHandler //参会者列表，界面更新逻辑

    private lateinit var voiceInspireCallBack: VoiceInspireCallBack //声音浮动事件回调

    private lateinit var configChangeCallback: ConfigChangeCallback //会议内设置配置更改的事件回调

    /**
     * Null until a list is assigned, which is distinct from an empty list.
     */
    private var conferenceVips: ArrayList<Long>? = null

    private lateinit var conferenceVipsCallback: ConferenceVipsCallback

    private var viewInstanceInitializer: ViewInstanceInitializer? = null

}
