package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.DefaultPoolMode
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListChangeObservable
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriorityHelper
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.custom.CustomLayoutPoolMode
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.pool.status.PoolStatus
import com.cydelix.meeting.pool.sync.SyncPoolMode
import com.cydelix.sdk.manager.StreamManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener,
        IUserExtService.UserExtCallback, UserServiceCallBack {

    private var activePoolStatus: PoolStatus? = null
    private var currentFiltering = false
    private var currentViewPage: ViewPage? = null
    private var initPoolJob: Job? = null
    protected var poolMode: IPoolMode? = null
    private val streamManager: StreamManager? by lazy { sdk?.streamManager }
    private val userExtService: UserExtService? by lazy { stateService.userExtService }
    private val meetingService: MeetingService? by lazy { stateService.meetingService }

    private val callbackList: MutableList<StreamServiceCallback> by lazy { mutableListOf<StreamServiceCallback>() }
    private val dataPoolStatus = DataPoolStatus()

    private var streamMap: MutableMap<Long, StreamInfo> = mutableMapOf()
    private var showVideoCloseAttendee = false
    private val mediaListChangeObservable: MediaListChangeObservable by lazy {
        MediaListChangeObservable()
    }
    private var currentOrientation: Int
    private val mediaListUpdateHandler = object : MediaListUpdateHandler {
        override fun notifyMediaListChanged(oldPageIndex: Int) {
            streamDispatcher.dispatch {
                onStreamInit()
            }
            this@StreamService.notifyMediaListChanged(currentViewPage)
        }

        override fun notifyMediaDelete(index: Int, needSwap: Boolean) {
            LogUtil.i("StreamService", "start notifyMediaDelete()")
            mediaListChangeObservable.notifyObservers(object : MediaListChangeObserver() {
                override fun notifyMediaListChanged(current: ViewPage?) {
                    for (observer in callbackList) {
                        // The `?: return` leaves this observer method, not just the loop, so if
                        // the slot or its stream is missing, no remaining callback is told of the
                        // removal. The slot is read from the page passed in at notification time.
                        observer.onStreamRemove(
                                current?.viewInstances?.getOrNull(index)?.user ?: return,
                                streamMap[current.viewInstances?.getOrNull(index)?.streamId ?: return]
                                        ?: return
                        )
                    }
                }
            })
        }

        override fun notifyMediaAdd(index: Int) {
            LogUtil.i("StreamService", "start notifyMediaAdd()")
            mediaListChangeObservable.notifyObservers(object : MediaListChangeObserver() {
                override fun notifyMediaListChanged(current: ViewPage?) {
                    for (observer in callbackList) {
                        // As with removal, one missing user or stream ends notification for every
                        // remaining callback, not just the current one.
                        observer.onStreamAdd(
                                current?.viewInstances?.getOrNull(index)?.user ?: return,
                                streamMap[current.viewInstances?.getOrNull(index)?.streamId ?: return]
                                        ?: return
                        )
                    }
                }
            })
        }

        override fun specifyUser(uid: Long) {
            LogUtil.i("StreamService", "specifyUser()")
            meetingService?.hostSpecifyUserWatch(uid)
        }

        override fun needShowControlBar(): Boolean {
            // Needs both the meeting's permission and a host or joint-host role. If there is no
            // meeting service, the result is false.
            return (meetingService?.needShowControlBar()
                    ?: false) && (meetingService
                    ?.let { it.isHost() || it.isJoinHost() } ?: false)
        }

        override fun getHostControlType(): Int {
            return (meetingService?.hostControlType ?: 0)
        }

        override fun dispatchSingleTap(myPagerIndex: Int, index: Int) {
            // Taps are forwarded only from the first pager page.
            if (myPagerIndex != 0) {
                return
            }
            singleTapDispatcher.dispatch {
                onSingleTap(index)
            }
        }
    }
    private var conferenceVips: ArrayList<Long>? = null
    private lateinit var viewInstanceInitializer: ViewInstanceInitializer
    private val poolStatusList: List<PoolStatus>
    private val poolStatusClassMap: Map<PoolStatus, Class<out IPoolMode>>

    interface StreamServiceCallback {
        fun onStreamAdd(user: GNetUser, streamInfo: StreamInfo) {}

        fun onStreamInit() {}

        fun onStreamRemove(user: GNetUser, streamInfo: StreamInfo) {}
    }

    // type 1 is a camera stream, type 13 an AR stream
    private fun generateViewInstance(type: Int, streamId: Long, userId: Long): ViewInstance? {
        val user = userService?.findUser(userId)
        return when (type) {
            1 -> ViewInstance.newVideoInstance(user, streamId)
            13 -> ViewInstance.newARVideoInstance(user, streamId)
            else -> null
        }
    }

    private fun getUserList(needFilter: Boolean = true): List<GNetUser>? {
        // The full list is used unless the meeting is max and this user is not host or joint host,
        // or the mode follows the user-list setting and show-all is off.
        if (!ConfigService.isMeetingMax || ConfigService.isSelfMasterOrJoinHost) {
            if (poolMode?.needFollowUserListShowSetting() != true || ConfigService.isShowAllUsers) {
                return userService?.getOnLineUsers(needFilter)?.filter {
                    it.userId > 0L && !it.isHideJoin
                }
            }
        }
        // Only the hosts, speakers, guests, rooms and oneself are shown
        return userService?.getOnLineUsers()?.filter {
            !it.isHideJoin && (it.isMySelf || it.isRoleMaster || it.isJointHost
                    || it.isRoleMainSpeaker || it.isGuest || it.isMtgRoom || it.isTeamsHubRoom)
        }
    }

    private fun initShareState() {
        launch {
            // map is used only for its side effects. Each desktop, RTMP desktop, whiteboard or
            // document stream marks its source user as sharing.
            streamList.map {
                if (it.streamType == QSStreamType.desktop
                        || it.streamType == QSStreamType.desktop_rtmp
                        || it.streamType == QSStreamType.whiteboard
                        || it.streamType == QSStreamType.document) {
                    notifyUserShareChanged(it.sourceId, true)
                }
            }
        }
    }

    private fun initUserVideoMap() {
        userVideoMap.clear()
        streamMap.clear()
        streamManager?.streamList?.forEach {
            // Monitor streams are kept out of both maps. Only video streams map a source to a
            // stream, so a later video from the same source replaces the earlier one.
            if (it.streamType != QSStreamType.screen_monitor
                    && it.streamType != QSStreamType.video_monitor) {
                streamMap[it.streamId] = it
                if (it.streamType == QSStreamType.video) {
                    userVideoMap[it.sourceId] = it.streamId
                }
            }
        }
    }

    private fun isShowCloseVideo(): Boolean {
        // Requires the custom layout mode and at least one known stream.
        return showVideoCloseAttendee && poolMode is CustomLayoutPoolMode && streamMap.isNotEmpty()
    }

    private fun needFilterUsers(): Boolean {
        // Same condition as getUserList's restricted branch, but without the host or joint-host
        // exception.
        return ConfigService.isMeetingMax
                || (poolMode?.needFollowUserListShowSetting() == true && !ConfigService.isShowAllUsers)
    }

    private fun notifyChangeMediaChange(oldInstance: ViewInstance, newInstance: ViewInstance) {
        if (!needInterceptMediaChange(newInstance.user)) {
            poolMode?.changeMediaPosition(oldInstance, newInstance)
        }
    }

    private fun notifyMediaListChanged(viewPage: ViewPage?) {
        val count = poolMode?.getRealMediaCount()
        LogUtil.i("StreamService", "active pool status: $activePoolStatus, media count: $count")
        // Switches to the data pool only when the count is exactly 0. A null count, meaning no
        // mode, never triggers the switch.
        if (viewPage != null && !viewPage.isInterceptDataModeChange
                && activePoolStatus !is DataPoolStatus && count == 0) {
            // No media left: switch to the data pool mode
            dataPoolStatus.active()
            resetPoolModeStatus()
        } else {
            mediaListChangeObservable.notifyObservers(object : MediaListChangeObserver() {
                override fun notifyMediaListChanged(current: ViewPage?) {
                    // currentViewPage is updated only when the observable notifies, not at the
                    // time of this call.
                    this@StreamService.currentViewPage = viewPage
                }
            })
        }
    }

    private fun notifyUserShareChanged(userId: Long, openShare: Boolean) {
        userExtService?.updateUserShare(userId, openShare)
    }

    private fun notifyVoiceInspire(userIds: List<Long>) {
        val list = ArrayList<ViewInstance>()
        userIds.map {
            userService?.findUser(it)?.let { user ->
                if (user.userId > 0L && !filterVoiceInspire(user)) {
                    list.add(ViewInstance.newVoiceViewInstance(user))
                }
            }
        }
        poolMode?.addVoiceInspire(list)
    }

    private fun resetPoolModeStatus(force: Boolean = false) {
        try {
            LogUtil.i("StreamService", "resetPoolModeStatus()")
            // The first active status in list order wins, so the order of poolStatusList decides
            // which mode takes priority.
            for (status in poolStatusList) {
                if (status.isActive) {
                    activePoolStatus = status
                    // activePoolStatus is set even when no mode class is mapped; the loop then
                    // continues and a later active status can overwrite it.
                    val modeClass = poolStatusClassMap[status] ?: continue
                    if (poolMode != null) {
                        // If the mode class is unchanged, the existing mode is kept: the current
                        // page is re-evaluated and the list is rebuilt only when forced.
                        if (poolMode!!.javaClass == modeClass) {
                            LogUtil.i("StreamService", "notifyMediaListChanged() when check pool mode status")
                            currentViewPage?.let { notifyMediaListChanged(it) }
                            if (force) {
                                startInitJob()
                            }
                            return
                        }
                        // The page is cleared before the old mode is released so the new mode
                        // never starts from the old mode's page.
                        currentViewPage = null
                        poolMode?.release()
                    }
                    // Requires a no-argument constructor. Only IllegalAccessException and
                    // InstantiationException are caught below.
                    poolMode = modeClass.newInstance()!!
                    // The priority calculator is chosen before startInitJob so initList ranks
                    // instances with the matching rules.
                    if (poolMode is DataPoolMode) {
                        ViewInstancePriorityHelper.changeDataPriorityCalculator()
                    } else {
                        ViewInstancePriorityHelper.reset()
                    }
                    // The handler is attached before initialization so updates raised by initList
                    // reach this service.
                    poolMode?.addUpdateHandler(mediaListUpdateHandler)
                    poolMode?.notifyConferenceVips(conferenceVips)
                    LogUtil.i("StreamService",
                            "before launch, mode: $poolMode, showVideoCloseAttendee: $showVideoCloseAttendee")
                    LogUtil.i("StreamService", "before launch, job is running: ${initPoolJob?.isActive}")
                    currentFiltering = needFilterUsers()
                    LogUtil.i("StreamService", "resetPoolModeStatus(), currentFilter: $currentFiltering")
                    startInitJob()
                    LogUtil.i("StreamService", "after launch")
                    return
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    private fun startInitJob() {
        // Cancels any earlier initialization so only the latest run carries on. Cancellation takes
        // effect only at suspension points.
        initPoolJob?.cancel()
        initPoolJob = launch {
            val currentTimeMillis = System.currentTimeMillis()
            val streams = streamList
            // The first list applies user filtering and the second does not. streamList is read
            // once so both use the same streams.
            viewInstanceInitializer.setDataSource(getUserList(), getUserList(false), streams, isShowCloseVideo())
            viewInstanceInitializer.setVips(conferenceVips)
            LogUtil.i("StreamService", "init list")
            poolMode?.initList(viewInstanceInitializer, currentOrientation)
            LogUtil.i("StreamService", "total init time: ${System.currentTimeMillis() - currentTimeMillis}")
        }
    }

    fun addStreamCallback(streamServiceCallback: StreamServiceCallback) {
        callbackList.add(streamServiceCallback)
    }

    fun canBreakSync(): Boolean {
        val liveFromCloudEvent = ConfigService.isLiveFromCloudEvent
        if (liveFromCloudEvent) {
            return false
        }
        // Breaking sync is never allowed for a live-from-cloud event.
        return poolMode is DefaultPoolMode
                || (poolMode is SyncPoolMode && ConfigService.syncLayoutType == 1)
    }

    fun canLoadPrePage(): Boolean {
        return poolMode?.canLoadPrevPage() ?: false
    }

    fun canLoadNextPage(): Boolean {
        return poolMode?.canLoadNextPage() ?: false
    }

    fun changeLayout(target: ViewInstance) {
        poolMode?.changeLayoutType(target)
    }

}
