/*
 * StreamService keeps a local map of live media streams and turns stream, share and user events
 * into view instances that are added to, removed from, repositioned in or refreshed in the active
 * pool mode. Stream events come from the video, desktop, document and whiteboard services; user
 * events come from the user service and ConfigService. The layout mode comes from an ordered
 * status list: the first active status names a mode class, which is created by reflection, given
 * the update handler and VIP list, and filled by a cancellable init job that passes users and
 * streams through the shared ViewInstanceInitializer. Page changes reach UI observers through
 * MediaListChangeObservable, while StreamServiceCallback listeners are kept in their own list.
 * Both init blocks register callbacks, and release unregisters most of them and drops the pool
 * mode and all observers.
 */
package com.cydelix.service

import android.util.Log
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.meeting.pool.AbstractPoolContainer
import com.cydelix.meeting.pool.DefaultPoolMode
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListChangeObservable
import com.cydelix.meeting.pool.MediaListChangeObserver
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.SpeakerPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.ViewInstancePriorityHelper
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.custom.CustomLayoutPoolMode
import com.cydelix.meeting.pool.data.DataPoolMode
import com.cydelix.meeting.pool.live.LivePoolMode
import com.cydelix.meeting.pool.overall.OverallViewPoolMode2
import com.cydelix.meeting.pool.stage.OnStagePoolMode
import com.cydelix.meeting.pool.status.CustomLayoutPoolStatus
import com.cydelix.meeting.pool.status.DataPoolStatus
import com.cydelix.meeting.pool.status.DefaultPoolStatus
import com.cydelix.meeting.pool.status.LivePoolStatus
import com.cydelix.meeting.pool.status.OnStagePoolStatus
import com.cydelix.meeting.pool.status.OverallViewPoolStatus
import com.cydelix.meeting.pool.status.PoolStatus
import com.cydelix.meeting.pool.status.SpeakerPoolStatus
import com.cydelix.meeting.pool.status.SyncPoolStatus
import com.cydelix.meeting.pool.sync.SyncPoolMode
import com.cydelix.meeting.record.RecordUserInfo
import com.cydelix.sdk.manager.StreamManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.BaseService
import com.cydelix.service.base.IUserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.SyncMode
import com.cydelix.service.bean.VideoResolutionConfig
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.sellelor.common.utils.LogUtil
import com.tang.meetingsdk.QSStreamType
import com.tang.meetingsdk.bean.StreamInfo
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The class is open so subclasses can override its hooks: filterVoiceInspire, checkShareBoard,
 * needInterceptMediaChange, onStreamAdd, onStreamRemove, getStreamList and getAllStreamMap. As a
 * SingleTapListener it passes taps on to the pool mode's switchView, and as a user and
 * user-extension callback it receives the role, speaker, video and membership events handled
 * further down.
 */
open class StreamService : BaseService(), AbstractPoolContainer.SingleTapListener,
    IUserExtService.UserExtCallback, UserServiceCallBack {
    companion object {
        const val TAG = "StreamService"
    }

    /**
     * The property below already makes a JVM getter named getStreamManager, so this explicit
     * function is renamed with JvmName to avoid a signature clash. The same pattern recurs for the
     * user, video and meeting services and for several computed properties further down.
     */
    @JvmName("getStreamManagerFun") fun getStreamManager() = streamManager
    /**
     * The manager is fetched lazily from the TangService singleton on first use. Every lookup of a
     * stream by type and id in this class goes through it, including the fallbacks used when a
     * stream is removed.
     */
    val streamManager: StreamManager by lazy { TangService.getInstance().streamManager}//取流

    @JvmName("getUserServiceFun") fun getUserService() = userService
    val userService by lazy { ServiceManager.getService<UserService>()}//用户service

    val userExtService by lazy { ServiceManager.getService<UserExtService>() }//用户扩展service

    val desktopService by lazy { ServiceManager.getService<DesktopService>() }//共享

    val documentService by lazy { ServiceManager.getService<DocumentService>() } //文档

    val deviceService by lazy { ServiceManager.getService<DeviceService>() } //设备

    @JvmName("getVideoServiceFun") fun getVideoService() = videoService
    val videoService by lazy { ServiceManager.getService<VideoService>() } //视频大窗

    val whiteboardService by lazy { ServiceManager.getService<WhiteboardService>() } //白板

    @JvmName("getMeetingServiceFun") fun getMeetingService() = meetingService
    val meetingService by lazy { ServiceManager.getService<MeetingService>() } //返回会议基本信息

    /**
     * The list is filled by addStreamCallback, emptied by removeStreamCallback and cleared in
     * release. The notifyStream* helpers iterate it directly, so adding or removing a callback
     * during a notification changes the list while it is being iterated.
     */
    val callbackList: MutableList<StreamServiceCallback> by lazy { ArrayList() } //返回事件回调列表

    /**
     * Maps a user id (the stream's sourceId) to that user's camera stream id. When a user's video
     * is hidden the entry is set to 0 rather than removed, so containsKey stays true for that
     * user, while findGroupId and findStreamId return 0 for both hidden and unknown users.
     */
    val userVideoMap by lazy { ConcurrentHashMap<Long, Long>() } //用户是否打开视屏map

    /**
     * The current layout mode. Only resetPoolModeStatus replaces it and only release sets it to
     * null. Every use goes through a null check, so calls made before initPoolModel, or after
     * release, do nothing.
     */
    internal var poolMode: IPoolMode? = null

    /**
     * startInitJob cancels the previous job before it launches a new one, so that only the newest
     * initialization fills the pool mode.
     */
    private var initPoolJob: Job? = null //页面初始化任务

    private var needRefresh: Boolean = false // 记录切换布局时需不需要刷新页面

    /**
     * The page last reported by the pool through onMediaListChanged. It is set to null whenever a
     * different mode class takes over, until the new mode reports a page. getShareType,
     * changeVideoResolution, changeViewType and the picture-in-picture removal all read it.
     */
    private var currentViewPage: ViewPage? = null

    /**
     * Records whether user filtering was in effect at the last check. onHostChanged and
     * onUserCustomStrChanged compare it with needFilterUsers() to detect a switch in either
     * direction and refresh the pool when one happens.
     */
    private var currentFiltering: Boolean = false//当前是否在进行筛选

    /**
     * Set by setRecordUserInfo and read only by needNotifyViewInstanceListChanged to decide
     * whether share and annotation changes are pushed to observers.
     */
    private var recordUserInfo: RecordUserInfo? = null

    /**
     * The status chosen by the last resetPoolModeStatus. It is updated even when the mode class
     * stays the same, and notifyMediaListChanged, onStreamAdd and onMainSpeakerChanged test it to
     * see whether the data status is the one in charge.
     */
    private var activePoolStatus: PoolStatus? = null //记录当前布局

    private val defaultPoolStatus = DefaultPoolStatus()          //默认模式

    private val speakerPoolStatus = SpeakerPoolStatus()          //演讲者模式

    private val dataPoolStatus = DataPoolStatus()                //演示模式

    private val overallViewPoolStatus = OverallViewPoolStatus()  //全局模式

    private val syncPoolStatus = SyncPoolStatus()                //同步模式

    private val livePoolStatus = LivePoolStatus()                //直播模式

    private val customPoolStatus = CustomLayoutPoolStatus()      //自定义模式

    private val onStagePoolStatus = OnStagePoolStatus()          //上台模式

    /**
     * Filled in priority order in the second init block. resetPoolModeStatus takes the first entry
     * whose isActive is true, so a status earlier in the list always wins over a later one.
     */
    private val poolStatusList: MutableList<PoolStatus> = mutableListOf()

    /**
     * Maps each status to the IPoolMode class that is created when that status wins. A status with
     * no entry would be skipped by resetPoolModeStatus through continue; all eight statuses are
     * mapped in init.
     */
    private val poolStatusClassMap = hashMapOf<PoolStatus, Class<out IPoolMode>>()

    /**
     * Maps stream id to StreamInfo for every stream currently taken. initUserVideoMap rebuilds it
     * from the SDK, onStreamAdd puts entries and onStreamRemove deletes them. It also supplies the
     * sourceId when an SDK lookup at removal time returns 0, and its values back getStreamList.
     */
    private var streamMap: MutableMap<Long, StreamInfo> = mutableMapOf()//当前正在取流的map

    /**
     * Starts from ConfigService and is updated by onShowVideoCloseAttendeeChanged. It is one of
     * the three conditions checked by isShowCloseVideo.
     */
    private var showVideoCloseAttendee = ConfigService.isShowVideoCloseAttendee()

    /**
     * Created on first use. observerMediaListChange and unObserverMediaListChange change its
     * observers under a lock on the service, and release removes all of them.
     */
    private val mediaListChangeObservable by lazy {
        MediaListChangeObservable()
    }

    // 当前屏幕方向
    private var currentOrientation = 1

    /**
     * Among these whiteboard events only share start and stream removal change the pool. Stream
     * addition can only resend the sync message, and the shape and stop events just log.
     */
    private val whiteboardCallBack = object : WhiteboardService.WhiteboardServiceCallBack {

        override fun onWhiteboardShapeInfoUpdated(
            ulReqShapeID: Long,
            ulShapeID: Long,
            usPageID: Int,
            ulOperatorID: Long,
            strShapeInfo: String
        ) {
            LogUtil.i(TAG, "onWhiteboardShapeInfoUpdated--->strShapeInfo length=${strShapeInfo?.length}")
        }

        override fun onWhiteboardShareStarted(
            streamId: Long,
            operatorId: Long,
            pageWidth: Long,
            pageHeight: Long
        ) {
            LogUtil.i(TAG, "onWhiteboardShareStarted--->streamId=$streamId\t\toperatorId=$operatorId")
            // The stream is looked up by id under the whiteboard type. onStreamAdd does nothing
            // when the lookup returns null, so an unknown id is dropped quietly.
            val stream = streamManager?.getStreamInfo(QSStreamType.whiteboard, streamId)
            onStreamAdd(stream)
        }

        /**
         * 停止白板共享
         * @param streamId
         */
        override fun onWhiteboardShareStopped(streamId: Long) {
            LogUtil.i(TAG, "onWhiteboardShareStopped--->streamId=$streamId")
        }

        /**
         * 白板流添加
         * @param streamId
         */
        override fun onWhiteboardStreamAdded(streamId: Long) {
            LogUtil.i(TAG, "onWhiteboardStreamAdded--->streamId=$streamId")

            // The pool sync message is resent only when the meeting is live, live is local, the
            // current mode is DataPoolMode and the data status was force-activated. The same
            // four-part check is repeated in the desktop and document callbacks.
            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                    sendPoolSyncMessage()
                }
            }
        }

        /**
         * 白板流移除
         * @param streamId
         */
        override fun onWhiteboardStreamRemoved(streamId: Long) {
            LogUtil.i(TAG, "onWhiteboardStreamRemoved--->streamId=$streamId")
            // The SDK stream's sourceId is preferred. If it is 0, the copy saved in streamMap when
            // the stream was added is used. For example, if the SDK returns sourceId 0 and
            // streamMap[42] has sourceId 7, stream 42 is removed for user 7. If the SDK lookup
            // returns null, onStreamRemove is not called at all.
            val stream = streamManager?.getStreamInfo(QSStreamType.whiteboard, streamId)
            val sourceId = stream?.sourceId ?: 0
            val _sourceId = if (sourceId != 0L) sourceId else streamMap[streamId]?.sourceId ?: 0

            stream?.let {
                onStreamRemove(it.streamType, streamId, _sourceId)
            }

            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                    sendPoolSyncMessage()
                }
            }
        }
    }

    /**
     * These desktop events cover two paths: RTMP shares started by this side, which are re-tagged
     * desktop_rtmp, and ordinary desktop streams. A self-shared desktop is handled differently
     * depending on the pool mode.
     */
    private val desktopServiceCallBack = object : DesktopService.DesktopServiceCallBack {
        /**
         * 桌面共享开始
         * @param uResult
         * @param uOperatorID
         * @param uGroupID
         * @param type
         */
        override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
            // Only a start of type 8 whose operator is this user is handled here. The stream is
            // re-tagged desktop_rtmp, so onStreamAdd takes its rtmp branch, which builds the
            // instance from the self user rather than from the stream's source.
            if (type == 8L && uOperatorID == ConfigService.getSelf()?.userId) {
                val stream = streamManager?.getStreamInfo(QSStreamType.desktop_rtmp, uGroupID)
                stream?.let {
                    it.streamType = QSStreamType.desktop_rtmp
                }
                onStreamAdd(stream)
            }
        }

        /**
         * 桌面共享停止
         * @param uGroupID
         */
        override fun onDesktopShareStopped(uGroupID: Long) {
            // Removal uses the self user id, which matches the self-built rtmp instance that
            // onStreamAdd added for the same group id.
            onStreamRemove(QSStreamType.desktop_rtmp, uGroupID, ConfigService.getSelf()?.userId ?: 0L)
        }

        /**
         * 桌面流添加
         * @param streamId
         */
        override fun onDesktopStreamAdded(streamId: Long) {
            LogUtil.i(TAG, "onDesktopStreamAdded--->streamId=$streamId")
            // Ids of 0 or less are ignored, and a stream the SDK cannot find adds nothing and
            // triggers no share notification.
            if (streamId > 0L) {
                streamManager?.getStreamInfo(QSStreamType.desktop, streamId)?.let {
                    //如果是自己的桌面共享，模式不接受时不加入到模式中，只通知共享变化
                    if (it.sourceId == userService?.myUid) {
                        if (poolMode?.acceptSelfDesktop() == true) {
                            onStreamAdd(it)
                        } else {
                            notifyUserShareChanged(it.sourceId, true)
                            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                                    sendPoolSyncMessage()
                                }
                            }
                        }
                    } else {
                        onStreamAdd(it)
                    }

                    // This runs for both the self and the other-user branches, after the pool has
                    // been updated, so observers see the new page state.
                    notifyShareChanged(true, it)
                }
            }
        }
        /**
         * 桌面流移除
         * @param streamId
         */
        override fun onDesktopStreamRemoved(streamId: Long) {
            LogUtil.i(TAG, "onDesktopStreamRemoved--->streamId=$streamId")
            if (streamId > 0L) {
                // Any Throwable from the lookup or the removal is logged and swallowed. Because of
                // that, the whiteboard re-add below still runs even if the removal failed.
                try {
                    val stream = streamManager?.getStreamInfo(QSStreamType.desktop, streamId)
                    var u = stream?.sourceId ?: 0
                    if (u == 0L){
                        u = streamMap[streamId]?.sourceId ?: 0
                    }
                    stream?.apply {
                        onStreamRemove(streamType, this.streamId, u)

                        if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                            if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                                sendPoolSyncMessage()
                            }
                        }
                        notifyShareChanged(false, this)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    LogUtil.e("---->", Log.getStackTraceString(e))
                }
                // When a desktop stream ends while a whiteboard is active, the whiteboard stream
                // is fed through onStreamAdd again. Since streamMap is keyed by stream id, the
                // repeated add overwrites the existing entry instead of adding a second one.
                if (whiteboardService?.hasWhiteboard() == true){
                    val streamId2 = whiteboardService?.whiteboardStream?.streamId
                    streamId2?.let {
                        if (streamId2.toLong() > 0L){
                            LogUtil.i(TAG, "has whiteboard, add stream, id=${streamId2.toLong()}")
                            onStreamAdd(streamManager?.getStreamInfo(QSStreamType.whiteboard, streamId2.toLong()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Document addition looks up the stream and adds it. Removal resolves the source user, removes
     * the stream and may resend the pool sync. The share-success events only log.
     */
    private val documentServiceCallBack = object : DocumentService.DocumentServiceCallBack {
        /**
         * 文档流添加
         * @param uGroupID
         */
        override fun onDocumentStreamAdded(uGroupID: Long) {
            LogUtil.i(TAG, "onDocumentStreamAdded--->streamId=$uGroupID")
            onStreamAdd(streamManager?.getStreamInfo(QSStreamType.document, uGroupID))
        }
        /**
         * 文档流移除
         * @param uGroupID
         */
        override fun onDocumentStreamRemoved(uGroupID: Long) {
            LogUtil.i(TAG, "onDocumentStreamRemoved--->streamId=$uGroupID")
            // Uses the same sourceId fallback to streamMap as the whiteboard and desktop removals,
            // and passes docExt as the extend argument. If the SDK no longer knows the group id,
            // nothing is removed from the pool, but the sync check below still runs.
            val stream = streamManager?.getStreamInfo(QSStreamType.document, uGroupID)
            stream?.apply {
                var sourceId = this.sourceId
                if (sourceId == 0L) {
                    sourceId = streamMap[uGroupID]?.sourceId ?: 0L
                }
                onStreamRemove(streamType, uGroupID, sourceId, docExt)
            }
            if (ConfigService.isLive() && meetingService?.isLiveLocal() == true) {
                if (poolMode is DataPoolMode && dataPoolStatus.isForceActive) {
                    sendPoolSyncMessage()
                }
            }
        }
        override fun onStartDocShareSuccess(streamId: Long) {
            LogUtil.i(TAG, "onStartDocShareSuccess--->streamId=$streamId")
        }
        override fun onStopDocShareSuccess(streamId: Long) {
            LogUtil.i(TAG, "onStopDocShareSuccess--->streamId=$streamId")
        }
    }

    /**
     * Camera events keep userVideoMap in step with the pool. Adds and removes pass through
     * onStreamAdd and onStreamRemove, while hide and show only update the existing view instance.
     */
    private val videoServiceCallBack = object : VideoService.VideoServiceCallBack {
        // Runs in a coroutine and does nothing while there is no pool mode. The stream id is
        // turned into a user id by the mode itself. Hiding stores 0 for that user and updates the
        // instance with a null stream. Showing fetches the user's video stream and stores its id
        // back.
        override fun onVideoHiddenChanged(streamId: Long, hidden: Boolean) {
            launch {
                val mode = poolMode ?: return@launch
                val userVideoMap = this@StreamService.userVideoMap
                val sourceId = mode.getSourceIdByStreamId(streamId)
                if (hidden) {
                    userVideoMap[sourceId] = 0
                    mode.updateViewInstance(
                        sourceId, null, userService?.findUser(sourceId)
                    )
                } else {
                    videoService?.getVideoStreamInfo(sourceId)?.apply {
                        // A stream whose device id is INCOMING_DATA leaves both userVideoMap and
                        // the view unchanged.
                        if (deviceId == "INCOMING_DATA") {
                            return@launch
                        }
                        userVideoMap[sourceId] = streamId
                        mode.updateViewInstance(
                            sourceId, this, userService?.findUser(sourceId)
                        )
                    }
                }

            }
        }

        /**
         * 摄像头流添加
         * @param streamId
         */
        override fun onVideoStreamAdded(streamType :QSStreamType,streamId: Long) {
            LogUtil.i(TAG, "onVideoStreamAdded--->streamId=$streamId")
            if (streamId > 0L) {
                val stream = streamManager?.getStreamInfo(streamType, streamId)
                // Streams with device id INCOMING_DATA never reach userVideoMap, streamMap or the
                // pool. A null lookup is also skipped.
                if (stream?.deviceId == "INCOMING_DATA") {
                    return
                }
                stream?.let {
                    // The user's entry is written before onStreamAdd. If onStreamAdd then returns
                    // early, for example on its own camera in a max meeting or when it leaves
                    // forced data mode, the map still records the stream.
                    userVideoMap[it.sourceId] = it.streamId
                    onStreamAdd(stream)
                }
            }
        }

        /**
         * 摄像头流移除
         * @param streamId
         */
        override fun onVideoStreamRemoved(streamType :QSStreamType,streamId: Long) {
            LogUtil.i(TAG, "onVideoStreamRemoved--->streamId=$streamId")
            if (streamId > 0L) {
                // SDK的查询接口有时候会查询不到，查不到的时候，从本地保存的数组里面去取
              try {
                  val stream = streamManager?.getStreamInfo(streamType, streamId)
                  var u = stream?.sourceId ?: 0
                  if (u == 0L) {
                      u = streamMap[streamId]?.sourceId ?: 0
                  }

                  // The map entry and the pool removal both use u, and the type, which may come
                  // from streamMap.
                  userVideoMap.remove(u)
                  onStreamRemove(stream?.streamType ?: streamMap[streamId]?.streamType ?: streamType, streamId, u)
              }catch (e:Throwable){
                  e.printStackTrace()
                  LogUtil.e("---->", Log.getStackTraceString(e))
              }
            }
        }
    }

    /**
     * Changes to the attendee-list settings rebuild the pool contents. The close-video setting
     * also resets the pool mode.
     */
    private val configSyncCallback = object : ConfigService.ConfigSyncCallBack {
        /**
         * 参会人列表显示设置变化回调
         */
        override fun onShowAttendListChanged() {
                // Restarts the init job, so the current mode is rebuilt with a freshly filtered
                // user list and the current stream list.
                startInitJob()
        }

        override fun onShowVideoCloseAttendeeChanged(enable: Boolean) {
            showVideoCloseAttendee = enable
            // The force flag is true unless the data mode is current. If the winning mode class is
            // unchanged, a forced reset notifies the current page and then restarts the init job.
            // In data mode the page is only notified again.
            resetPoolModeStatus(poolMode !is DataPoolMode)
        }
    }

    /**
     * The pool mode reports page changes through this handler. It stores the page, may switch to
     * data mode when no media are left, and inserts the self-shared desktop before telling
     * observers.
     */
    private val mediaListUpdateHandler = object : MediaListUpdateHandler {
        // Written only by setRecordStatus.
        var isRecordOn = false

        override fun needNotifyViewInstanceListChanged(): Boolean {
            // While isRecordOn is false this always returns false, so notifyShareChanged and
            // onVideoAnnotationStart return at once. Otherwise it is true when self is a master
            // and no active record user exists, or when self is a master or joint host and the
            // record user is active with role 4.
            return isRecordOn && ((
                    ConfigService.getSelf()?.isRoleMaster() == true && (
                            recordUserInfo == null || recordUserInfo?.isActive() == false)
                    )  || (ConfigService.getSelf()?.isRoleMasterOrJoinHost() == true &&
                    recordUserInfo?.role == 4 && recordUserInfo?.isActive() == true))
        }

        override fun onMediaListChanged(config: ViewPage) {
            // The page is stored before notifyMediaListChanged runs, because that method may
            // switch to data mode and reset, which sets currentViewPage back to null.
            currentViewPage = config
            notifyMediaListChanged(config)
        }

        // If this side is sharing a desktop stream, a desktop instance is placed first. In data
        // mode it replaces the whole media list. In other modes it is inserted at index 0, and for
        // a custom layout also at index 0 of the landscape list. Observers are always notified
        // afterwards.
        override fun onViewInstanceListChanged(poolModeType: Int, viewPage: ViewPage) {
            // 在 viewInstanceList 顶部插入桌面共享
            desktopService?.getDesktopStream()?.let { stream ->
                if (stream.streamType == QSStreamType.desktop && stream.sourceId == ConfigService.getSelf()?.userId) {
                    val id = stream.streamId
                    val sourceId = stream.sourceId
                    val viewInstance =
                        ViewInstance.newDesktopViewInstance(userService?.findUser(sourceId), id)
                    if (poolMode is DataPoolMode) {
                        viewPage?.mediaList?.clear()
                        viewPage?.mediaList?.add(viewInstance)
                    } else {
                        viewPage?.mediaList?.add(0, viewInstance)
                        if (poolMode is CustomLayoutPoolMode) {
                            viewPage?.landscapeMediaList?.add(0, viewInstance)
                        }
                    }
                }
            }

            mediaListChangeObservable.notifyObservers {
                it.onViewInstanceListChanged(poolModeType, viewPage)
            }
        }
    }

    /**
     * VoiceInspire reports speaking users here after onUserSpeakingChanged has passed them on, and
     * the list then goes through notifyVoiceInspire into the pool.
     */
    private val voiceInspireCallBack = object :VoiceInspire.VoiceInspireCallBack{
        override fun onVoiceInspire(userIds: List<Long>?) {
            notifyVoiceInspire(userIds)
        }
    }

    private val configChangeCallback = object : ConfigService.ConfigChangeCallback {

        override fun onMeetingMaxChanged(isMax: Boolean) {
            // Only a switch to a max meeting is handled; a switch back does nothing here. Stream
            // filter mode 1 is set on TangService, both maps are rebuilt, and the pool is
            // refreshed from the SDK stream list without this user's camera unless self is the
            // main speaker.
            if (isMax) {
                TangService.getInstance().setStreamFilterMode(1)

                initUserVideoMap()
                poolMode?.apply {
                    streamManager?.streamList?.filter {
                        if (it.streamType == QSStreamType.video &&
                            it.sourceId == ConfigService.getSelf()?.userId &&
                            !ConfigService.isSelfMainSpeaker()
                        ){
                            return@filter false
                        }
                        return@filter true
                    }?.let {
                        viewInstanceInitializer.setDataSource(getUserList(), null, it, isShowCloseVideo())
                        refresh(viewInstanceInitializer)
                    }
                }
            }
        }

        override fun onModeChanged(oldMode: SyncMode?, model: SyncMode?) {
            // A modeType of 4 clears only the data status's forced flag; any other value makes the
            // data status inactive. The reset that follows then reselects the mode from the status
            // list.
            if (model?.modeType == 4) {
                LogUtil.i(TAG, "disableForceActive()")
                dataPoolStatus.disableForceActive()
            } else {
                dataPoolStatus.inActive()
            }
            resetPoolModeStatus()
        }

    }

    /**
     * Replaced in place on every VIP callback. The same list object is given to each new pool mode
     * and to the initializer on every init job.
     */
    private var conferenceVips = arrayListOf<Long>()

    private val conferenceVipsCallback = object : ConfigService.ConferenceVipsCallback {
        override fun onReceiveVips(vips: List<Long>) {
            Log.d("ZXCVVB", "*********** 300 $vips")
            conferenceVips.clear()
            conferenceVips.addAll(vips)
            poolMode?.notifyConferenceVips(conferenceVips)
        }
    }

    /**
     * Assigned in the first init block below. Its completion listener runs initShareState so that
     * users who share streams at init time get their share flag.
     */
    private lateinit var viewInstanceInitializer: ViewInstanceInitializer

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared, so every
     * field above, including the lazily created services, is ready before these registrations. The
     * initializer is created only after all service callbacks have been added.
     */
    init {
        LogUtil.i(TAG, "init()")
        videoService?.addVideoCallback(videoServiceCallBack)
        desktopService?.addDesktopCallback(desktopServiceCallBack)
        documentService?.addDocumentCallBack(documentServiceCallBack)
        userService?.addUserCallback(this)
        whiteboardService?.addWhiteboardCallback(whiteboardCallBack)
        userExtService?.addUserExtCallback(this)
        ConfigService.addSyncConfigCallback(configSyncCallback)
        viewInstanceInitializer = ViewInstanceInitializer().apply {
            setInitListener(object : ViewInstanceInitializer.ViewInitListener {
                override fun onInitComplete() {
                    initShareState()
                }

            })
        }
    }

    /**
     * Priority order is on-stage, data, overall view, custom layout, sync, live, speaker, then
     * default. For example, if both the data and default statuses are active, resetPoolModeStatus
     * picks DataPoolMode.
     */
    init {
        //按照优先级添加
        poolStatusList.add(onStagePoolStatus)
        poolStatusList.add(dataPoolStatus)
        poolStatusList.add(overallViewPoolStatus)
        poolStatusList.add(customPoolStatus)
        poolStatusList.add(syncPoolStatus)
        poolStatusList.add(livePoolStatus)
        poolStatusList.add(speakerPoolStatus)
        poolStatusList.add(defaultPoolStatus)

        poolStatusClassMap[onStagePoolStatus] = OnStagePoolMode::class.java
        poolStatusClassMap[defaultPoolStatus] = DefaultPoolMode::class.java
        poolStatusClassMap[speakerPoolStatus] = SpeakerPoolMode::class.java
        poolStatusClassMap[dataPoolStatus] = DataPoolMode::class.java
        poolStatusClassMap[overallViewPoolStatus] = OverallViewPoolMode2::class.java
        poolStatusClassMap[syncPoolStatus] = SyncPoolMode::class.java
        poolStatusClassMap[livePoolStatus] = LivePoolMode::class.java
        poolStatusClassMap[customPoolStatus] = CustomLayoutPoolMode::class.java

        VoiceInspire.addInspireCallBackList(voiceInspireCallBack)
        // Builds streamMap and userVideoMap from the streams the SDK already holds, so streams
        // that existed before this service started are known before any pool mode is created.
        initUserVideoMap()
        ConfigService.addConfigChangeCallback(configChangeCallback)
        ConfigService.addConferenceVipsCallback(conferenceVipsCallback)
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     * The protected notifyStream* helpers deliver them.
     */
    interface StreamServiceCallback {
        fun onStreamAdd(user: GNetUser, streamInfo: StreamInfo) {}
        fun onStreamInit() {}
        fun onStreamRemove(user: GNetUser, streamInfo: StreamInfo) {}
    }

    /**
     * Reports only the data status's forced flag. It does not check whether the data pool mode is
     * the current mode.
     */
    val isTempDataPoolMode: Boolean
        get() = dataPoolStatus.isForceActive

    val isVideoShare: Boolean
        get() {
            val self = userService?.self
            return self != null && self.isVideoShare
        }

    // type 1 is a camera stream, type 13 an AR stream
    private fun generateViewInstance(type: Int, streamId: Long, userId: Long): ViewInstance? {
        // Any type other than 1 or 13 gives null, and changeViewType then returns without changing
        // anything. The user may be null if the user service does not know the id.
        val user = userService?.findUser(userId)
        return when (type) {
            1 -> ViewInstance.newVideoInstance(user, streamId)
            13 -> ViewInstance.newARVideoInstance(user, streamId)
            else -> null
        }
    }

    private fun getUserList(needFilter: Boolean = true): List<GNetUser>? {
        // The full online list, keeping users with a positive id who are not hidden, is returned
        // when the meeting is not max or self is a master or joint host, and the mode either
        // ignores the list-show setting or all users are shown. Otherwise the list is restricted
        // to the roles named below, and needFilter has no effect. Example: in a max meeting with
        // an ordinary self, the restricted list is returned.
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
        // Runs after the initializer completes. It sets the share flag for every source of a
        // desktop, desktop_rtmp, whiteboard or document stream in streamMap; map is used only for
        // its loop and its result is dropped.
        launch {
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

    /**
     * Both maps are cleared before they are rebuilt, so streams the SDK no longer lists disappear.
     * Monitor streams are left out of both maps, and only streams of type video fill userVideoMap;
     * immersive streams are stored in streamMap only.
     */
    private fun initUserVideoMap() {
        userVideoMap.clear()
        streamMap.clear()
        streamManager?.streamList?.forEach {
            if (it.streamType != QSStreamType.screen_monitor
                    && it.streamType != QSStreamType.video_monitor) {
                streamMap[it.streamId] = it
                if (it.streamType == QSStreamType.video) {
                    userVideoMap[it.sourceId] = it.streamId
                }
            }
        }
    }

    @get:JvmName("isShowCloseVideoValue") private val isShowCloseVideo get() = isShowCloseVideo()
    /**
     * All three conditions must hold. For example, with the setting on and CustomLayoutPoolMode
     * current but no stream taken, the result is false and users without video get no placeholder.
     */
    private fun isShowCloseVideo(): Boolean {
        return showVideoCloseAttendee && poolMode is CustomLayoutPoolMode && streamMap.isNotEmpty()
    }

    /**
     * True in a max meeting, or when the current mode follows the list-show setting and not all
     * users are to be shown. The result matches the restricted case of getUserList, except that
     * getUserList also returns the full list in a max meeting when self is a master or joint host.
     */
    private fun needFilterUsers(): Boolean {
        return ConfigService.isMeetingMax
                || (poolMode?.needFollowUserListShowSetting() == true && !ConfigService.isShowAllUsers)
    }

    private fun notifyChangeMediaChange(oldInstance: ViewInstance?, newInstance: ViewInstance?) {
        // The subclass hook can veto the move; in this class needInterceptMediaChange always
        // returns false, so every change reaches the pool.
        if (!needInterceptMediaChange(newInstance?.user)) {
            poolMode?.changeMediaPosition(oldInstance, newInstance)
        }
    }

    private fun notifyMediaListChanged(viewPage: ViewPage?) {
        // If there is no pool the count is null, so the data-mode switch never triggers. Example:
        // a page that does not intercept, a non-data status and a count of 0 activates the data
        // status and resets the mode. In every other case observers receive the page with the
        // count, or 0 when null.
        val count = poolMode?.getRealMediaCount()
        LogUtil.i("StreamService", "active pool status: $activePoolStatus, media count: $count")
        if (viewPage != null && !viewPage.isInterceptDataModeChange
                && activePoolStatus !is DataPoolStatus && count == 0) {
            // No media left: switch to the data pool mode
            dataPoolStatus.active()
            resetPoolModeStatus()
        } else {
            mediaListChangeObservable.notifyObservers {
                // This runs once per observer and stores the page each time. A null page is stored
                // but never forwarded to observers.
                this@StreamService.currentViewPage = viewPage
                if (viewPage != null) it.onMediaListChanged(viewPage, count ?: 0)
            }
        }
    }

    private fun notifyUserShareChanged(userId: Long, openShare: Boolean) {
        userExtService?.updateUserShare(userId, openShare)
    }

    private fun notifyVoiceInspire(userIds: List<Long>?) {
        // Ids that the user service cannot find, ids of 0 or less, and users rejected by
        // filterVoiceInspire are left out. The pool receives the list even when it is empty or
        // when userIds is null.
        val list = ArrayList<ViewInstance>()
        userIds?.map {
            userService?.findUser(it)?.let { user ->
                if (user.userId > 0L && !filterVoiceInspire(user)) {
                    list.add(ViewInstance.newVoiceViewInstance(user))
                }
            }
        }
        poolMode?.addVoiceInspire(list)
    }

    private fun resetPoolModeStatus(force: Boolean = false) {
        // Example: DefaultPoolMode is current and the data status becomes active. The data status
        // is chosen, its class differs, so the page is cleared, the old mode released, a new
        // DataPoolMode created, wired and initialized. If the class is unchanged, only the current
        // page is notified again, plus an init when force is true. If no status is active, nothing
        // changes.
        try {
            LogUtil.i("StreamService", "resetPoolModeStatus()")
            for (status in poolStatusList) {
                if (status.isActive) {
                    activePoolStatus = status
                    // A status with no mapped class is skipped, so the search goes on to the next
                    // active status.
                    val modeClass = poolStatusClassMap[status] ?: continue
                    if (poolMode != null) {
                        if (poolMode!!.javaClass == modeClass) {
                            LogUtil.i("StreamService", "notifyMediaListChanged() when check pool mode status")
                            currentViewPage?.let { notifyMediaListChanged(it) }
                            if (force) {
                                startInitJob()
                            }
                            return
                        }
                        currentViewPage = null
                        poolMode?.release()
                    }
                    // Class.newInstance needs a public no-argument constructor. The two reflection
                    // exceptions caught below are only printed, which leaves poolMode null if the
                    // old mode had already been released.
                    poolMode = modeClass.newInstance()!!
                    if (poolMode is DataPoolMode) {
                        // Data mode uses its own priority calculator in
                        // ViewInstancePriorityHelper, and every other mode resets it to the
                        // default before the handler and VIPs are attached.
                        ViewInstancePriorityHelper.changeDataPriorityCalculator()
                    } else {
                        ViewInstancePriorityHelper.reset()
                    }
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
        // The previous job is cancelled first. The coroutine takes a snapshot of streamMap, passes
        // both the filtered and the unfiltered user lists, the VIPs and the close-video flag to
        // the initializer, and hands it to the mode together with the last stored screen
        // orientation.
        initPoolJob?.cancel()
        initPoolJob = launch {
            val currentTimeMillis = System.currentTimeMillis()
            val streams = streamList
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
        // A live meeting started from a cloud event can never break sync. Otherwise breaking is
        // allowed in DefaultPoolMode, or in SyncPoolMode when syncLayoutType is 1.
        val liveFromCloudEvent = ConfigService.isLiveFromCloudEvent
        if (liveFromCloudEvent) {
            return false
        }
        return poolMode is DefaultPoolMode
                || (poolMode is SyncPoolMode && ConfigService.syncLayoutType == 1)
    }

    fun canLoadPrePage(): Boolean {
        // Both page checks return false when there is no pool mode.
        return poolMode?.canLoadPrevPage() ?: false
    }

    fun canLoadNextPage(): Boolean {
        return poolMode?.canLoadNextPage() ?: false
    }

    fun changeLayout(target: ViewInstance) {
        poolMode?.changeLayoutType(target)
    }

    fun fetchNextPage() {
        poolMode?.fetchNextPage()
    }

    fun fetchPrevPage() {
        poolMode?.fetchPrevPage()
    }

    @get:JvmName("currentPoolModeValue") val currentPoolMode get() = getCurrentPoolMode()
    /**
     * Modes not listed here, including SpeakerPoolMode, LivePoolMode and a null pool, report 0,
     * the same value as DefaultPoolMode. notifyShareChanged and the annotation methods pass this
     * value to observers.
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
        // Hook for subclasses; the base class always returns 0.
        return 0L
    }

    /**
     * 当前页面是否分配共享素材
     */
    fun containShareInstance(): Boolean {
        // False when there is no pool mode.
        return poolMode?.containShareInstance() ?: false
    }

    fun hasShareInstance(): Boolean {
        // Reads getStreamList, which subclasses may override. Only desktop, whiteboard and
        // document streams count; desktop_rtmp streams do not.
        return getStreamList().any {
            it.streamType == QSStreamType.desktop || it.streamType ==  QSStreamType.whiteboard || it.streamType == QSStreamType.document
        }
    }

    /**
     * 获取页面上共享素材的类型
     * 0 没有
     */
    fun getShareType(): Int {
        // A custom layout is checked through its landscape list and every other mode through its
        // media list. The type of the first share instance is returned, and 0 when there is no
        // page, the list is empty or no instance is a share.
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
     * Uses containsKey, so a user whose video is hidden, stored as 0, still counts. With no self
     * user the lookup uses key 0.
     */
    fun hasMyVideoStream(): Boolean = userVideoMap.containsKey(ConfigService.getSelf()?.userId ?: 0L)

    @get:JvmName("isLastPageValue") val isLastPage get() = isLastPage()
    fun isLastPage(): Boolean {
        // Only the five listed modes answer from canLoadNextPage. Every other mode, and a null
        // pool, always reports false.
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
        // Both toggles change the data status and then reselect the mode. Because the data status
        // comes second in the priority list, enabling it still yields to an active on-stage
        // status.
        dataPoolStatus.inActive()
        resetPoolModeStatus()
    }

    fun enableDataPoolMode() {
        dataPoolStatus.active()
        resetPoolModeStatus()
    }

    fun findGroupId(userId: Long): Long {
        // Returns 0 both for an unknown user and for a hidden video. findStreamId below instead
        // returns null for an unknown user.
        return userVideoMap[userId] ?: 0L
    }

    fun findStreamId(userId: Long): Long? {
        return userVideoMap[userId]
    }

    fun changeVideoResolution(videoResolutionConfig: VideoResolutionConfig) {
        // Only video instances that have a user are changed. Box and rooms clients, and instances
        // with viewMode 4, get the box resolution, and all others get the normal one. Without a
        // current page nothing is changed.
        currentViewPage?.let { viewPage ->
            LogUtil.i("StreamService", "changeVideoResolution()")
            for (instance in viewPage.mediaList) {
                LogUtil.i("StreamService", "change resolution, ${instance?.groupId}  normal:${videoResolutionConfig.normal} box:${videoResolutionConfig.box}")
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

    fun changeViewType(streamId: Long, shareUserId: Long, fromType: Int, toType: Int) {
        // Example: fromType 1 and toType 13 remove the user's camera instance, built from the
        // stream id in userVideoMap, and add an AR instance for the given stream. If the current
        // page holds no instance with that stream id, the old video is stopped at once. If there
        // is no page, the check gives false and nothing is stopped.
        if (shareUserId <= 0 || streamId <= 0) return
        val lastInstance = generateViewInstance(fromType, findGroupId(shareUserId), shareUserId)
        val currentInstance = generateViewInstance(toType, streamId, shareUserId)
        if (lastInstance == null || currentInstance == null) return
        poolMode?.removeMedia(lastInstance, true)
        val videoNotInSelectPage = currentViewPage?.mediaList?.none {
            it.groupId == streamId
        } ?: false
        if (videoNotInSelectPage) { // 当前页面不包含选中的标注人员视频, 需要停止该视频
            LogUtil.i("StreamService", "current page does not contains annotation video, stop it right now")
            videoService?.stopViewVideoNow(lastInstance)
        }
        // The new instance is added in a coroutine, after the removal and the possible stop above
        // have run.
        launch {
            poolMode?.addMedia(currentInstance)
        }
    }

    fun initPoolModel(force: Boolean = false) {
        // With force true, the init job also runs when the winning mode class is already current.
        LogUtil.i("StreamService", "initPoolModel()")
        resetPoolModeStatus(force)
    }

    @get:JvmName("allStreamMapValue") val allStreamMap get() = getAllStreamMap()
    open fun getAllStreamMap(): Map<Long, StreamInfo> {
        // Returns the live internal map typed as a read-only Map, so callers see later additions
        // and removals.
        return streamMap
    }

    @get:JvmName("currentPageValue") val currentPage get() = getCurrentPage()
    fun getCurrentPage(): ViewPage? {
        return currentViewPage
    }

    @get:JvmName("streamListValue") val streamList get() = getStreamList()
    open fun getStreamList(): MutableList<StreamInfo> {
        // Builds a new list on each call. mutableMapOf creates a LinkedHashMap, so the order is
        // the order in which streams were first added since the last rebuild.
        return streamMap.values.toMutableList()
    }

    fun getVideoStreamInfoByGroupId(groupId: Long): StreamInfo? {
        // A video stream whose device id is DivImmersiveView is reported as Immersive_video, and
        // every other video stream as video. The result is a new StreamInfo carrying only type,
        // stream id and source id, and it is null when the SDK does not know the group id.
        val videoStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.video, groupId)
        val deviceId = getStreamManager()?.getStreamDeviceId(QSStreamType.video, groupId)
        LogUtil.i("StreamService", "get deviceId: $deviceId")
        return if (videoStreamInfo != null) {
            if (deviceId == "DivImmersiveView")
                StreamInfo(QSStreamType.Immersive_video, videoStreamInfo.streamId, videoStreamInfo.sourceId)
            else
                StreamInfo(QSStreamType.video, videoStreamInfo.streamId, videoStreamInfo.sourceId)  
        }
        else null
    }

    fun getDesktopStreamInfoByGroupId(groupId: Long): StreamInfo? {
        // The desktop result keeps the SDK's own stream type, while the document and whiteboard
        // variants below always set their type explicitly.
        val desktopStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.desktop, groupId)
        return if (desktopStreamInfo != null) StreamInfo(desktopStreamInfo.streamType, desktopStreamInfo.streamId, desktopStreamInfo.sourceId) else null
    }

    fun getDocumentStreamInfoByGroupId(groupId: Long): StreamInfo? {
        val documentStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.document, groupId)
        return if (documentStreamInfo != null) StreamInfo(QSStreamType.document, documentStreamInfo.streamId, documentStreamInfo.sourceId) else null
    }

    fun getWhiteboardStreamInfoByGroupId(groupId: Long): StreamInfo? {
        val whiteboardStreamInfo = getStreamManager()?.getStreamInfo(QSStreamType.whiteboard, groupId)
        return if (whiteboardStreamInfo != null) StreamInfo(QSStreamType.whiteboard, whiteboardStreamInfo.streamId, whiteboardStreamInfo.sourceId) else null
    }

    protected fun getSelf(): GNetUser {
        // Falls back to an empty GNetUser, so callers never get null even before the user service
        // knows this user.
        return userService?.self ?: GNetUser()
    }

    protected fun getUser(userId: Long): GNetUser? {
        return userService?.findUser(userId)
    }

    /**
     * A call inserts the self-shared desktop instance at index 0 of the pool's own page lists,
     * unless it is already there, when the mode returns false from acceptSelfDesktop. A null pool
     * mode returns null there, so nothing is inserted.
     */
    fun getViewPage(): ViewPage? {
        val viewPage = poolMode?.viewPage
        val list = viewPage?.mediaList ?: mutableListOf()
        if (desktopService?.isDesktopShareBySelf() == true) {
            // 自己共享桌面时，把桌面素材加到页面最前
            if(poolMode is DataPoolMode){
                // In data mode the media list is emptied first so that the desktop instance ends
                // up alone. With no page, the clear only affects a temporary empty list.
                list?.clear()
            }
            val groupId = ServiceManager.getService<DesktopService>().desktopStreamId
            val userId = ServiceManager.getService<DesktopService>().desktopShareUserId
            if (poolMode?.acceptSelfDesktop() == false) {
                val instance = ViewInstance.newDesktopViewInstance(userService?.findUser(userId), groupId)
                // The insert is skipped when an instance of the same type and group id is already
                // in the list, so repeated calls do not stack copies.
                if (viewPage?.mediaList?.none { it.type == instance.type && it.groupId == instance.groupId } == true) {
                    viewPage?.mediaList?.add(0, instance)
                    if (poolMode is CustomLayoutPoolMode) {
                        viewPage?.landscapeMediaList?.add(0, instance)
                    }
                }
            }
        }
        return viewPage
    }

    fun hideVideo(viewInstance: ViewInstance?) {
        poolMode?.hideVideo(viewInstance)
    }

    open fun needInterceptMediaChange(user: GNetUser?): Boolean {
        // Hook for subclasses to block changeMediaPosition for a given user; the base class blocks
        // nothing.
        return false
    }

    fun notifyShareChanged(isStreamAdd: Boolean, streamInfo: StreamInfo) {
        // The property is copied into a local first so that the null and type checks hold for the
        // rest of the method. Live mode and a false handler check skip all work.
        val poolMode = poolMode
        if (poolMode != null && poolMode !is LivePoolMode) {
            if (mediaListUpdateHandler.needNotifyViewInstanceListChanged()) {
                var mediaList: MutableList<ViewInstance>? = null
                if (isStreamAdd) {
                    // On an add, only a desktop shared by this side changes the page. Data mode
                    // replaces the list with the desktop instance. Modes that do not accept a self
                    // desktop get it at index 0, and for a custom layout also in the landscape
                    // list. Observers are then notified with the page.
                    if (desktopService?.isDesktopShareBySelf == true) { // 我共享的
                        LogUtil.i(TAG, "add my desktop share instance")
                        val viewPage = this.poolMode!!.viewPage
                        if (viewPage != null) {
                            mediaList = viewPage.mediaList
                        }
                        val currentMode = this.poolMode
                        if (currentMode is DataPoolMode) {
                            if (mediaList != null) {
                                mediaList.clear()
                            }
                            if (mediaList != null) {
                                mediaList.add(
                                        ViewInstance.newDesktopViewInstance(
                                                ConfigService.self,
                                                streamInfo.streamId.toLong()
                                        )
                                )
                            }
                        } else if (currentMode != null && !currentMode.acceptSelfDesktop()) {
                            val instance = ViewInstance.newDesktopViewInstance(ConfigService.self, streamInfo.streamId.toLong())
                            if (mediaList != null) {
                                mediaList.add(0, instance)
                            }
                            if (this.poolMode is CustomLayoutPoolMode) {
                                if (viewPage != null) {
                                    val landscapeList = viewPage.landscapeMediaList
                                    if (landscapeList != null) {
                                        landscapeList.add(0, instance)
                                    }
                                }
                            }
                        }
                        mediaListChangeObservable.notifyObservers { observer ->
                            observer.onViewInstanceListChanged(currentPoolMode, viewPage)
                        }
                    }
                } else {
                    // On a removal, only streams from this user trigger a notification, so
                    // observers reread a page the pool has already updated.
                    val sourceId = streamInfo.sourceId
                    val self = ConfigService.self
                    if (sourceId == self?.userId) {
                        val viewPage = this.poolMode!!.viewPage
                        mediaListChangeObservable.notifyObservers { observer ->
                            observer.onViewInstanceListChanged(currentPoolMode, viewPage)
                        }
                    }
                }
            }
        }
    }

    override fun onChangeRoleFailed(errorCode: Long) {
        super<UserServiceCallBack>.onChangeRoleFailed(errorCode)
    }

    override fun onGuestRoleChanged(user: GNetUser, isGuest: Boolean) {
        // While users are filtered, the whole pool is refreshed from the SDK streams. Otherwise a
        // video user's instance is moved using their current priority and stream id, with 0 when
        // none is known, and a voice instance is moved only in data mode. In other modes nothing
        // happens for users without video.
        val needFilterUsers = needFilterUsers()
        if (needFilterUsers) {
            val poolMode = poolMode
            if (poolMode != null) {
                val streamManager = streamManager
                if (streamManager != null) {
                    val streams = streamManager.streamList
                    if (streams != null) {
                        viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo())
                        viewInstanceInitializer.onUserPropertyChanged(user)
                        poolMode.refresh(viewInstanceInitializer)
                    }
                }
            }
            return
        }
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId]
            val oldUser: GNetUser? = viewInstanceInitializer.getUser(user.userId)
            // The share flag is copied from the initializer's record of the user, so the new
            // instance keeps the share state it had before the role change.
            user.isShare = if (oldUser != null) oldUser.isShare else false
            val instance = ViewInstance.newVideoInstance(user, streamId ?: 0L, priority)
            notifyChangeMediaChange(null, instance)
        } else if (poolMode is DataPoolMode) {
            val instance = ViewInstance.newVoiceViewInstance(user)
            instance.priority = priority
            notifyChangeMediaChange(null, instance)
        }
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        if (oldUser != null) {
            LogUtil.i(TAG, "onHostChanged, oldUser: $oldUser, newUser: $newUser")
        } else {
            LogUtil.i(TAG, "onHostChanged, oldUser is null, newUser: $newUser")
        }
        val needFilterUsers = needFilterUsers()
        // Refreshes when users are filtered now or were filtered before, so turning filtering off
        // also rebuilds the pool. In every other case the host change is handled like a
        // main-speaker change with operator 0.
        if (needFilterUsers || currentFiltering) {
            currentFiltering = needFilterUsers
            val poolMode = poolMode
            if (poolMode != null) {
                val streamManager = streamManager
                if (streamManager != null) {
                    val streams = streamManager.streamList
                    if (streams != null) {
                        viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo())
                        viewInstanceInitializer.onUserPropertyChanged(oldUser)
                        viewInstanceInitializer.onUserPropertyChanged(newUser)
                        poolMode.refresh(viewInstanceInitializer)
                    }
                }
            }
        } else {
            onMainSpeakerChanged(oldUser, newUser, 0)
        }
    }

    override fun onInviteSpeakChanged(user: GNetUser) {
        LogUtil.i(TAG, "onInviteSpeakChanged,user: $user")
        // In a max meeting this event is ignored. A video user is moved with their invite index as
        // priority. Without video, the overall and on-stage modes ignore the event. Other modes
        // add a placeholder only while the user is invited and the setting asks for it, and remove
        // it otherwise.
        if (ConfigService.isMeetingMax) {
            LogUtil.i(TAG, "max meeting, don't show invite speaking user")
            return
        }
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId]
            val priority = ViewInstancePriority()
            priority.inviteSpeaking = user.inviteIndex
            priority.topIndex = user.topIndex
            priority.sequence = viewInstanceInitializer.sequence(user.userId)
            val instance = ViewInstance.newVideoInstance(user, streamId ?: 0L, priority)
            notifyChangeMediaChange(null, instance)
        } else {
            if (poolMode is OverallViewPoolMode2 || poolMode is OnStagePoolMode) {
                return
            }
            val priority = ViewInstancePriority()
            priority.topIndex = user.topIndex
            priority.sequence = viewInstanceInitializer.sequence(user.userId)
            val instance = ViewInstance.newOverAllViewInstance(user, priority)
            if (user.isInviteSpeaking) {
                if (ConfigService.isHandUpUserShowPlaceHolder) {
                    poolMode?.addMedia(instance)
                }
            } else {
                poolMode?.removeMedia(instance)
            }
        }
    }

    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        LogUtil.i(TAG, "onJointHostChanged, isJointHost: $isJointHost, user: $user")
        // The user's instance is moved first. When users are filtered, the pool is then refreshed
        // and currentFiltering is set to true; nothing here sets it back to false.
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.joinHost = user.joinHostIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId]
            val instance = ViewInstance.newVideoInstance(user, streamId ?: 0L, priority)
            notifyChangeMediaChange(null, instance)
        } else {
            if (poolMode is DataPoolMode) {
                val instance = ViewInstance.newVoiceViewInstance(user)
                instance.priority = priority
                notifyChangeMediaChange(null, instance)
            }
        }
        val needFilterUsers = needFilterUsers()
        if (needFilterUsers) {
            currentFiltering = true
            val poolMode = poolMode
            if (poolMode != null) {
                val streamManager = streamManager
                if (streamManager != null) {
                    val streams = streamManager.streamList
                    if (streams != null) {
                        viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo())
                        viewInstanceInitializer.onUserPropertyChanged(user)
                        poolMode.refresh(viewInstanceInitializer)
                    }
                }
            }
        }
    }

    protected fun notifyStreamAdd(user: GNetUser, streamInfo: StreamInfo) {
        // The three protected notifiers let subclasses send stream events to every registered
        // StreamServiceCallback.
        val callbacks = callbackList
        for (callback in callbacks) {
            callback.onStreamAdd(user, streamInfo)
        }
    }

    fun observerMediaListChange(observer: MediaListChangeObserver?) {
        if (observer == null) {
            return
        }
        // Removing before adding ensures an observer is registered only once. The lock on the
        // service is the same one unObserverMediaListChange takes.
        synchronized(this) {
            mediaListChangeObservable.deleteObserver(observer)
            mediaListChangeObservable.addObserver(observer)
        }
    }

    protected fun notifyStreamInit() {
        val callbacks = callbackList
        for (callback in callbacks) {
            callback.onStreamInit()
        }
    }

    protected fun notifyStreamRemove(user: GNetUser, streamInfo: StreamInfo) {
        val callbacks = callbackList
        for (callback in callbacks) {
            callback.onStreamRemove(user, streamInfo)
        }
    }

    /**
     * 大画面改变
     */
    override fun onMainSpeakerChanged(oldUser: GNetUser?, newUser: GNetUser?, operatorId: Long) {

        //onstage模式直接刷新数据并返回
        if (poolMode is OnStagePoolMode) {
            // The on-stage mode rebuilds its whole list from the SDK streams and returns. Every
            // other mode swaps the old main speaker's instance for the new one's.
            LogUtil.i(TAG, "onMainSpeakerChanged, onStagePoolMode, use init list")
            val mode = poolMode
            if (mode != null) {
                val streamList = streamManager?.streamList
                LogUtil.i(TAG, "streamList size: ${streamList?.size}")
                if (streamList != null) {
                    viewInstanceInitializer.setDataSource(getUserList(), null, streamList, isShowCloseVideo())
                    mode.refresh(viewInstanceInitializer)
                }
            }
            return
        }

        if (null != oldUser) {
            LogUtil.i(TAG, "onMainSpeakerChanged, oldUser: $oldUser, newUser: $newUser")
        } else {
            LogUtil.i(TAG, "onMainSpeakerChanged, oldUser is null, newUser: $newUser")
        }
        // The same user as both old and new main speaker is a no-op.
        if (oldUser != null && newUser != null && oldUser.getUserId() == newUser.getUserId()) {
            return
        }

        var oldInstance: ViewInstance? = null
        if (null != oldUser) {
            val oldUserVideoId = userVideoMap[oldUser.getUserId()]
            val priority = ViewInstancePriority()
            priority.topIndex = oldUser.getTopIndex()
            priority.sequence = viewInstanceInitializer.sequence(oldUser.getUserId())
            priority.inviteSpeaking = oldUser.getInviteIndex()
            priority.joinHost = oldUser.getJoinHostIndex()
            oldUser.isShare = viewInstanceInitializer.getUser(oldUser.getUserId())?.isShare == true
            // If the user has no camera stream and close-video users are shown, an overall
            // placeholder is built. Otherwise a video instance is built with the stream id, using
            // 0 when none is known. Example: no stream, setting on, custom layout with streams
            // present gives a placeholder.
            oldInstance = if (null == oldUserVideoId && isShowCloseVideo()) {
                ViewInstance.newOverAllViewInstance(oldUser, priority)
            } else {
                ViewInstance.newVideoInstance(oldUser, oldUserVideoId ?: 0L, priority)
            }
            viewInstanceInitializer.onUserPropertyChanged(oldUser)

            // 会议达到上限时，MP移除大画面后，要移除画中画
            if (ConfigService.isMeetingMax() && oldUser.isMySelf) {
                // The first instance on the current page that is both this user's and a video is
                // taken as the picture-in-picture view to remove.
                val selfVideoPip = currentViewPage?.mediaList?.firstOrNull { it.isMySelf && it.isVideo }
                if (selfVideoPip != null) {
                    poolMode?.removeMedia(selfVideoPip)
                }
            }
        }

        if (null != newUser) {
            val newUserVideoId = userVideoMap[newUser.getUserId()]
            val priority = ViewInstancePriority()
            priority.topIndex = newUser.getTopIndex()
            priority.sequence = viewInstanceInitializer.sequence(newUser.getUserId())
            priority.inviteSpeaking = newUser.getInviteIndex()
            priority.joinHost = newUser.getJoinHostIndex()
            newUser.isShare = viewInstanceInitializer.getUser(newUser.getUserId())?.isShare == true
            val newInstance = if (null == newUserVideoId && isShowCloseVideo()) {
                ViewInstance.newOverAllViewInstance(newUser, priority)
            } else {
                ViewInstance.newVideoInstance(newUser, newUserVideoId ?: 0L, priority)
            }
            viewInstanceInitializer.onUserPropertyChanged(newUser)
            // The old and new instances are passed together so that the pool mode can swap their
            // positions in one step.
            notifyChangeMediaChange(oldInstance, newInstance)

            if (needFilterUsers()) {
                // Stream filter mode 1 is set on TangService, and the streams are copied without
                // this user's camera unless self is the main speaker.
                TangService.getInstance().setStreamFilterMode(1)
                val mode = poolMode
                if (mode != null) {
                    val streamFilterList: MutableList<StreamInfo>? = streamManager?.streamList
                    if (streamFilterList != null) {
                        val streamInfoList: MutableList<StreamInfo> = mutableListOf()
                        // 非主讲人时过滤掉自己的视频流
                        streamFilterList.forEach {
                            if (it.streamType != QSStreamType.video || it.sourceId != ConfigService.getSelf()?.userId || ConfigService.isSelfMainSpeaker()) {
                                streamInfoList.add(it)
                            }
                        }
                        // The reset below starts a fresh init job, so the refresh that follows is
                        // not needed when leaving forced data mode, and the method returns.
                        if (streamInfoList.isNotEmpty()) {
                            // 非同步模式下数据模式被强制激活时, 退出数据模式并重置
                            if (!ConfigService.isSyncOn() && (activePoolStatus as? DataPoolStatus)?.isForceActive() == true) {
                                dataPoolStatus.inActive()
                                resetPoolModeStatus()
                                return
                            }
                        }
                        viewInstanceInitializer.setDataSource(getUserList(), null, streamInfoList, isShowCloseVideo())
                        mode.refresh(viewInstanceInitializer)
                    }
                }
            }
        }
    }

    fun onScreenOrientationChanged(isLandscape: Boolean) {
        poolMode?.onScreenOrientationChanged(isLandscape)
    }

    override fun onSingleTap() {
        poolMode?.switchView()
    }

    /**
     * 媒体流加入回调
     */
    open fun onStreamAdd(streamInfo: StreamInfo?) {
        // The stream is stored in streamMap before any check. When forced data mode is left
        // outside sync, the reset's init job reads streamMap, so the new stream is already part of
        // the rebuilt pool.
        streamInfo?.apply {
            LogUtil.i(TAG, "onStreamAdd, type=${streamType}, id=${streamId}, userId=${sourceId}")
            streamMap[streamId] = this
            // 非同步模式下数据模式被强制激活时, 退出数据模式并重置
            if (!ConfigService.isSyncOn() && (activePoolStatus as? DataPoolStatus)?.isForceActive() == true) {
                dataPoolStatus.inActive()
                resetPoolModeStatus()
                return
            }
            val streamUserId = sourceId
            // Users are searched among all users; if none is found an empty user is used, and its
            // id is set to the stream's source so the instance still belongs to the right user.
            val user: GNetUser = userService?.findUserInAll(streamUserId) ?: GNetUser()
            if (user.userId <= 0) user.userId = streamUserId
            var viewInstance: ViewInstance? = null
            //各种视频画面
            if (streamType == QSStreamType.video || streamType == QSStreamType.Immersive_video) {
                // In a max meeting this user's own camera is not shown unless self is the main
                // speaker, which is the same rule the configChangeCallback and
                // onMainSpeakerChanged filters apply.
                if (streamType == QSStreamType.video && ConfigService.isMeetingMax() && user.isMySelf && !ConfigService.isSelfMainSpeaker()) {
                    return
                }
                viewInstance = if (streamType == QSStreamType.Immersive_video) {
                    ViewInstance.newImmerseViewInstance(user, streamId)
                } else {
                    val priority = ViewInstancePriority()
                    priority.topIndex = user.topIndex
                    priority.sequence = viewInstanceInitializer.sequence(user.getUserId())
                    ViewInstance.newVideoInstance(user, streamId, priority)
                }
                // The device id is always looked up under the video type, also for immersive
                // streams.
                viewInstance.deviceId = streamManager?.getStreamDeviceId(QSStreamType.video, streamId)
                poolMode?.addMedia(viewInstance)
            } else if (streamType == QSStreamType.desktop) {
                viewInstance = ViewInstance.newDesktopViewInstance(user, streamId)
                poolMode?.addMedia(viewInstance)
                notifyUserShareChanged(user.userId, true)
            } else if (streamType == QSStreamType.whiteboard) {
                LogUtil.i(TAG, "on whiteboard addMedia start poolMode=${poolMode?.toString()}")
                poolMode?.addMedia(ViewInstance.newWhiteBoardViewInstance(user, streamId))
                LogUtil.i(TAG, "on whiteboard addMedia end poolMode=${poolMode?.toString()}")
                notifyUserShareChanged(user.userId, true)
            } else if (streamType == QSStreamType.desktop_rtmp) {
                val self = ConfigService.getSelf()
                if (null != self) {
                    // The rtmp instance is built from the self user rather than from the stream's
                    // source, and nothing happens when self is unknown.
                    viewInstance = ViewInstance.newRtmpInstance(self, streamId)
                    poolMode?.addMedia(viewInstance)
                    notifyUserShareChanged(self.getUserId(), true)
                }
            } else if (streamType == QSStreamType.document) {
                LogUtil.i(TAG, "on document addMedia start poolMode=${poolMode?.toString()}")
                poolMode?.addMedia(ViewInstance.newDocumentViewInstance(user, streamId, this))
                notifyUserShareChanged(user.userId, true)
            }
        }
    }

    /**
     * A null type is ignored before streamMap is touched. Otherwise the entry is removed and the
     * pool is given an instance built from the same type, stream id and user, which is what the
     * pool compares against. Users are looked up only for ids above 0. Video and immersive
     * removals do not change the user's share flag.
     */
    open fun onStreamRemove(streamType: QSStreamType?, streamId: Long, userId: Long,
            extend: String? = null) {
        if (streamType == null) return
        LogUtil.i("StreamService", "onStreamRemove, type=${streamType}, id=${streamId}, userId=${userId}")
        streamMap.remove(streamId)
        when (streamType) {
            QSStreamType.video -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                val viewInstance = ViewInstance.newVideoInstance(user, streamId)
                // The user id is set explicitly so that it matches even when the lookup fell back
                // to an empty GNetUser.
                viewInstance.userId = userId
                poolMode?.removeMedia(viewInstance)
            }
            QSStreamType.desktop -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                val viewInstance = ViewInstance.newDesktopViewInstance(user, streamId)
                poolMode?.removeMedia(viewInstance)
                notifyUserShareChanged(userId, false)
            }
            QSStreamType.whiteboard -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                poolMode?.also {
                    val viewInstance = ViewInstance.newWhiteBoardViewInstance(user, streamId)
                    it.removeMedia(viewInstance)
                }
                notifyUserShareChanged(userId, false)
            }
            QSStreamType.Immersive_video -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                poolMode?.also {
                    val viewInstance = ViewInstance.newImmerseViewInstance(user, streamId)
                    it.removeMedia(viewInstance)
                }
            }
            QSStreamType.desktop_rtmp -> {
                poolMode?.also {
                    // The rtmp branch never looks the user up: the empty GNetUser takes the callback's
                    // userId (this side's, as the rtmp instance was added), so the removal matches it.
                    val viewInstance = ViewInstance.newRtmpInstance(GNetUser(), streamId)
                    viewInstance.userId = userId
                    it.removeMedia(viewInstance)
                }
                notifyUserShareChanged(userId, false)
            }
            QSStreamType.document -> {
                val user = (if (userId > 0L) userService?.findUserInAll(userId) else null) ?: GNetUser()
                poolMode?.also {
                    val viewInstance = ViewInstance.newDocumentViewInstance(user, streamId)
                    it.removeMedia(viewInstance)
                }
                notifyUserShareChanged(userId, false)
            }
        }
    }

    override fun onUserBringFront(user: GNetUser) {
        // A video user is moved using their current stream id and share flag, and a voice instance
        // is moved only in data mode. Cancel-front below follows the same steps, and the new
        // priority decides the final order.
        LogUtil.i("StreamService", "onUserBringFront, uid=${user.userId}")
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId] ?: 0L
            val userInfo = viewInstanceInitializer.getUser(user.userId)
            user.isShare = userInfo?.isShare ?: false
            val newInstance = ViewInstance.newVideoInstance(user, streamId, priority)
            notifyChangeMediaChange(null, newInstance)
        } else if (poolMode is DataPoolMode) {
            val newInstance = ViewInstance.newVoiceViewInstance(user)
            newInstance.priority = priority
            notifyChangeMediaChange(null, newInstance)
        }
    }

    override fun onUserCameraError(user: GNetUser) {
        // A user whose camera failed is moved as an overall placeholder, using their current
        // priority.
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        val viewInstance = ViewInstance.newOverAllViewInstance(user, priority)
        notifyChangeMediaChange(null, viewInstance)

    }

    override fun onUserCancelFront(user: GNetUser) {
        val priority = ViewInstancePriority()
        priority.topIndex = user.topIndex
        priority.sequence = viewInstanceInitializer.sequence(user.userId)
        if (user.isVideoShare) {
            val streamId = userVideoMap[user.userId] ?: 0L
            val userInfo = viewInstanceInitializer.getUser(user.userId)
            user.isShare = userInfo?.isShare ?: false
            val newInstance = ViewInstance.newVideoInstance(user, streamId, priority)
            notifyChangeMediaChange(null, newInstance)
        } else if (poolMode is DataPoolMode) {
            val newInstance = ViewInstance.newVoiceViewInstance(user)
            newInstance.priority = priority
            notifyChangeMediaChange(null, newInstance)
        }
    }

    override fun onUserNameChanged(user: GNetUser) {
        // The initializer is updated first. The share flag is then copied from its record so that
        // updating the view config does not clear it.
        viewInstanceInitializer.onUserPropertyChanged(user)
        val userInfo = viewInstanceInitializer.getUser(user.userId)
        user.isShare = userInfo?.isShare ?: false
        poolMode?.updateViewConfig(user)
    }

    override fun onUserOnStageIndexChanged(user: GNetUser, oldValue: Int) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        poolMode?.onUserStageIndexChanged(user, oldValue)
    }

    override fun onUserPropertiesChanged(user: GNetUser) {
        // Only audio status changes are handled; every other property change is ignored here.
        if (user.propertyChangeType == GNetUser.PropertyChangeType.chgAudioStatus) {
            viewInstanceInitializer.onUserPropertyChanged(user)
            val userInfo = viewInstanceInitializer.getUser(user.userId)
            user.isShare = userInfo?.isShare ?: false
            poolMode?.updateViewConfig(user)
        }
    }

    override fun onUserRoleChanged(user: GNetUser, oldRoles: Long) {
        LogUtil.i("StreamService", "onUserRoleChanged, ${user.userId}, oldRole: $oldRoles")
        // Refreshes only when the user's old roles were not common and users are filtered. With no
        // SDK stream list, the return leaves the whole method.
        if (!GNetUser.Role.isCommon(oldRoles) && needFilterUsers()) {
            poolMode?.also { pool ->
                val streams = streamManager?.streamList ?: return
                viewInstanceInitializer.setDataSource(getUserList(), null, streams, isShowCloseVideo)
                viewInstanceInitializer.onUserPropertyChanged(user)
                pool.refresh(viewInstanceInitializer)
            }
        }
    }

    override fun onUserShareChanged(user: GNetUser, isShare: Boolean) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        poolMode?.updateViewConfig(user)
    }

    /**
     * 用户语音变化回调
     */
    override fun onUserSpeakingChanged(user: GNetUser) {
        // The speaking change goes to VoiceInspire, which later reports the inspired users back
        // through voiceInspireCallBack.
        VoiceInspire.setSpeakingChangeUser(user)
    }

    override fun onUserVideosChanged(user: GNetUser) {
        viewInstanceInitializer.onUserPropertyChanged(user)
        val userInfo = viewInstanceInitializer.getUser(user.userId)
        user.isShare = userInfo?.isShare ?: false
        poolMode?.updateViewConfig(user)
    }

    override fun onUsersAdded(users: List<GNetUser>) {
        // MCU equipment and users without a valid id get no view
        val addedUsers = ArrayList<GNetUser>()
        for (user: GNetUser in users) {
            if (user.isMcuEquipment || user.userId <= 0) {
                continue
            }
            addedUsers.add(user)
        }
        // While users are filtered, a master (as TangService reports) adds every user, while
        // others add only privileged roles and rooms. Without filtering, every user gets a voice
        // instance whose priority comes from their index. Each branch adds to the pool by hand
        // only if the mode accepts manual instances.
        if (needFilterUsers()) {
            if (TangService.getInstance().isMaster) {
                for (user: GNetUser in addedUsers) {
                    viewInstanceInitializer.onUserAdded(user)
                    if (poolMode?.acceptViewInstanceManual() == true) {
                        poolMode?.addViewInstanceManual(ViewInstance.newVoiceViewInstance(user))
                    }
                }
            } else {
                for (user: GNetUser in addedUsers) {
                    if (user.isRoleMasterOrJoinHost || user.isRoleMainSpeaker || user.isGuest
                            || user.isMtgRoom || user.isTeamsHubRoom) {
                        viewInstanceInitializer.onUserAdded(user)
                        if (poolMode?.acceptViewInstanceManual() == true) {
                            poolMode?.addViewInstanceManual(ViewInstance.newVoiceViewInstance(user))
                        }
                    }
                }
            }
        } else {
            for (user: GNetUser in addedUsers) {
                viewInstanceInitializer.onUserAdded(user)
                if (poolMode?.acceptViewInstanceManual() == true) {
                    val priority = ViewInstancePriority().apply {
                        topIndex = user.topIndex
                        sequence = user.index.toInt()
                        joinHost = user.joinHostIndex
                    }
                    poolMode?.addViewInstanceManual(
                            ViewInstance.newVoiceViewInstance(user, priority))
                }
            }
        }
    }

    override fun onUsersInitialed() {
        // Sets the baseline that onHostChanged and onUserCustomStrChanged later compare with
        // needFilterUsers().
        currentFiltering = needFilterUsers()
        LogUtil.i(TAG, "init currentFilter: $currentFiltering")
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        // MCU equipment is skipped before VoiceInspire and the initializer see the removal.
        val selfUserList = userList.filterNot {
            it.isMcuEquipment
        }.toMutableList()
        VoiceInspire.removeUser(selfUserList)
        var hasVideoStreamRemoved = false
        for (removedUser in selfUserList) {
            viewInstanceInitializer.onUserRemoved(removedUser)
            val videoStreamId = userVideoMap[removedUser.userId]
            // If the mode needs overall removal, a user with a camera stream is removed as a video
            // instance and then also as an overall placeholder, while a user without a stream is
            // removed as an overall placeholder only. Other modes remove a voice instance.
            val removeViewInstance: ViewInstance =
                if (poolMode?.needRemoveOverall() == true) {
                    if (videoStreamId == null) {
                        ViewInstance.newOverAllViewInstance(removedUser)
                    } else {
                        hasVideoStreamRemoved = true
                        ViewInstance.newVideoInstance(removedUser, videoStreamId)
                    }
                } else {
                    ViewInstance.newVoiceViewInstance(removedUser)
                }
            poolMode?.removeMedia(removeViewInstance)

            if (hasVideoStreamRemoved) {
                poolMode?.removeMedia(ViewInstance.newOverAllViewInstance(removedUser))
            }
        }
    }

    fun onVideoAnnotationStart(streamId: Long, shareUserId: Long) {
        // Only this user's own annotation is handled, and only when a pool exists that is not live
        // and the record gate allows notification.
        if (poolMode == null || poolMode is LivePoolMode
            || !mediaListUpdateHandler.needNotifyViewInstanceListChanged()
            || shareUserId <= 0
            || shareUserId != ConfigService.getSelf()?.userId
        ) {
            return
        }

        LogUtil.i(TAG, "add my video annotation share instance")
        val viewPage: ViewPage? = poolMode!!.getViewPage()
        val portraitMedias = viewPage?.mediaList
        // Data mode replaces the media list with the AR instance. Modes that do not accept a self
        // desktop get it at index 0, and for a custom layout also in the landscape list. Observers
        // are notified in every case.
        if (poolMode is DataPoolMode) {
            portraitMedias?.clear()
            portraitMedias?.add(
                    ViewInstance.newARVideoInstance(
                            ConfigService.getSelf(),
                            streamId
                    )
            )
        } else if (poolMode?.acceptSelfDesktop() == false) {

            val arVideoInstance = ViewInstance.newARVideoInstance(ConfigService.getSelf(), streamId)
            portraitMedias?.add(0, arVideoInstance)
            if (poolMode is CustomLayoutPoolMode) {
                viewPage?.landscapeMediaList?.add(0, arVideoInstance)
            }
        }
        mediaListChangeObservable.notifyObservers { observer: MediaListChangeObserver ->
            observer.onViewInstanceListChanged(
                    currentPoolMode,
                    viewPage
            )
        }
    }

    fun onVideoAnnotationStop(streamId: Long) {
        // The AR instance is rebuilt from self, or from an empty user, with the same stream id, so
        // that the pool can match it. Observers then reread the current page.
        poolMode?.removeMedia(
                (ViewInstance.newARVideoInstance(
                        ConfigService.getSelf()
                                ?: GNetUser(), streamId
                ))
        )
        poolMode?.let {
            val viewPage = it.getViewPage()
            mediaListChangeObservable.notifyObservers { observer: MediaListChangeObserver ->
                observer.onViewInstanceListChanged(
                        currentPoolMode,
                        viewPage
                )
            }
        }
    }

    fun onVideoAnnotationStreamRemoved(annotationStreamId: Long) {
        // Unlike onVideoAnnotationStop, this method only removes the instance and does not notify
        // observers.
        LogUtil.i(TAG, "remove video annotation view when annotation stream removed, streamId: $annotationStreamId")
        poolMode?.removeMedia(
            (ViewInstance.newARVideoInstance(
                ConfigService.getSelf()
                    ?: GNetUser(), annotationStreamId
            ))
        )
    }

    override fun onWaitingRoomUsersAdded(usrList: List<GNetUser>) {
        super.onWaitingRoomUsersAdded(usrList)
    }

    override fun onWaitingRoomUsersRemoved(userIdList: List<Long>?) {
        super.onWaitingRoomUsersRemoved(userIdList)
    }

    protected fun refresh() {
        // Both maps are rebuilt first. If forced data mode is current and streams now exist, the
        // forced flag is cleared and the mode reselected. Otherwise the current mode is refreshed
        // with the filtered and unfiltered user lists.
        initUserVideoMap()
        if (poolMode != null) {
            val streamList = streamList
            LogUtil.i(TAG, "streamList size: ${streamList.size}")
            if (poolMode is DataPoolMode && dataPoolStatus.isForceActive && streamList.isNotEmpty()) {
                dataPoolStatus.disableForceActive()
                resetPoolModeStatus()
            } else {
                viewInstanceInitializer.also {
                    it.setDataSource(
                            getUserList(),
                            getUserList(false),
                            streamList,
                            isShowCloseVideo
                    )
                    poolMode?.refresh(it)
                }
            }
        }
    }

    override fun release() {
        // The pool is released before the callbacks are removed. The video, desktop, document,
        // whiteboard, user, user-extension and ConfigService callbacks registered in init are
        // removed, and then all observers and stream callbacks are dropped.
        super.release()
        LogUtil.i(TAG, "release()")
        poolMode?.release()
        poolMode = null
        videoService?.removeVideoCallback(videoServiceCallBack)
        desktopService?.removeDesktopCallback(desktopServiceCallBack)
        documentService?.removeDocumentCallBack(documentServiceCallBack)
        whiteboardService?.removeWhiteboardCallback(whiteboardCallBack)
        userService?.removeUserCallback(this)
        userExtService?.removeUserExtCallback(this)
        ConfigService.removeConfigChangeCallback(configChangeCallback)
        ConfigService.removeConferenceVipsCallback(conferenceVipsCallback)
        ConfigService.removeSyncConfigCallback(configSyncCallback)

        mediaListChangeObservable.deleteObservers()
        callbackList.clear()
    }

    fun removeStreamCallback(streamServiceCallback: StreamServiceCallback) {
        callbackList.remove(streamServiceCallback)
    }

    /**
     * 发送界面模式数同步
     */
    fun sendPoolSyncMessage() {
        // Does nothing when there is no pool mode.
        poolMode?.sendSyncMessage()
    }

    /**
     * 设置录制开关状态
     */
    fun setRecordStatus(isRecord: Boolean) {
        // This flag feeds needNotifyViewInstanceListChanged.
        mediaListUpdateHandler.isRecordOn = isRecord
    }

    fun setRecordUserInfo(recordUserInfo: RecordUserInfo) {
        this.recordUserInfo = recordUserInfo
    }

    fun setScreenOrientation(initOrientation: Int) {
        // Only stored here; it takes effect at the next init job. onScreenOrientationChanged is
        // what updates the current pool.
        currentOrientation = initOrientation
    }

    /**
     * 取消注册通知
     */
    fun unObserverMediaListChange(observer: MediaListChangeObserver?) {
        observer?.let {
            // Uses the same lock as observerMediaListChange. A null observer is ignored.
            synchronized(this@StreamService) { mediaListChangeObservable.deleteObserver(observer) }
        }
    }

    fun updateDocumentStream() {
        // The current document stream is fed through onStreamAdd again when its id is positive.
        // The streamMap entry is overwritten, and the pool receives one more add for that stream.
        if (documentService?.haDocumentShare() == true) {
            documentService?.getDocumentStream()?.let {
                if (it.streamId > 0) {
                    onStreamAdd(
                        streamManager?.getStreamInfo(
                            QSStreamType.document,
                            it.streamId
                        )
                    )
                }
            }
        }
    }

    fun updateWhiteboardStream() {
        if (whiteboardService?.hasWhiteboard() == true) {
            whiteboardService?.getWhiteboardStream()?.let {
                if (it.streamId > 0) {
                    onStreamAdd(
                        streamManager?.getStreamInfo(
                            QSStreamType.whiteboard,
                            it.streamId
                        )
                    )
                }
            }
        }
    }

    override fun onUserCustomStrChanged(user: GNetUser, oldCustomStr: GNetUser.CustomStr?) {
        // Only this user's own changes are handled, and only while BizService is enabled. Roles
        // are read from the old and new template role ids, using 0 when either is missing.
        if (!BizService.isEnabled || !user.isMySelf) {
            return
        }
        val previousRoleType = BizService.getRoleTypeByRoleId(oldCustomStr?.templateRole ?: 0)
        val newRoleType = BizService.getRoleTypeByRoleId(user.customStr?.templateRole ?: 0)

        // Only a switch from NORMAL to JOINT_HOST or back counts. The pool is refreshed only if
        // filtering actually changed. Example: a joint host in a max meeting is still filtered, so
        // nothing is refreshed.
        if (previousRoleType == ConfRoleType.NORMAL && newRoleType == ConfRoleType.JOINT_HOST || previousRoleType == ConfRoleType.JOINT_HOST && newRoleType == ConfRoleType.NORMAL
        ) {
            LogUtil.i(TAG, "my customStr changed, currentFiltering: $currentFiltering")
            // 变为或取消联席主持人了，则刷新视频界面数据
            if (currentFiltering != needFilterUsers()) {
                currentFiltering = needFilterUsers()
                LogUtil.i(TAG, "my customStr changed, refresh pool")
                poolMode?.also {
                    streamManager?.streamList?.let { streamList ->
                        viewInstanceInitializer.setDataSource(
                            getUserList(),
                            null,
                            streamList,
                            isShowCloseVideo
                        )
                        viewInstanceInitializer.onUserPropertyChanged(user)
                        poolMode?.refresh(viewInstanceInitializer)
                    }
                }
            }
        }
    }
}

// IPoolMode page read in the property form
private val IPoolMode.viewPage get() = getViewPage()
